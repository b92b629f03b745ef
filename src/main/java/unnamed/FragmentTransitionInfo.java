/*
 * Picks the transitions for one fragment operation at construction and resolves which transition
 * implementation can run them. When operation.a is 2 the fragment's enter or reenter transition
 * and its matching overlap flag are used; otherwise its exit or return transition is used with
 * overlap allowed. The shared element transition is taken only when hasOverlappingTransition is
 * true.
 */
package unnamed;

import android.transition.Transition;

import androidx.fragment.app.Fragment;

public final class FragmentTransitionInfo extends androidx.fragment.app.e {

    public final Object transition;

    public final boolean overlapAllowed;

    public final Object sharedElementTransition;

    public FragmentTransitionInfo(androidx.fragment.app.q operation, OnCommitCallback signal, 
            boolean isEntering, boolean hasOverlappingTransition) {
        super(operation, signal);
        int operationType = operation.a;
        boolean allowOverlapEnter;
        Object transition;
        
        Fragment fragment = operation.c;
        
        if (operationType == 2) {
            // isEntering true picks the reenter transition and its return-overlap flag; false
            // picks the enter transition and its enter-overlap flag.
            transition = isEntering ? fragment.getReenterTransition() : fragment.getEnterTransition();
            allowOverlapEnter = isEntering 
            		? fragment.getAllowReturnTransitionOverlap() 
            		: fragment.getAllowEnterTransitionOverlap();
        } else {
            transition = isEntering ? fragment.getReturnTransition() : fragment.getExitTransition();
            allowOverlapEnter = true;
        }
        
        this.transition = transition;
        this.overlapAllowed = allowOverlapEnter;
        
        Object sharedTransition = null;
        if (hasOverlappingTransition) {
            if (isEntering) {
                sharedTransition = fragment.getSharedElementReturnTransition();
            } else {
                sharedTransition = fragment.getSharedElementEnterTransition();
            }
        }
        
        this.sharedElementTransition = sharedTransition;
    }

    /**
     * Null maps to null, and a framework Transition uses the framework implementation; anything
     * else needs the support implementation to be present and accept it, or an
     * IllegalArgumentException naming the fragment is thrown.
     */
    public final TransitionImpl wrapTransition(Object obj) {
        if (obj == null) {
            return null;
        }
        FrameworkTransitionImpl frameworkTransitionImpl = TransitionImpls.framework;
        if (obj instanceof Transition) {
            return frameworkTransitionImpl;
        }
        TransitionImpl transitionImpl = TransitionImpls.support;
        if (transitionImpl != null && transitionImpl.canHandle(obj)) {
            return transitionImpl;
        }
        throw new IllegalArgumentException("Transition " + obj + " for fragment " + this.a.c
                + " is not a valid framework Transition or AndroidX Transition");
    }
}

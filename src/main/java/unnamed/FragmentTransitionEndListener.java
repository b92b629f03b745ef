/*
 * Finishes a fragment view's animation. It ends the container's view transition, applies
 * fragment.a to the view through HashUtils.applyState for hide operations, and then signals the
 * completion callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class FragmentTransitionEndListener extends AnimatorListenerAdapter {
    public final androidx.fragment.app.d completionCallback;
    public final ViewGroup container;
    public final androidx.fragment.app.q fragment;
    public final boolean isHideOperation;
    public final View view;

    public FragmentTransitionEndListener(ViewGroup viewGroup, View view, boolean z, androidx.fragment.app.q fragment, androidx.fragment.app.d completionCallback) {
        this.container = viewGroup;
        this.view = view;
        this.isHideOperation = z;
        this.fragment = fragment;
        this.completionCallback = completionCallback;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // This releases the view that the container kept on screen during the animation, before
        // completion is reported.
        this.container.endViewTransition(this.view);
        if (this.isHideOperation) {
            HashUtils.applyState(this.view, this.fragment.a);
        }
        // The callback runs only after the view is released and, for hides, after its state is
        // applied.
        this.completionCallback.a();
        if (androidx.fragment.app.m.G(2)) {
            Objects.toString(this.fragment);
        }
    }
}

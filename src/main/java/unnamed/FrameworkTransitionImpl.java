/*
 * Adapts the framework's Transition and TransitionSet objects to the untyped TransitionImpl
 * operations, casting each Object argument to the framework type. Target lists are edited by
 * walking TransitionSet trees recursively. addTargetsRecursive fills leaves that have no id, name,
 * type or view targets, and swapTargets replaces one exact set of view targets with another.
 * mergeTransitions nests up to three transitions into sets. replaceTargetsWithView and
 * replaceTargets rewrite a set's own targets before handing its children to those walks.
 */
package unnamed;

import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class FrameworkTransitionImpl extends TransitionImpl {
    // true when the transition already targets views by id, name or type
    public static boolean hasEmptyTargetFilter(Transition transition) {
        // Returns false only when ids, names and types are all empty by isNullOrEmpty. A
        // transition with just one target name gives true, and the walks below then leave its
        // targets alone.
        return (isNullOrEmpty(transition.getTargetIds()) && isNullOrEmpty(transition.getTargetNames())
                && isNullOrEmpty(transition.getTargetTypes())) ? false : true;
    }

    @Override // unnamed.TransitionImpl
    public final void addTargetsRecursive(Object obj, ArrayList arrayList) {
        Transition transition = (Transition) obj;
        // A null transition is ignored, so optional transitions can be passed straight through.
        if (transition != null) {
            // A set gets no targets itself. Each child is visited, so nested sets are walked down
            // to their leaves.
            if (transition instanceof TransitionSet) {
                TransitionSet transitionSet = (TransitionSet) transition;
                int transitionCount = transitionSet.getTransitionCount();
                for (int i = 0; i < transitionCount; i++) {
                    addTargetsRecursive(transitionSet.getTransitionAt(i), arrayList);
                }
            } else if (!hasEmptyTargetFilter(transition) && isNullOrEmpty(transition.getTargets())) {
                // Reached only for a leaf with no id, name or type filter and no view targets yet.
                // Adding every listed view makes it act on exactly those views, while leaves that
                // already have targets keep them.
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    transition.addTarget((View) arrayList.get(i2));
                }
            }
        }
    }

    @Override // unnamed.TransitionImpl
    public final Object mergeTransitions(Object obj, Object obj2, Object obj3) {
        Transition transition = (Transition) obj;
        Transition transition2 = (Transition) obj2;
        Transition transition3 = (Transition) obj3;
        if (transition != null && transition2 != null) {
            // Ordering 1 is the framework's sequential ordering, so the second transition starts
            // after the first one ends.
            transition = new TransitionSet().addTransition(transition).addTransition(transition2).setOrdering(1);
        } else if (transition == null) {
            // With no first transition the second is used alone, and it may be null.
            transition = transition2 != null ? transition2 : null;
        }
        if (transition3 != null) {
            // The third runs beside the result in a fresh set with the default ordering, which
            // plays children together. With all three present the result is a set of {sequential
            // set of first and second, third}.
            TransitionSet transitionSet = new TransitionSet();
            if (transition != null) {
                transitionSet.addTransition(transition);
            }
            transitionSet.addTransition(transition3);
            return transitionSet;
        }
        // Without a third, the result is the first, the second, their sequential set, or null when
        // all are null.
        return transition;
    }

    /**
     * Registers one TargetRemovalListener on the transition, handing it this instance, the two
     * other transitions and both shared-element lists as given.
     */
    @Override // unnamed.TransitionImpl
    public final void addTransitionListener(Object obj, Object obj2, ArrayList sharedElementsIn, Object obj3, ArrayList sharedElementsOut) {
        ((Transition) obj).addListener(new TargetRemovalListener(this, obj2, sharedElementsIn, obj3, sharedElementsOut));
    }

    @Override // unnamed.TransitionImpl
    public final void replaceTargetsWithView(Object obj, View view, ArrayList views) {
        // The object must be a TransitionSet, and any other type makes this cast throw.
        TransitionSet transitionSet = (TransitionSet) obj;
        List<View> targets = transitionSet.getTargets();
        // The set's own target list is cleared and rebuilt: collectViews runs on each listed view,
        // then the extra view is appended.
        targets.clear();
        int size = views.size();
        for (int i = 0; i < size; i++) {
            View child = (View) views.get(i);
            TransitionImpl.collectViews(child, targets);
        }
        targets.add(view);
        // The extra view is also appended to the caller's list, so that list grows by one and the
        // children receive it as a target too.
        views.add(view);
        // Passing the set means its children are filled, not the set itself.
        addTargetsRecursive(transitionSet, views);
    }

    @Override // unnamed.TransitionImpl
    public final void replaceTargets(Object obj, ArrayList views, ArrayList newViews) {
        TransitionSet transitionSet = (TransitionSet) obj;
        // A null set is left unchanged.
        if (transitionSet != null) {
            // The set's own targets become exactly newViews, and swapTargets then updates its
            // children.
            transitionSet.getTargets().clear();
            transitionSet.getTargets().addAll(newViews);
            swapTargets(transitionSet, views, newViews);
        }
    }

    /**
     * Walks the tree the same way as addTargetsRecursive, but only changes a leaf whose view
     * targets are exactly the old views.
     */
    public final void swapTargets(Object obj, ArrayList views, ArrayList newViews) {
        Transition transition = (Transition) obj;
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int transitionCount = transitionSet.getTransitionCount();
            for (int i = 0; i < transitionCount; i++) {
                swapTargets(transitionSet.getTransitionAt(i), views, newViews);
            }
        } else if (hasEmptyTargetFilter(transition)) {
        } else {
            // Leaves with an id, name or type filter are skipped. Otherwise the target list must
            // match views in size and contain all of them, in any order. For targets [A, B], views
            // [B, A] and newViews [C], the leaf ends with [C].
            List<View> targets = transition.getTargets();
            if (targets == null || targets.size() != views.size() || !targets.containsAll(views)) {
                return;
            }
            // A null newViews adds nothing, so the matching old views are only removed.
            int size = newViews == null ? 0 : newViews.size();
            for (int i2 = 0; i2 < size; i2++) {
                transition.addTarget((View) newViews.get(i2));
            }
            // New views are added before the old ones are removed, and removal walks the old list
            // from its end.
            for (int size2 = views.size() - 1; size2 >= 0; size2--) {
                transition.removeTarget((View) views.get(size2));
            }
        }
    }
}

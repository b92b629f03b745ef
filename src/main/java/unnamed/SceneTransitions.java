/*
 * Starts automatic layout transitions on a view group. beginDelayedTransition marks the root as
 * pending and pauses any transitions already running on it. It then plays a clone of the given or
 * default transition and attaches a TransitionScene to the root's attach-state and pre-draw
 * events. The running transitions are kept in a per-thread map held only through a weak reference,
 * which is rebuilt empty once it has been collected.
 */
package unnamed;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import welsafen.VestaGP.R;

public abstract class SceneTransitions {

    /**
     * Used when the caller passes null. Three transitions are added in order: ModeTransition(2),
     * then BoundsTransition, then ModeTransition(1).
     */
    public static final i8 defaultTransition;
    public static final ThreadLocal runningTransitions;
    /**
     * Roots with a transition being set up. A root already listed makes a repeated call a no-op.
     */
    public static final ArrayList pendingTransitions;

    static {

        i8 transitionSet = new i8();
        transitionSet.D = false;
        transitionSet.S(new ModeTransition(2));
        transitionSet.S(new BoundsTransition());
        transitionSet.S(new ModeTransition(1));
        defaultTransition = transitionSet;
        runningTransitions = new ThreadLocal();
        pendingTransitions = new ArrayList();
    }

    public static void beginDelayedTransition(final ViewGroup viewGroup, final Transition2 transition2) {

        ArrayList arrayList = pendingTransitions;
        // A call on a root that is already pending, or not yet laid out, does nothing at all.
        if (!arrayList.contains(viewGroup) && viewGroup.isLaidOut()) {
            arrayList.add(viewGroup);
            // A clone is played so that neither the shared default nor the caller's transition
            // object is changed by this run.
            Transition2 clone = (transition2 == null ? defaultTransition : transition2).clone();
            ArrayList arrayList2 = (ArrayList) getRunningTransitions().get(viewGroup);
            if (arrayList2 != null && arrayList2.size() > 0) {
                int size = arrayList2.size();
                int index = 0;
                // Pauses every transition already running on this root before the new one plays.
                while (index < size) {
                    Object running = arrayList2.get(index);
                    index++;
                    ((Transition2) running).pause(viewGroup);
                }
            }
            clone.playTransition(viewGroup, true);
            // A root without a current-scene tag gets the TransitionScene listeners. A tagged root
            // goes to CollectionFactory.throwClassCast instead.
            if (viewGroup.getTag(R.id.transition_current_scene) == null) {
                viewGroup.setTag(R.id.transition_current_scene, null);
                TransitionScene transitionScene = new TransitionScene();
                transitionScene.transition = clone;
                transitionScene.sceneRoot = viewGroup;
                viewGroup.addOnAttachStateChangeListener(transitionScene);
                viewGroup.getViewTreeObserver().addOnPreDrawListener(transitionScene);
                return;
            }
            CollectionFactory.throwClassCast();
        }
    }

    /**
     * Returns this thread's map of running transitions. A missing or collected map is replaced by
     * a new empty map, and the new map is held weakly again.
     */
    public static ActiveTransitionsMap getRunningTransitions() {

        ThreadLocal threadLocal = runningTransitions;
        WeakReference weakReference = (WeakReference) threadLocal.get();
        if (weakReference != null) {
            ActiveTransitionsMap activeTransitionsMap = (ActiveTransitionsMap) weakReference.get();
            if (activeTransitionsMap != null) {
                return activeTransitionsMap;
            }
        }
        ActiveTransitionsMap activeTransitionsMap2 = new ActiveTransitionsMap(0);
        threadLocal.set(new WeakReference(activeTransitionsMap2));
        return activeTransitionsMap2;
    }
}

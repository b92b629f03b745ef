/*
 * When a transition is removed, this drops it from the running list kept for its scene root and
 * unregisters itself from the transition.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class TransitionRemover extends ListenerAdapter {
    public final TransitionScene sceneHolder;
    public final ActiveTransitionsMap runningTransitions;

    public TransitionRemover(final TransitionScene sceneHolder, final ActiveTransitionsMap runningTransitions) {
        this.sceneHolder = sceneHolder;
        this.runningTransitions = runningTransitions;
    }

    @Override
    public final void removeTransition(final Transition2 transition) {
        final ViewGroup sceneRoot = sceneHolder.sceneRoot;
        ((ArrayList) runningTransitions.get(sceneRoot)).remove(transition);
        transition.removeListener(this);
    }
}

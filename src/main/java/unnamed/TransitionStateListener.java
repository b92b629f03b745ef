/*
 * A listener with two behaviors chosen by the constructor. Kind 0 runs its transition's animators
 * when a transition ends. Kind 1 drives a TransitionSetImpl: it starts the set once on the first
 * onItemAdded and ends it when its transition count reaches zero. Each onTransitionEnd unregisters
 * the listener from the holder that reported the end.
 */
package unnamed;

public final class TransitionStateListener extends ListenerAdapter
{
    public final byte kind;
    public DrawableCallbackHolder transition;
    
    public TransitionStateListener(final DrawableCallbackHolder transition) {
        this.kind = 0;
        this.transition = transition;
    }

    /**
     * Kind 1 starts with a null transition. It must be set to a TransitionSetImpl before any
     * callback arrives, because both callbacks cast and dereference it.
     */
    public TransitionStateListener() {
        this.kind = 1;
    }
    
    @Override
    public final void onItemAdded(final DrawableCallbackHolder drawableCallbackHolder) {
        final byte kind = this.kind;
        final DrawableCallbackHolder transition = this.transition;
        switch (kind) {
            default: {
                return;
            }
            case 1: {
                final TransitionSetImpl set = (TransitionSetImpl)transition;
                if (!set.started) {
                    set.start();
                    set.started = true;
                }
            }
        }
    }
    
    @Override
    public final void onTransitionEnd(final DrawableCallbackHolder drawableCallbackHolder) {
        final byte kind = this.kind;
        final DrawableCallbackHolder transition = this.transition;
        switch (kind) {
            default: {
                final TransitionSetImpl set = (TransitionSetImpl)transition;
                // With transitionCount at 2, the first end leaves 1, and the second reaches 0,
                // clears started and ends the set.
                if (--set.transitionCount == 0) {
                    set.started = false;
                    set.end();
                }
                drawableCallbackHolder.removeListener(this);
                return;
            }
            case 0: {
                transition.runAnimators();
                drawableCallbackHolder.removeListener(this);
                return;
            }
        }
    }
}

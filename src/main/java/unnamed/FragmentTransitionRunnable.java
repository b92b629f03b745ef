/*
 * Runs one of two deferred jobs chosen by the constructor. Mode 0 reads an enter-transition
 * callback from the incoming or outgoing fragment, and mode 1 hands a lifecycle event to a
 * registry. The dispatched flag holds the pop direction in mode 0 and a done marker in mode 1.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentTransitionRunnable implements Runnable {
    public final byte mode;
    public boolean dispatched;
    public final Object source;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                Fragment previous = ((androidx.fragment.app.q) this.source).c;
                Fragment updated = ((androidx.fragment.app.q) this.target).c;
                FrameworkTransitionImpl impl = TransitionSupport.platformImpl;
                // For a pop the incoming fragment is asked, otherwise the outgoing one; the
                // returned value is not kept.
                if (this.dispatched) {
                    updated.getEnterTransitionCallback();
                    return;
                } else {
                    previous.getEnterTransitionCallback();
                    return;
                }
            default:
                if (!this.dispatched) {
                    ((androidx.lifecycle.a) this.source).e((LifecycleEvent2) this.target);
                    // Setting the flag after dispatch turns every later run() of this instance
                    // into a no-op, so the event reaches the registry at most once.
                    this.dispatched = true;
                    return;
                }
                return;
        }
    }

    public FragmentTransitionRunnable(androidx.lifecycle.a registry, LifecycleEvent2 lifecycleEvent2) {
        this.mode = (byte) 1;
        lifecycleEvent2.getClass();
        this.source = registry;
        this.target = lifecycleEvent2;
    }

    public FragmentTransitionRunnable(androidx.fragment.app.q outgoing, androidx.fragment.app.q incoming, boolean isPop, ActiveTransitionsMap activeTransitionsMap) {
        this.mode = (byte) 0;
        this.source = outgoing;
        this.target = incoming;
        this.dispatched = isPop;
    }
}

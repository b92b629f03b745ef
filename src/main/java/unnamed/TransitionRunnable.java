/*
 * Runs one of two actions on a fragment, chosen by a byte given at construction: 0 starts the
 * fragment's postponed enter transition, and any other value calls
 * callStartTransitionListener(false).
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class TransitionRunnable implements Runnable {

    public final byte transitionAction;
    public final Fragment fragment;

    public TransitionRunnable(Fragment fragment, byte b) {
        this.transitionAction = b;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        byte b = this.transitionAction;
        Fragment fragment = this.fragment;
        switch (b) {
            case 0:
                fragment.startPostponedEnterTransition();
                break;
            default:
                fragment.callStartTransitionListener(false);
                break;
        }
    }
}

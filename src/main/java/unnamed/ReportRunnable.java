/*
 * Runs an update check for the about fragment's activity. Action 0 passes the variant "full", and
 * any other action passes "тест". The first argument is false in both cases.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Starts an update check for the fragment's activity; the action selects the variant passed on.
 */
public final class ReportRunnable implements Runnable {
    public final byte action;
    public final AboutFragment fragment;

    public ReportRunnable(AboutFragment fragment, byte action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                // The activity is read from the fragment when the runnable executes, not when it
                // is created.
                FragmentActivity activity = this.fragment.activity;
                VestaHelpers.checkForUpdates(false, "full", activity);
                return;
            }
            // Every action other than 0 takes this branch.
            default: {
                FragmentActivity activity = this.fragment.activity;
                VestaHelpers.checkForUpdates(false, "тест", activity);
                return;
            }
        }
    }
}

/*
 * Handles long clicks for views in the minimal dashboard fragment, with the variant byte choosing
 * which dialog opens. A dialog appears only when the service's car model is exactly "Granta".
 * Every long click is reported as consumed, whether or not a dialog was shown.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;

public final class ModelLongClickListener implements View.OnLongClickListener {
    /**
     * 0 opens the primary dialog, and any other value opens the secondary one.
     */
    public final byte variant;
    public final MinimalDashboardFragment fragment;

    public ModelLongClickListener(MinimalDashboardFragment minimalDashboardFragment, byte b) {
        this.variant = b;
        this.fragment = minimalDashboardFragment;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        byte i = this.variant;
        MinimalDashboardFragment minimalDashboardFragment = this.fragment;
        switch (i) {
            case 0:
                if (MainService.carModel.equals("Granta")) {
                    FragmentActivity fragmentActivity = minimalDashboardFragment.activity;
                    // The fragment's activity is passed twice, once as each of the two dialog
                    // arguments.
                    DialogUtils.showPrimaryDialog(fragmentActivity, fragmentActivity);
                }
                // Returning true consumes the long click even for other car models, so nothing
                // else handles it.
                return true;
            default:
                if (MainService.carModel.equals("Granta")) {
                    FragmentActivity fragmentActivity = minimalDashboardFragment.activity;
                    DialogUtils.showSecondaryDialog(fragmentActivity, fragmentActivity);
                }
                return true;
        }
    }
}

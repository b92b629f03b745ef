/*
 * Handles long presses on the minimal dashboard fragment's controls by a fixed action code. Code 0
 * broadcasts a media action, and code 1 or any unknown code opens the main dialog. Codes 2 and 3
 * open the extra or the Granta dialog, but only when the car model is "Granta". Every branch uses
 * the fragment's activity, and the press is always reported as handled.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;

public final class MediaLongClickListener implements View.OnLongClickListener {

    public final byte action;
    public final MinimalDashboardFragment fragment;

    public MediaLongClickListener(MinimalDashboardFragment minimalDashboardFragment, byte b) {

        this.action = b;
        this.fragment = minimalDashboardFragment;
    }

    /**
     * The pressed view is not used; only the stored code and fragment matter.
     */
    @Override
    public final boolean onLongClick(View view) {

        MinimalDashboardFragment minimalDashboardFragment = this.fragment;
        switch (this.action) {
            case 0:
                // The broadcast is built from the media action, 3 and "type".
                Intent intent = ResourceUtils.createActionIntent("welsafen.VestaGP.MEDIA_ACTION", 3, "type");
                minimalDashboardFragment.activity.sendBroadcast(intent);
                break;
            case 1:
                FragmentActivity fragmentActivity = minimalDashboardFragment.activity;
                DialogUtils.showMainDialog(fragmentActivity, fragmentActivity);
                break;
            case 2:
                // equals is called on MainService.carModel, so carModel must be non-null when
                // codes 2 or 3 run.
                if (MainService.carModel.equals("Granta")) {
                    FragmentActivity fragmentActivity2 = minimalDashboardFragment.activity;
                    DialogUtils.showExtraDialog(fragmentActivity2, fragmentActivity2);
                    break;
                }
                break;
            case 3:
                if (MainService.carModel.equals("Granta")) {
                    FragmentActivity fragmentActivity3 = minimalDashboardFragment.activity;
                    DialogUtils.showGrantaDialog(fragmentActivity3, fragmentActivity3);
                    break;
                }
                break;
            // Unknown codes behave exactly like code 1.
            default:
                FragmentActivity fragmentActivity4 = minimalDashboardFragment.activity;
                DialogUtils.showMainDialog(fragmentActivity4, fragmentActivity4);
                break;
        }
        return true;
    }
}

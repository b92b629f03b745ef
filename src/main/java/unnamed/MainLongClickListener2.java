/*
 * Long-click handler whose behavior is fixed by the action byte given at construction. Codes 0 to
 * 4 call helpers or dialogs on the owning fragment's activity, and any other code broadcasts a
 * media action. Every branch returns true, so the long press is always consumed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;

public final class MainLongClickListener2 implements View.OnLongClickListener {

    private static final byte ACTION_CHECK = 0;
    private static final byte ACTION_RESET_1 = 1;
    private static final byte ACTION_RESET_2 = 2;
    private static final byte ACTION_RPM = 3;
    private static final byte ACTION_MODE_A = 4;

    public final byte action;
    public final MainModernFragment owner;

    public MainLongClickListener2(MainModernFragment owner, byte action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final boolean onLongClick(View v) {
        if (action == ACTION_CHECK) {
            VestaHelpers.loadCheckStrings(owner.activity);
            return true;
        }
        // Codes 1 and 2 are handled the same way; both open the map-card dialog.
        if (action == ACTION_RESET_1 || action == ACTION_RESET_2) {
            owner.showDialogMapCard();
            return true;
        }
        if (action == ACTION_RPM) {
            VestaHelpers.cycleRpmRounding(owner.activity);
            return true;
        }
        if (action == ACTION_MODE_A) {
            // The mode dialog appears only while averageSpeedMode is 1. Otherwise the long press
            // is still consumed but does nothing.
            if (MainService.averageSpeedMode == 1) {
                FragmentActivity act = owner.activity;
                DialogUtils.showModeDialog(act, owner.activity);
            }
            return true;
        }
        // Остальные коды: медиа-команда
        Intent intent = ResourceUtils.createIntent("welsafen.VestaGP.MEDIA_ACTION", 3, "type");
        owner.activity.sendBroadcast(intent);
        return true;
    }
}

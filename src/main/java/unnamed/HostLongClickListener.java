/*
 * Handles long presses on a MinimalVertFragment's views, switching on a byte code fixed at
 * construction. Codes 0 and 2 open the long-press dialog, and 1 broadcasts MEDIA_ACTION with type
 * 3. Code 3 and any other code open one of two Granta dialogs, but only when MainService.carModel
 * equals "Granta". The host's activity is read at press time, not when the listener is built.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;

public final class HostLongClickListener implements View.OnLongClickListener {
    public final byte action;
    public final MinimalVertFragment host;

    @Override
    public final boolean onLongClick(View view) {
        // Each branch returns true, even when the Granta check skips the dialog, so every long
        // press counts as consumed.
        switch(this.action) {
            case 0:
                MinimalVertFragment minimalVertFragment = this.host;
                FragmentActivity context1 = minimalVertFragment.activity;
                FragmentActivity context2 = this.host.activity;
                DialogUtils.showLongPressDialog(context1, context2);
                return true;
            case 1:
                // Builds an intent from the action string, 3 and "type", then sends it from the
                // host's activity.
                Intent skipNext = ResourceUtils.buildIntent("welsafen.VestaGP.MEDIA_ACTION", 3, "type");
                Context context31 = this.host.activity;
                context31.sendBroadcast(skipNext);
                return true;
            case 2:
                MinimalVertFragment minimalVertFragment2 = this.host;
                FragmentActivity context21 = minimalVertFragment2.activity;
                FragmentActivity context22 = this.host.activity;
                DialogUtils.showLongPressDialog(context21, context22);
                return true;
            case 3:
                if (Equality.areEqual(MainService.carModel, "Granta")) {
                    MinimalVertFragment minimalVertFragment3 = this.host;
                    FragmentActivity context3 = minimalVertFragment3.activity;
                    FragmentActivity context4 = this.host.activity;
                    DialogUtils.showGrantaDialog(context3, context4);
                }
                return true;

            default:
                if (Equality.areEqual(MainService.carModel, "Granta")) {
                    MinimalVertFragment minimalVertFragment4 = this.host;
                    FragmentActivity context41 = minimalVertFragment4.activity;
                    FragmentActivity context42 = this.host.activity;
                    DialogUtils.showGrantaExtraDialog(context41, context42);
                }
                return true;
        }
    }

    /**
     * Only the fragment is stored; its activity field is read on each press, so it must be set by
     * then.
     */
    public HostLongClickListener(MinimalVertFragment minimalVertFragment, byte action) {
        this.action = action;
        this.host = minimalVertFragment;
    }
}

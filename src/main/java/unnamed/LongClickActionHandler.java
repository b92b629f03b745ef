/*
 * Maps a long press on a dashboard control to one action, chosen by the byte code passed in at
 * construction, and works through the host fragment's activity. Codes 0 to 4 have their own
 * branches. Every other code shows a dialog, but only when MainService.carModel is "Granta".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import welsafen.VestaGP.MainService;

public final class LongClickActionHandler implements View.OnLongClickListener {
    public final byte action;
    public final CarDashboardFragment2 host;

    public LongClickActionHandler(CarDashboardFragment2 host, byte action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.action) {
            case 0:
                AppFacade.storeValue(this.host.activity, "Diag");
                break;
            case 1:
                // Sends the shared media action broadcast with a "type" extra of 3.
                Intent mediaIntent = ResourceUtils.buildIntent("welsafen.VestaGP.MEDIA_ACTION", 3, "type");
                this.host.activity.sendBroadcast(mediaIntent);
                break;
            case 2:
                AppFacade.clearCache(this.host.activity);
                break;
            case 3:
                DialogUtils.showLongPressDialog(this.host.activity, this.host.activity);
                break;
            case 4:
                AppFacade.cleanupContext(this.host.activity);
                break;
            default:
                if (MainService.carModel.equals("Granta")) {
                    DialogUtils.showGrantaDialog(this.host.activity, this.host.activity);
                }
                break;
        }
        // Returning true consumes the long press for every code, even when the default branch does
        // nothing, so no ordinary click follows it.
        return true;
    }
}

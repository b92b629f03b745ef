/*
 * Turns each button on the tile fragment into one action, picked by the byte code given at
 * construction. The actions open sections through ResourceUtils, show dialogs and overlays, open
 * system settings screens, or broadcast media commands. Every branch works on the fragment's
 * hostActivity, and the openSection and runHelperAction branches also pass AppFacade.helper. Some
 * codes repeat an action: 0 and 10 open the section with an empty name, 3 and 22 show the same
 * popup, and 11 and 21 send the same broadcast.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import welsafen.VestaGP.MainService;

// Dispatches button clicks on the tile fragment by action code
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 22 each have a case, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final byte actionCode;
    public final MainTileFragment host;
    
    public ActionClickListener(MainTileFragment host, byte actionCode) {
        this.actionCode = actionCode;
        this.host = host;
    }
    
    @Override
    public final void onClick(View v) {
        switch (actionCode) {
            case 0:
                ResourceUtils.openSection(host.hostActivity, AppFacade.helper, host.hostActivity, "");
                break;
            case 1:
                VestaHelpers.showTpmsOverlay(host.hostActivity);
                break;
            case 2:
                DialogUtils.showListDialog(host.hostActivity);
                break;
            case 3:
                DialogUtils.showPopup(host.hostActivity, host.hostActivity);
                break;
            case 4:
                ResourceUtils.openSection(host.hostActivity, AppFacade.helper, host.hostActivity, "Diag");
                break;
            case 5:
                DialogUtils.showDialog(host.hostActivity);
                break;
            case 6:
                // The connection status string picks the settings screen: a status equal to
                // "mobile" opens data roaming settings, and any other status opens Wi-Fi settings.
                if (Intrinsics.areEqual(AppFacade.status, "mobile")) {
                    host.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                } else {
                    host.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                }
                break;
            case 7:
                VestaHelpers.openBluetoothSettings(host.hostActivity);
                break;
            case 8:
                ResourceUtils.openSection(host.hostActivity, AppFacade.helper, host.hostActivity, "Fuel");
                break;
            case 9:
                ResourceUtils.openSection(host.hostActivity, AppFacade.helper, host.hostActivity, "Stat");
                break;
            case 10:
                ResourceUtils.openSection(host.hostActivity, AppFacade.helper, host.hostActivity, "");
                break;
            case 11:
                // The media broadcasts differ only in the int passed along with "type": 0 here and
                // for code 21, 1 for code 19, 2 for code 20.
                host.hostActivity.sendBroadcast(ResourceUtils.buildIntent("welsafen.VestaGP.MEDIA_ACTION", 0, "type"));
                break;
            case 12:
                // Codes 12 to 16 map to helper action numbers 1 to 5, so the number is the code
                // minus 11; for example, code 14 runs action 3.
                ViewHelpers.runHelperAction(host.hostActivity, AppFacade.helper, host.hostActivity, 1);
                break;
            case 13:
                ViewHelpers.runHelperAction(host.hostActivity, AppFacade.helper, host.hostActivity, 2);
                break;
            case 14:
                ViewHelpers.runHelperAction(host.hostActivity, AppFacade.helper, host.hostActivity, 3);
                break;
            case 15:
                ViewHelpers.runHelperAction(host.hostActivity, AppFacade.helper, host.hostActivity, 4);
                break;
            case 16:
                ViewHelpers.runHelperAction(host.hostActivity, AppFacade.helper, host.hostActivity, 5);
                break;
            case 17:
                VestaHelpers.loadCheckStrings(host.hostActivity);
                break;
            case 18:
                ResourceUtils.openSection(host.hostActivity, AppFacade.helper, host.hostActivity, "Package");
                break;
            case 19:
                host.hostActivity.sendBroadcast(ResourceUtils.buildIntent("welsafen.VestaGP.MEDIA_ACTION", 1, "type"));
                break;
            case 20:
                host.hostActivity.sendBroadcast(ResourceUtils.buildIntent("welsafen.VestaGP.MEDIA_ACTION", 2, "type"));
                break;
            case 21:
                host.hostActivity.sendBroadcast(ResourceUtils.buildIntent("welsafen.VestaGP.MEDIA_ACTION", 0, "type"));
                break;
            case 22:
                DialogUtils.showPopup(host.hostActivity, host.hostActivity);
                break;
            default:
                // Codes outside 0 to 22 act only while MainService.fuelMode is set; otherwise the
                // click does nothing.
                if (MainService.fuelMode) {
                    DialogUtils.showModePopup(host.hostActivity, host.hostActivity);
                }
                break;
        }
    }
}

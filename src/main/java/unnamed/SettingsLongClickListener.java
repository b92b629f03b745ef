/*
 * Handles long presses on the Main_WindowsXP screen, with the action byte choosing the effect:
 * network settings, model-specific dialogs, the Diag menu, a status dialog, one of six app slots,
 * loading check strings or a media broadcast. Every branch returns true, so each long press is
 * reported as consumed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_WindowsXP;

public final class SettingsLongClickListener implements View.OnLongClickListener {
    public final byte action;
    public final Main_WindowsXP activity;

    public SettingsLongClickListener(Main_WindowsXP xp, byte action) {
        this.action = action;
        this.activity = xp;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int i = this.action;
        Main_WindowsXP main_WindowsXP = this.activity;
        switch (i) {
            case 0:
                // A status of "mobile" opens data roaming settings; any other status opens Wi-Fi
                // settings.
                if (Checks.areEqual(AppFacade.status, "mobile")) {
                    main_WindowsXP.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                } else {
                    main_WindowsXP.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                }
                return true;
            case 1:
                // Codes 1 and 3 behave the same: a Granta gets its dialog and average speed mode 1
                // adds its own, so both may appear.
                if (Checks.areEqual(MainService.carModel, "Granta")) {
                    DialogUtils.showGrantaDialog(main_WindowsXP, main_WindowsXP);
                }
                if (MainService.averageSpeedMode == 1) {
                    DialogUtils.showAverageSpeedDialog(main_WindowsXP, main_WindowsXP);
                }
                return true;
            case 2:
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(main_WindowsXP, "Diag");
                return true;
            case 3:
                if (Checks.areEqual(MainService.carModel, "Granta")) {
                    DialogUtils.showGrantaDialog(main_WindowsXP, main_WindowsXP);
                }
                if (MainService.averageSpeedMode == 1) {
                    DialogUtils.showAverageSpeedDialog(main_WindowsXP, main_WindowsXP);
                }
                return true;
            case 4:
                DialogUtils.showStatusDialog(main_WindowsXP);
                return true;
            case 5:
                // Action codes map to slots out of order: 5, 6 and 7 open slots 3, 4 and 5, while
                // 8, 9 and 10 open slots 0, 1 and 2.
                main_WindowsXP.openAppSlot(3);
                return true;
            case 6:
                main_WindowsXP.openAppSlot(4);
                return true;
            case 7:
                main_WindowsXP.openAppSlot(5);
                return true;
            case 8:
                main_WindowsXP.openAppSlot(0);
                return true;
            case 9:
                main_WindowsXP.openAppSlot(1);
                return true;
            case 10:
                main_WindowsXP.openAppSlot(2);
                return true;
            case 11:
                AppFacade.helper.getClass();
                VestaHelpers.loadCheckStrings(main_WindowsXP);
                return true;
            default:
                // Any code above 11, or negative, sends the media action broadcast with type 3.
                Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                intent.putExtra("type", 3);
                main_WindowsXP.sendBroadcast(intent);
                return true;
        }
    }
}

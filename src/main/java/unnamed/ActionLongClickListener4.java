/*
 * Handles a long press with one action on the given activity, picked by the byte mode fixed at
 * construction. The actions are opening system data-roaming or Wi-Fi settings depending on
 * AppFacade.status, showing dialogs depending on the car model and average-speed mode, opening the
 * "Diag" submenu, launching an app slot, or loading check strings. Every branch returns true, so
 * the long press is always reported as consumed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_district_9_PiP;

/**
 * Mode map: 0 opens settings; 1 and 3 run the same dialog sequence; 2 opens the submenu; 4 shows
 * the third dialog; 5 to 11 launch slots 1 to 7; 12 launches slot 0. Any other byte value,
 * negatives included, reaches default.
 */
public final class ActionLongClickListener4 implements View.OnLongClickListener {
    public final byte mode;
    public final Main_district_9_PiP activity;

    public ActionLongClickListener4(Main_district_9_PiP activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final boolean onLongClick(View view) {
        byte mode = this.mode;
        Main_district_9_PiP activity = this.activity;
        switch (mode) {
            case 0:
                int constA = Main_district_9_PiP.DEFAULT_ZERO;
                // Only the exact status "mobile" opens data-roaming settings, and any other status
                // value opens Wi-Fi settings.
                if (Checks.areEqual(AppFacade.status, "mobile")) {
                    activity.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                } else {
                    activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                }
                return true;
            case 1:
                int constB = Main_district_9_PiP.DEFAULT_ZERO;
                // The two checks are independent, so a "Granta" with averageSpeedMode 1 gets the
                // first dialog and then the second, and a car matching neither gets no dialog at
                // all.
                if (Checks.areEqual(MainService.carModel, "Granta")) {
                    DialogUtils.showFirstDialog(activity, activity);
                }
                if (MainService.averageSpeedMode == 1) {
                    DialogUtils.showSecondDialog(activity, activity);
                }
                return true;
            case 2:
                int constC = Main_district_9_PiP.DEFAULT_ZERO;
                AppFacade.helper.openMenuSubmenu(activity, "Diag");
                return true;
            case 3:
                int constD = Main_district_9_PiP.DEFAULT_ZERO;
                if (Checks.areEqual(MainService.carModel, "Granta")) {
                    DialogUtils.showFirstDialog(activity, activity);
                }
                if (MainService.averageSpeedMode == 1) {
                    DialogUtils.showSecondDialog(activity, activity);
                }
                return true;
            case 4:
                int constE = Main_district_9_PiP.DEFAULT_ZERO;
                DialogUtils.showThirdDialog(activity, activity);
                return true;
            case 5:
                int constF = Main_district_9_PiP.DEFAULT_ZERO;
                // For modes 5 to 11 the slot is the mode minus 4, so mode 7 launches slot 3. Mode
                // 12 breaks this pattern and launches slot 0.
                activity.launchAppSlot(1);
                return true;
            case 6:
                int constG = Main_district_9_PiP.DEFAULT_ZERO;
                activity.launchAppSlot(2);
                return true;
            case 7:
                int constH = Main_district_9_PiP.DEFAULT_ZERO;
                activity.launchAppSlot(3);
                return true;
            case 8:
                int constI = Main_district_9_PiP.DEFAULT_ZERO;
                activity.launchAppSlot(4);
                return true;
            case 9:
                int constJ = Main_district_9_PiP.DEFAULT_ZERO;
                activity.launchAppSlot(5);
                return true;
            case 10:
                int constK = Main_district_9_PiP.DEFAULT_ZERO;
                activity.launchAppSlot(6);
                return true;
            case 11:
                int constL = Main_district_9_PiP.DEFAULT_ZERO;
                activity.launchAppSlot(7);
                return true;
            case 12:
                int constM = Main_district_9_PiP.DEFAULT_ZERO;
                activity.launchAppSlot(0);
                return true;
            // This branch catches every unlisted mode, for example 13 or -1.
            default:
                int constN = Main_district_9_PiP.DEFAULT_ZERO;
                AppFacade.helper.loadCheckStrings(activity);
                return true;
        }
    }
}

package unnamed;

import android.content.Intent;
import android.view.View;

import welsafen.VestaGP.Activity_battery;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_multi_activity_3;

/**
 * The click listener of the split-screen dashboard Main_multi_activity_3; action selects the
 * button. It does what the same buttons of the fragment version of this layout
 * (CarDashboardFragment2, MenuActionClickListener2) do: the side buttons open the menu, launch the
 * apps of slots 1 to 5 (whose icons the activity loads from MainService.appPackages) and open the
 * app list; the icons open the fuel, tyre, task, battery and online-error dialogs; the music
 * buttons send MEDIA_ACTION. Codes 12 to 16 and 21 to 25 launch the same slots.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final Main_multi_activity_3 activity;

    public ClickHandler(Main_multi_activity_3 activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Main_multi_activity_3 activity = this.activity;
        switch (action) {
            case 0:
                // The doors panel.
                DialogUtils.showPrimaryDialog(activity);
                break;
            case 2:
                // The engine error icon.
            case 3:
                // The first panel's icon.
                DialogUtils.showSecondaryDialog(activity);
                break;
            case 4:
                // Media commands go out with the command number in the "type" extra: 2 back,
                // 0 play/pause (the album cover), 1 forward.
                activity.sendBroadcast(Messages.intentWithExtra("welsafen.VestaGP.MEDIA_ACTION", 2, "type"));
                break;
            case 5:
                activity.sendBroadcast(Messages.intentWithExtra("welsafen.VestaGP.MEDIA_ACTION", 0, "type"));
                break;
            case 6:
                activity.sendBroadcast(Messages.intentWithExtra("welsafen.VestaGP.MEDIA_ACTION", 1, "type"));
                break;
            case 7:
                AppFacade.storeValue(activity, "Fuel");
                break;
            case 8:
                AppFacade.storeValue(activity, "");
                break;
            case 9:
                DialogUtils.showToolsDialog(activity);
                break;
            case 10: {
                // A fresh Activity_battery is created just to show its result dialog.
                Activity_battery battery = new Activity_battery();
                battery.showResultDialog(activity, activity);
                break;
            }
            case 11:
                DialogUtils.showDiagnosticsDialog(activity, activity);
                break;
            case 12:
            case 21:
                activity.launchApp(MainService.appPackages[1]);
                break;
            case 13:
            case 22:
                activity.launchApp(MainService.appPackages[2]);
                break;
            case 14:
            case 23:
                activity.launchApp(MainService.appPackages[3]);
                break;
            case 15:
            case 24:
                activity.launchApp(MainService.appPackages[4]);
                break;
            case 16:
            case 25:
                activity.launchApp(MainService.appPackages[5]);
                break;
            case 17:
                AppFacade.storeValue(activity, "Package");
                break;
            case 18: {
                // Only "mobile" and "wifi" open a settings screen.
                String status = AppFacade.status;
                if (Checks.areEqual(status, "mobile")) {
                    activity.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                } else if (Checks.areEqual(status, "wifi")) {
                    activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                }
                break;
            }
            case 19:
                // The fuel dialog opens only while fuelMode is set.
                if (MainService.fuelMode) {
                    DialogUtils.showFuelDialog(activity, activity);
                }
                break;
            case 20:
                AppFacade.initResources(activity);
                break;
            default:
                // The fourth row of the first right panel: diagnostics only when online
                // diagnostics are on and running.
                if (MainService.inverted && MainService.isDiagRunning) {
                    DialogUtils.showDiagnosticsDialog(activity, activity);
                }
                break;
        }
    }
}

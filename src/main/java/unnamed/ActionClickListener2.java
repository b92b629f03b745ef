/*
 * Handles a tap on one control of the vertical PiP activity by switching on a byte action code
 * that is fixed at construction. Depending on the code, a click opens a dialog or overlay, a named
 * submenu, an app slot by index or an Android settings screen, or it sends a media broadcast.
 * Codes without their own branch fall back to the context dialog. The listener keeps no mutable
 * state of its own. It reads shared values such as AppFacade.status and MainService.batteryWarning
 * at click time, so the same listener can act differently on successive clicks.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import welsafen.VestaGP.Activity_battery;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Grigorev_PiP_Activity_vert;

public final class ActionClickListener2 implements View.OnClickListener
{
    /**
     * Selects the branch in onClick. Codes 0 to 22 have their own branches, and every other byte
     * value, negatives included, reaches the default context dialog.
     */
    public final byte action;
    public final Main_Grigorev_PiP_Activity_vert activity;
    
    public ActionClickListener2(final Main_Grigorev_PiP_Activity_vert activity, final byte action) {
        this.action = action;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final byte action = this.action;
        final Main_Grigorev_PiP_Activity_vert activity = this.activity;
        switch (action) {
            default: {
                DialogUtils.showContextDialog(activity, activity);
                return;
            }
            case 22: {
                // Calling getClass() on AppFacade.helper throws NullPointerException when helper
                // is null, so each branch with this call needs helper to be set even though the
                // VestaHelpers method after it is static.
                AppFacade.helper.getClass();
                // Codes 16, 17, 18 and 22 all open the same "Fuel" submenu.
                VestaHelpers.openMenuSubmenu(activity, "Fuel");
                return;
            }
            case 21: {
                // Code 21 does nothing unless MainService.batteryWarning is true.
                if (MainService.batteryWarning) {
                    new Activity_battery().showResultDialog(activity, activity);
                }
                return;
            }
            case 20: {
                DialogUtils.showQuickMenu(activity);
                return;
            }
            case 19: {
                // The status string picks the screen: a value equal to "mobile" opens data roaming
                // settings, and any other value opens Wi-Fi settings.
                if (Checks.areEqual(AppFacade.status, "mobile")) {
                    activity.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                }
                else {
                    activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                }
                return;
            }
            case 18: {
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(activity, "Fuel");
                return;
            }
            case 17: {
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(activity, "Fuel");
                return;
            }
            case 16: {
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(activity, "Fuel");
                return;
            }
            case 15: {
                AppFacade.helper.getClass();
                // Codes 11 to 15 map to app indexes 1 to 5, so code 13 launches index 3.
                VestaHelpers.launchAppByIndex(activity, 5);
                return;
            }
            case 14: {
                AppFacade.helper.getClass();
                VestaHelpers.launchAppByIndex(activity, 4);
                return;
            }
            case 13: {
                AppFacade.helper.getClass();
                VestaHelpers.launchAppByIndex(activity, 3);
                return;
            }
            case 12: {
                AppFacade.helper.getClass();
                VestaHelpers.launchAppByIndex(activity, 2);
                return;
            }
            case 11: {
                AppFacade.helper.getClass();
                VestaHelpers.launchAppByIndex(activity, 1);
                return;
            }
            case 10: {
                // All media codes share one broadcast action and differ only in the integer "type"
                // extra: code 10 sends 0, code 4 sends 1 and code 5 sends 2.
                final Intent broadcastIntent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                broadcastIntent.putExtra("type", 0);
                activity.sendBroadcast(broadcastIntent);
                return;
            }
            case 9: {
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(activity, "Package");
                return;
            }
            case 8: {
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(activity, "Stat");
                return;
            }
            case 7: {
                // Both dataLoader and activity.calendar are checked for null before the dialog is
                // built. The dialog gets a TaskDispatcher with code 8 over dataLoader as its
                // callback and is shown under the tag "CalendarOverlayDialog".
                final DateSetDispatcher dataLoader = activity.dataLoader;
                activity.calendar.getClass();
                dataLoader.getClass();
                final TaskDispatcher dispatcher = new TaskDispatcher(dataLoader, (byte)8);
                final CalendarOverlayDialog calendarOverlayDialog = new CalendarOverlayDialog();
                calendarOverlayDialog.callback = dispatcher;
                calendarOverlayDialog.show(activity.getSupportFragmentManager(), "CalendarOverlayDialog");
                return;
            }
            case 6: {
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(activity, "");
                return;
            }
            case 5: {
                final Intent broadcastIntent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                broadcastIntent.putExtra("type", 2);
                activity.sendBroadcast(broadcastIntent);
                return;
            }
            case 4: {
                final Intent broadcastIntent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                broadcastIntent.putExtra("type", 1);
                activity.sendBroadcast(broadcastIntent);
                return;
            }
            case 3: {
                DialogUtils.showMainMenu(activity);
                return;
            }
            case 2: {
                final int n = Main_Grigorev_PiP_Activity_vert.initialIndex;
                WeatherIconHelper.showWeatherWindow(activity);
                return;
            }
            case 1: {
                AppFacade.helper.getClass();
                VestaHelpers.showTpmsOverlay(activity);
                return;
            }
            case 0: {
                AppFacade.helper.getClass();
                // Code 0 ends without a return and simply leaves the switch, because it is the
                // last case.
                VestaHelpers.openBluetoothSettings(activity);
            }
        }
    }
}

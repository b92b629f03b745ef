package unnamed;

import android.content.Intent;
import android.view.View;

import java.util.Calendar;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_modern_activity;

/**
 * Click handler of the landscape "modern" main screen. The action code is fixed when the listener
 * is built in onCreate/initViews; each code belongs to one view of main_modern (see the comments
 * of the cases). The portrait screen's ActivityClickListener does the same for its views.
 */
public final class ClickAction implements View.OnClickListener {

    public final byte action;
    public final Main_modern_activity activity;

    public ClickAction(Main_modern_activity activity, byte i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Main_modern_activity activity = this.activity;
        switch (this.action) {
            case 0:
                // main_menu: the settings hub.
                VestaHelpers.openMenuSubmenu(activity, "");
                break;
            case 1:
                // connect_wifi: a status of "mobile" opens data roaming settings, any other Wi-Fi
                // settings.
                if (Checks.areEqual(AppFacade.status, "mobile")) {
                    activity.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                    break;
                }
                activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                break;
            case 2:
            case 8:
                // text1 (range caption) and probeg (odometer): the trip statistics.
                VestaHelpers.openMenuSubmenu(activity, "Stat");
                break;
            case 3:
                // eng_error: asks to reset the errors of all units.
                DialogUtils.showDefaultDialog(activity);
                break;
            case 4:
                // fuel_type: with fuelMode off, the click does nothing.
                if (MainService.fuelMode) {
                    DialogUtils.showServiceDialog(activity, activity);
                }
                break;
            case 5:
                // wheel_air_leak: the TPMS window.
                VestaHelpers.showTpmsOverlay(activity);
                break;
            case 6:
                // layoutTempEng: switches the car mode shown in the temperature block.
                VestaHelpers.updateCarModeA(activity);
                break;
            case 7: {
                // date: the calendar; the picked date goes to the activity's calendar.
                DateSetDispatcher listener = activity.activityCallback;
                Calendar calendar = activity.calendar;
                // Both must be non-null. A null throws here, before any dialog is created.
                listener.getClass();
                calendar.getClass();
                TaskDispatcher dispatcher = new TaskDispatcher(listener, (byte) 8);
                CalendarOverlayDialog dialog = new CalendarOverlayDialog();
                dialog.callback = dispatcher;
                dialog.show(activity.getSupportFragmentManager(), "CalendarOverlayDialog");
                break;
            }
            case 9:
                // error_online_check: asks to reset the online errors.
                DialogUtils.showOwnedDialog(activity, activity);
                break;
            case 10:
                VestaHelpers.openBluetoothSettings(activity);
                break;
            case 11:
                VestaHelpers.openMenuSubmenu(activity, "Task");
                break;
            case 12:
                // imageView_center: asks to reset the errors of all units.
                DialogUtils.showDialog(activity);
                break;
            case 13:
                // linear_fuel: the fuel log, only with the service broadcast enabled.
                if (MainService.broadcastEnabled) {
                    VestaHelpers.openMenuSubmenu(activity, "Fuel");
                }
                break;
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                // app_3 to app_8 launch slots 3 to 8 (code - 11).
                VestaHelpers.launchAppByIndex(activity, this.action - 11);
                break;
            case 20:
            case 23:
                // Album cover and music text: play/pause.
                activity.sendMediaAction(0);
                break;
            case 21:
                activity.sendMediaAction(1);
                break;
            case 22:
                activity.sendMediaAction(2);
                break;
            case 24:
                WeatherIconHelper.showWeatherWindow(activity);
                break;
            case 25:
                VestaHelpers.launchAppByIndex(activity, 1);
                break;
            case 26:
                VestaHelpers.launchAppByIndex(activity, 2);
                break;
            default: {
                // textTrip and text3 (27, 28): switch between TRIP and the day's distance. The
                // flag is flipped first and the new value is stored under "_show_trip_day".
                boolean shown = !MainService.logEnabled;
                MainService.logEnabled = shown;
                PreferenceStore.putPreference(activity, "_show_trip_day", shown);
                break;
            }
        }
    }
}

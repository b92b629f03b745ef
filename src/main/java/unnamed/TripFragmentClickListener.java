/*
 * Maps clicks on MinimalVertFragment's views to one of 24 actions, chosen by a byte code set at
 * construction. Codes 0 to 22 open dialogs, overlays, helper submenus or system settings, or send
 * the MEDIA_ACTION broadcast; any other code toggles trip logging. Every acting branch except code
 * 20 works through the fragment's activity field, and many branches null-check it first. The
 * network, fuel and helper branches read static AppFacade and MainService state, so what they do
 * follows whatever those values hold at click time.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;

import welsafen.VestaGP.Activity_battery;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class TripFragmentClickListener implements View.OnClickListener {
    /**
     * Fixed for each listener; any value outside 0 to 22 reaches the default trip-log toggle.
     */
    public final byte actionType;
    public final MinimalVertFragment host;

    public TripFragmentClickListener(MinimalVertFragment minimalVertFragment, byte actionCode) {
        this.actionType = actionCode;
        this.host = minimalVertFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte actionCode = this.actionType;
        final MinimalVertFragment minimalVertFragment = this.host;
        switch (actionCode) {
            case 0:
                boolean enabled = WeakCaches.enabled;
                // Reads the activity, dataObserver and calendar from the fragment, and null-checks
                // each one before the dialog is built.
                FragmentActivity activity = minimalVertFragment.activity;
                activity.getClass();
                DateSetDispatcher dateSetDispatcher = minimalVertFragment.dataObserver;
                Calendar calendar = minimalVertFragment.calendar;
                dateSetDispatcher.getClass();
                calendar.getClass();
                // A TaskDispatcher with code 8 receives the picked date for dataObserver.
                // calendar is only null-checked here.
                TaskDispatcher dateSetCallback = new TaskDispatcher(dateSetDispatcher, (byte) 8);
                CalendarOverlayDialog calendarOverlayDialog = new CalendarOverlayDialog();
                calendarOverlayDialog.callback = dateSetCallback;
                // The dialog is added to the activity's support fragment manager under the tag
                // CalendarOverlayDialog.
                calendarOverlayDialog.show(activity.getSupportFragmentManager(), "CalendarOverlayDialog");
                return;
            case 1:
                FragmentActivity activity2 = minimalVertFragment.activity;
                activity2.getClass();
                // Codes 1, 5, 6 and 7 open DialogUtils dialogs for the activity: list, overlay,
                // menu and info.
                DialogUtils.showListDialog(activity2);
                return;
            case 2:
                // Codes 2, 9 and 22 send MEDIA_ACTION with type 1, 2 and 0, the same values that
                // MediaKeyTouchListener sends on a press.
                Intent intent = ResourceUtils.createActionIntent("welsafen.VestaGP.MEDIA_ACTION", 1, "type");
                Context activity3 = minimalVertFragment.activity;
                activity3.getClass();
                activity3.sendBroadcast(intent);
                return;
            case 3:
                // With fuelMode off this code does nothing; when it is on, the activity is passed
                // as both arguments.
                if (MainService.fuelMode) {
                    FragmentActivity activity4 = minimalVertFragment.activity;
                    activity4.getClass();
                    FragmentActivity activity5 = minimalVertFragment.activity;
                    activity5.getClass();
                    DialogUtils.showFuelDialog(activity4, activity5);
                    return;
                }
                return;
            case 4:
                VestaHelpers vestaHelpersTpms = AppFacade.helper;
                FragmentActivity activityTpms = minimalVertFragment.activity;
                activityTpms.getClass();
                vestaHelpersTpms.getClass();
                // Codes 4 and 18 call static VestaHelpers methods after null-checking both
                // AppFacade.helper and the activity.
                VestaHelpers.showTpmsOverlay(activityTpms);
                return;
            case 5:
                FragmentActivity activity6 = minimalVertFragment.activity;
                activity6.getClass();
                FragmentActivity activity7 = minimalVertFragment.activity;
                activity7.getClass();
                DialogUtils.showOverlayDialog(activity6, activity7);
                return;
            case 6:
                FragmentActivity activity8 = minimalVertFragment.activity;
                activity8.getClass();
                DialogUtils.showMenuDialog(activity8);
                return;
            case 7:
                FragmentActivity activity9 = minimalVertFragment.activity;
                activity9.getClass();
                minimalVertFragment.activity.getClass();
                DialogUtils.showInfoDialog(activity9);
                return;
            case 8:
                // A new Activity_battery object is created just to call showResultDialog, and
                // unlike code 12 in MainDeimonClickListener this path has no batteryWarning check.
                Activity_battery activity_battery = new Activity_battery();
                FragmentActivity activityBattery = minimalVertFragment.activity;
                activityBattery.getClass();
                activity_battery.showResultDialog(activityBattery, minimalVertFragment.activity);
                return;
            case 9:
                Intent intent2 = ResourceUtils.createActionIntent("welsafen.VestaGP.MEDIA_ACTION", 2, "type");
                Context activity10 = minimalVertFragment.activity;
                activity10.getClass();
                activity10.sendBroadcast(intent2);
                return;
            case 10:
                VestaHelpers vestaHelpers = AppFacade.helper;
                FragmentActivity activity11 = minimalVertFragment.activity;
                // Codes 10, 17 and 19 differ only in the submenu name passed to
                // ResourceUtils.openSubmenu, and they pass the activity without a null check.
                ResourceUtils.openSubmenu(activity11, vestaHelpers, activity11, "Package");
                return;
            case 11:
                VestaHelpers vestaHelpers2 = AppFacade.helper;
                FragmentActivity activity12 = minimalVertFragment.activity;
                // Codes 11 to 16 differ only in the number passed to runHelperAction: code n
                // passes n minus 10, so code 14 passes 4.
                HelperActions.runHelperAction(activity12, vestaHelpers2, activity12, 1);
                return;
            case 12:
                VestaHelpers vestaHelpers3 = AppFacade.helper;
                FragmentActivity activity13 = minimalVertFragment.activity;
                HelperActions.runHelperAction(activity13, vestaHelpers3, activity13, 2);
                return;
            case 13:
                VestaHelpers vestaHelpers4 = AppFacade.helper;
                FragmentActivity activity14 = minimalVertFragment.activity;
                HelperActions.runHelperAction(activity14, vestaHelpers4, activity14, 3);
                return;
            case 14:
                VestaHelpers vestaHelpers5 = AppFacade.helper;
                FragmentActivity activity15 = minimalVertFragment.activity;
                HelperActions.runHelperAction(activity15, vestaHelpers5, activity15, 4);
                return;
            case 15:
                VestaHelpers vestaHelpers6 = AppFacade.helper;
                FragmentActivity activity16 = minimalVertFragment.activity;
                HelperActions.runHelperAction(activity16, vestaHelpers6, activity16, 5);
                return;
            case 16:
                VestaHelpers vestaHelpers7 = AppFacade.helper;
                FragmentActivity activity17 = minimalVertFragment.activity;
                HelperActions.runHelperAction(activity17, vestaHelpers7, activity17, 6);
                return;
            case 17:
                VestaHelpers vestaHelpers8 = AppFacade.helper;
                FragmentActivity activity18 = minimalVertFragment.activity;
                ResourceUtils.openSubmenu(activity18, vestaHelpers8, activity18, "Diag");
                return;
            case 18:
                VestaHelpers vestaHelpers9 = AppFacade.helper;
                FragmentActivity activity19 = minimalVertFragment.activity;
                activity19.getClass();
                vestaHelpers9.getClass();
                VestaHelpers.loadCheckStrings(activity19);
                return;
            case 19:
                VestaHelpers vestaHelpers10 = AppFacade.helper;
                FragmentActivity activity20 = minimalVertFragment.activity;
                ResourceUtils.openSubmenu(activity20, vestaHelpers10, activity20, "");
                return;
            case 20:
                // Only the exact statuses "wifi" and "mobile" open a settings screen, started
                // through the fragment itself; any other status, null included, does nothing.
                String networkStatus = AppFacade.status;
                if (Intrinsics.areEqual(networkStatus, "wifi")) {
                    minimalVertFragment.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                    return;
                } else if (Intrinsics.areEqual(networkStatus, "mobile")) {
                    minimalVertFragment.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                    return;
                } else {
                    return;
                }
            case 21:
                FragmentActivity activityWeather = minimalVertFragment.activity;
                activityWeather.getClass();
                WeatherIconHelper.showWeatherWindow(activityWeather);
                return;
            case 22:
                Intent intent3 = ResourceUtils.createActionIntent("welsafen.VestaGP.MEDIA_ACTION", 0, "type");
                Context activity21 = minimalVertFragment.activity;
                activity21.getClass();
                activity21.sendBroadcast(intent3);
                return;
            default:
                // The default branch flips the static logEnabled flag, so the change is seen by
                // every other reader of MainService.logEnabled.
                MainService.logEnabled = !MainService.logEnabled;
                // Example: false becomes true, the icon switches to tripb, and true is saved; the
                // next click restores tripa and saves false.
                if (MainService.logEnabled) {
                    minimalVertFragment.getTripIcon().setImageResource(R.drawable.tripb);
                } else {
                    minimalVertFragment.getTripIcon().setImageResource(R.drawable.tripa);
                }
                FragmentActivity activity22 = minimalVertFragment.activity;
                activity22.getClass();
                // The save happens after the flip, so it stores the new value, not the old one.
                PreferenceStore.putPreference(activity22, "_show_trip_day", MainService.logEnabled);
                return;
        }
    }
}

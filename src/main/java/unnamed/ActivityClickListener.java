/*
 * Runs one of a fixed set of actions for a click on the main activity, chosen by the action code
 * given at construction, so one listener class can serve many buttons. Each branch acts on the
 * stored activity in one of these ways: opening submenus or overlays through VestaHelpers,
 * launching an app by slot index, showing a dialog, sending a media broadcast, toggling a saved
 * MainService flag, or opening a system settings screen. Some branches act only while a static
 * MainService flag is set. Codes outside 0 to 25 fall through to a default dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import java.util.Calendar;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_modern_activity_Ver;

public final class ActivityClickListener implements View.OnClickListener {

    /**
     * Chooses the branch taken in onClick and never changes, so each button needs its own instance
     * carrying its own code.
     */
    public final byte action;
    /**
     * Every branch uses this activity as the context for intents, dialogs and the fragment
     * manager.
     */
    public final Main_modern_activity_Ver activity;

    public ActivityClickListener(Main_modern_activity_Ver activity, byte i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Used only by the media branches 16 to 19, each of which builds a fresh intent.
        Intent intent;
        byte action = this.action;
        Main_modern_activity_Ver activity = this.activity;
        switch (action) {
            // Codes 0 and 1 do the same thing and open the submenu named by the empty string. The
            // getClass() call on AppFacade.helper throws NullPointerException if helper is null,
            // before the static helper runs.
            case 0:
                int i2 = Main_modern_activity_Ver.initialState;
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(activity, "");
                break;
            case 1:
                int i3 = Main_modern_activity_Ver.initialState;
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(activity, "");
                break;
            case 2:
                int i4 = Main_modern_activity_Ver.initialState;
                // Code 2 shows the service dialog only while MainService.fuelMode is true;
                // otherwise the click does nothing. The activity is passed as both arguments.
                if (MainService.fuelMode) {
                    DialogUtils.showServiceDialog(activity, activity);
                    break;
                }
                break;
            case 3:
                int i5 = Main_modern_activity_Ver.initialState;
                AppFacade.helper.getClass();
                VestaHelpers.showTpmsOverlay(activity);
                break;
            case 4:
                int i6 = Main_modern_activity_Ver.initialState;
                boolean z = WeakCaches.initialized;
                DateSetDispatcher listener = activity.uiUpdater;
                Calendar calendar = activity.calendar;
                // These getClass() calls make a null uiUpdater or calendar throw here rather than
                // inside the dialog.
                listener.getClass();
                calendar.getClass();
                // The activity's uiUpdater is wrapped with code 8 and set as the dialog's callback
                // before show, so it is in place before the dialog can deliver a date.
                TaskDispatcher dispatcher = new TaskDispatcher(listener, (byte) 8);
                CalendarOverlayDialog dialog = new CalendarOverlayDialog();
                dialog.callback = dispatcher;
                // The tag names this fragment in the activity's support fragment manager.
                dialog.show(activity.getSupportFragmentManager(), "CalendarOverlayDialog");
                break;
            case 5:
                int i7 = Main_modern_activity_Ver.initialState;
                AppFacade.helper.getClass();
                VestaHelpers.openBluetoothSettings(activity);
                break;
            case 6:
                int i8 = Main_modern_activity_Ver.initialState;
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(activity, "Task");
                break;
            case 7:
                int i9 = Main_modern_activity_Ver.initialState;
                DialogUtils.showOwnedDialog(activity, activity);
                break;
            case 8:
                int i10 = Main_modern_activity_Ver.initialState;
                DialogUtils.showDialog(activity);
                break;
            case 9:
                int i11 = Main_modern_activity_Ver.initialState;
                // Code 9 opens the Fuel submenu only while MainService.broadcastEnabled is true;
                // otherwise nothing happens.
                if (MainService.broadcastEnabled) {
                    AppFacade.helper.getClass();
                    VestaHelpers.openMenuSubmenu(activity, "Fuel");
                    break;
                }
                break;
            // Codes 10 to 15 launch app slots 3 to 8 in order, and codes 21 and 22 launch slots 1
            // and 2; for example, code 12 passes index 5.
            case 10:
                int i12 = Main_modern_activity_Ver.initialState;
                AppFacade.helper.getClass();
                VestaHelpers.launchAppByIndex(activity, 3);
                break;
            case 11:
                int i13 = Main_modern_activity_Ver.initialState;
                AppFacade.helper.getClass();
                VestaHelpers.launchAppByIndex(activity, 4);
                break;
            case 12:
                int i14 = Main_modern_activity_Ver.initialState;
                AppFacade.helper.getClass();
                VestaHelpers.launchAppByIndex(activity, 5);
                break;
            case 13:
                int i15 = Main_modern_activity_Ver.initialState;
                AppFacade.helper.getClass();
                VestaHelpers.launchAppByIndex(activity, 6);
                break;
            case 14:
                int i16 = Main_modern_activity_Ver.initialState;
                AppFacade.helper.getClass();
                VestaHelpers.launchAppByIndex(activity, 7);
                break;
            case 15:
                int i17 = Main_modern_activity_Ver.initialState;
                AppFacade.helper.getClass();
                VestaHelpers.launchAppByIndex(activity, 8);
                break;
            // Codes 16, 17 and 18 broadcast MEDIA_ACTION with type 0, 1 and 2, and code 19 sends
            // type 0 again. No package or permission is set on the intent.
            case 16:
                int i18 = Main_modern_activity_Ver.initialState;
                intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                intent.putExtra("type", 0);
                activity.sendBroadcast(intent);
                break;
            case 17:
                int i19 = Main_modern_activity_Ver.initialState;
                intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                intent.putExtra("type", 1);
                activity.sendBroadcast(intent);
                break;
            case 18:
                int i20 = Main_modern_activity_Ver.initialState;
                intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                intent.putExtra("type", 2);
                activity.sendBroadcast(intent);
                break;
            case 19:
                int i21 = Main_modern_activity_Ver.initialState;
                intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                intent.putExtra("type", 0);
                activity.sendBroadcast(intent);
                break;
            case 20:
                int i22 = Main_modern_activity_Ver.initialState;
                WeatherIconHelper.showWeatherWindow(activity);
                break;
            case 21:
                int i23 = Main_modern_activity_Ver.initialState;
                AppFacade.helper.getClass();
                VestaHelpers.launchAppByIndex(activity, 1);
                break;
            case 22:
                int i24 = Main_modern_activity_Ver.initialState;
                AppFacade.helper.getClass();
                VestaHelpers.launchAppByIndex(activity, 2);
                break;
            case 23:
                int i25 = Main_modern_activity_Ver.initialState;
                // Codes 23 and 24 both flip MainService.logEnabled and save the new value under
                // _show_trip_day, so the flag and the stored preference match after each click;
                // two clicks restore the starting state.
                boolean z2 = !MainService.logEnabled;
                MainService.logEnabled = z2;
                PreferenceStore.putPreference(activity, "_show_trip_day", z2);
                break;
            case 24:
                int i26 = Main_modern_activity_Ver.initialState;
                boolean z3 = !MainService.logEnabled;
                MainService.logEnabled = z3;
                PreferenceStore.putPreference(activity, "_show_trip_day", z3);
                break;
            case 25:
                int i27 = Main_modern_activity_Ver.initialState;
                // Code 25 opens data roaming settings when AppFacade.status equals "mobile", and
                // Wi-Fi settings for any other status.
                if (Intrinsics.areEqual(AppFacade.status, "mobile")) {
                    activity.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                    break;
                }
                activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                break;
            // Catches every unmatched code, including negative bytes, and shows the default
            // dialog.
            default:
                int i28 = Main_modern_activity_Ver.initialState;
                DialogUtils.showDefaultDialog(activity);
                break;
        }
    }
}

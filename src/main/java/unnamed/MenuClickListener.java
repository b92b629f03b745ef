/*
 * Dispatches taps on dashboard controls: the action code fixed at construction picks one
 * behaviour, and almost every branch works through the owning CarDashboardFragment's
 * parentActivity. Depending on the code, it opens a system settings screen, broadcasts a media
 * action, opens an app screen through ResourceUtils.openScreen, shows a DialogUtils dialog or
 * another overlay, or opens a calendar dialog. Several codes share a behaviour, and some act only
 * while a MainService flag is set.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;

import welsafen.VestaGP.Activity_battery;
import welsafen.VestaGP.MainService;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 19 each have a case; any other value behaves like 19.
     */
    public final byte action;
    /**
     * Its parentActivity must be non-null for most codes, whose getClass() calls turn a null into
     * NullPointerException; codes 6 and 18 return quietly instead.
     */
    public final CarDashboardFragment owner;

    public MenuClickListener(CarDashboardFragment view, byte actionCode) {
        this.action = actionCode;
        this.owner = view;
    }

    @Override
    public final void onClick(View view) {
        byte actionCode = this.action;
        CarDashboardFragment carDashboardFragment = this.owner;
        switch (actionCode) {
            case 0:
                // The roaming screen is opened only when AppFacade.status equals "mobile";
                // otherwise Wi-Fi settings open, both started through the fragment rather than
                // parentActivity.
                Intent intent = Intrinsics.areEqual(AppFacade.status, "mobile") ? new Intent("android.settings.DATA_ROAMING_SETTINGS") : new Intent("android.settings.WIFI_SETTINGS");
                carDashboardFragment.startActivity(intent);
                return;
            case 1:
                // Codes 1 to 3 send the same broadcast action built by ResourceUtils.createIntent,
                // differing only in the value 0, 1 or 2 given with the "type" name.
                Intent i0 = ResourceUtils.createIntent("welsafen.VestaGP.MEDIA_ACTION", 0, "type");
                Context context = carDashboardFragment.parentActivity;
                context.getClass();
                context.sendBroadcast(i0);
                return;
            case 2:
                Intent i1 = ResourceUtils.createIntent("welsafen.VestaGP.MEDIA_ACTION", 1, "type");
                Context context2 = carDashboardFragment.parentActivity;
                context2.getClass();
                context2.sendBroadcast(i1);
                return;
            case 3:
                Intent i2 = ResourceUtils.createIntent("welsafen.VestaGP.MEDIA_ACTION", 2, "type");
                Context context3 = carDashboardFragment.parentActivity;
                context3.getClass();
                context3.sendBroadcast(i2);
                return;
            case 4: {
                VestaHelpers helper = AppFacade.helper;
                FragmentActivity activity = carDashboardFragment.parentActivity;
                // The last argument names the screen: empty for code 4, "Stat" for both 12 and 13,
                // "Fuel" for 15 and "Package" for 16; these codes pass the activity on without a
                // null check.
                ResourceUtils.openScreen(activity, helper, activity, "");
                return;
            }
            case 5:
                VestaHelpers vestaHelpers = AppFacade.helper;
                FragmentActivity fragmentActivity2 = carDashboardFragment.parentActivity;
                fragmentActivity2.getClass();
                vestaHelpers.getClass();
                VestaHelpers.openBluetoothSettings(fragmentActivity2);
                return;
            case 6:
                // Without MainService.fuelMode, or with no activity, the tap does nothing.
                if (MainService.fuelMode) {
                    FragmentActivity fragmentActivity3 = carDashboardFragment.parentActivity;
                    if (fragmentActivity3 != null) {
                        DialogUtils.showPrimaryDialog(fragmentActivity3, fragmentActivity3);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                VestaHelpers vestaHelpers2 = AppFacade.helper;
                FragmentActivity fragmentActivity4 = carDashboardFragment.parentActivity;
                fragmentActivity4.getClass();
                vestaHelpers2.getClass();
                VestaHelpers.showTpmsOverlay(fragmentActivity4);
                return;
            case 8:
                FragmentActivity fragmentActivity5 = carDashboardFragment.parentActivity;
                fragmentActivity5.getClass();
                FragmentActivity fragmentActivity6 = carDashboardFragment.parentActivity;
                fragmentActivity6.getClass();
                // The same activity is passed as both arguments.
                DialogUtils.showSecondaryDialog(fragmentActivity5, fragmentActivity6);
                return;
            case 9:
                FragmentActivity fragmentActivity7 = carDashboardFragment.parentActivity;
                fragmentActivity7.getClass();
                DialogUtils.showInfoDialog(fragmentActivity7);
                return;
            case 10:
                FragmentActivity fragmentActivity8 = carDashboardFragment.parentActivity;
                fragmentActivity8.getClass();
                carDashboardFragment.parentActivity.getClass();
                DialogUtils.showAlertDialog(fragmentActivity8);
                return;
            case 11:
                VestaHelpers vestaHelpers3 = AppFacade.helper;
                FragmentActivity fragmentActivity9 = carDashboardFragment.parentActivity;
                fragmentActivity9.getClass();
                vestaHelpers3.getClass();
                VestaHelpers.updateCarModeA(fragmentActivity9);
                return;
            case 12: {
                VestaHelpers helper = AppFacade.helper;
                FragmentActivity activity = carDashboardFragment.parentActivity;
                ResourceUtils.openScreen(activity, helper, activity, "Stat");
                return;
            }
            case 13: {
                VestaHelpers helper = AppFacade.helper;
                FragmentActivity activity = carDashboardFragment.parentActivity;
                ResourceUtils.openScreen(activity, helper, activity, "Stat");
                return;
            }
            case 14:
                FragmentActivity fragmentActivity10 = carDashboardFragment.parentActivity;
                fragmentActivity10.getClass();
                WeatherIconHelper.showWeatherWindow(fragmentActivity10);
                return;
            case 15:
                // The fuel screen opens only while MainService.broadcastEnabled is set; otherwise
                // the tap does nothing.
                if (MainService.broadcastEnabled) {
                    VestaHelpers helper = AppFacade.helper;
                    FragmentActivity activity = carDashboardFragment.parentActivity;
                    ResourceUtils.openScreen(activity, helper, activity, "Fuel");
                    return;
                }
                return;
            case 16: {
                VestaHelpers helper = AppFacade.helper;
                FragmentActivity activity = carDashboardFragment.parentActivity;
                ResourceUtils.openScreen(activity, helper, activity, "Package");
                return;
            }
            case 17:
                FragmentActivity fragmentActivity11 = carDashboardFragment.parentActivity;
                fragmentActivity11.getClass();
                DialogUtils.showDataDialog(fragmentActivity11);
                return;
            case 18:
                FragmentActivity fragmentActivity12 = carDashboardFragment.parentActivity;
                if (fragmentActivity12 != null) {
                    boolean z = WeakCaches.initialized;
                    DateSetDispatcher dateSetDispatcher = new DateSetDispatcher(carDashboardFragment, (byte) 1);
                    Calendar calendar = carDashboardFragment.calendar;
                    dateSetDispatcher.getClass();
                    // Both getClass() calls only assert that the dispatcher and the calendar are
                    // non-null before the dialog is built.
                    calendar.getClass();
                    // The calendar dialog reports back through a TaskDispatcher wrapping the
                    // dashboard's date listener (DateSetDispatcher 1). "CalendarOverlayDialog" is the fragment manager
                    // tag.
                    TaskDispatcher taskDispatcher = new TaskDispatcher(dateSetDispatcher, (byte) 8);
                    CalendarOverlayDialog calendarOverlayDialog = new CalendarOverlayDialog();
                    // The callback is assigned before show, so it is in place before the dialog
                    // can report a date.
                    calendarOverlayDialog.callback = taskDispatcher;
                    calendarOverlayDialog.show(fragmentActivity12.getSupportFragmentManager(), "CalendarOverlayDialog");
                    return;
                }
                return;
            case 19: {
                // A new Activity_battery is created only to call showResultDialog with the
                // activity given twice; the default branch does the same.
                Activity_battery activityBattery = new Activity_battery();
                FragmentActivity activity = carDashboardFragment.parentActivity;
                activity.getClass();
                activityBattery.showResultDialog(activity, carDashboardFragment.parentActivity);
                return;
            }
            default: {
                Activity_battery activityBattery = new Activity_battery();
                FragmentActivity activity = carDashboardFragment.parentActivity;
                activity.getClass();
                activityBattery.showResultDialog(activity, carDashboardFragment.parentActivity);
                return;
            }
        }
    }
}

/*
 * Turns a click into one action on the host activity, chosen by a byte code fixed when the
 * listener is built, so one class can serve many buttons. onClick switches on that code. Some
 * branches open system settings or named submenus through the helper class, some show dialogs,
 * overlays or windows, and three send the same media broadcast with different type extras. Codes 0
 * to 19 each have a branch, and any other code shows the activity dialog. Several branches read or
 * change shared static state, such as the service's flags and the facade's status and lock.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import welsafen.VestaGP.Activity_battery;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Grigorev_PiP_Activity;
import welsafen.VestaGP.R;

public final class ActionClickListener6 implements View.OnClickListener {
   /**
    * Selects the branch in onClick. Codes 12, 14, 15 and 19 all open the "Fuel" submenu, so they
    * act the same.
    */
   public final byte action;
   /**
    * Host activity that every branch uses as its context, dialog owner or broadcast sender. It is
    * held for the listener's whole lifetime.
    */
   public final Main_Grigorev_PiP_Activity activity;

   public ActionClickListener6(Main_Grigorev_PiP_Activity activity, byte action) {
      super();
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      byte action = this.action;
      Main_Grigorev_PiP_Activity activity = this.activity;
      switch (action) {
         case 0: {
            int index = Main_Grigorev_PiP_Activity.defaultIndex;
            // Throws NullPointerException if the facade's helper is not set, even though the call
            // after it is static. The other helper branches repeat this check.
            AppFacade.helper.getClass();
            VestaHelpers.openBluetoothSettings(activity);
            return;
         }
         case 1: {
            int index = Main_Grigorev_PiP_Activity.defaultIndex;
            AppFacade.helper.getClass();
            VestaHelpers.showTpmsOverlay(activity);
            return;
         }
         case 2: {
            int index = Main_Grigorev_PiP_Activity.defaultIndex;
            DialogUtils.showMainDialog(activity);
            return;
         }
         case 3: {
            int index = Main_Grigorev_PiP_Activity.defaultIndex;
            // Codes 3, 4 and 11 send this same action with type 1, 2 and 0, so receivers can tell
            // them apart only by the "type" extra.
            Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
            intent.putExtra("type", 1);
            activity.sendBroadcast(intent);
            return;
         }
         case 4: {
            int index = Main_Grigorev_PiP_Activity.defaultIndex;
            Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
            intent.putExtra("type", 2);
            activity.sendBroadcast(intent);
            return;
         }
         case 5: {
            int index = Main_Grigorev_PiP_Activity.defaultIndex;
            WeatherIconHelper.showWeatherWindow(activity);
            return;
         }
         case 6: {
            int index = Main_Grigorev_PiP_Activity.defaultIndex;
            AppFacade.helper.getClass();
            VestaHelpers.openMenuSubmenu(activity, "");
            return;
         }
         case 7: {
            int index = Main_Grigorev_PiP_Activity.defaultIndex;
            boolean initialized = WeakCaches.initialized;
            DateSetDispatcher listener = activity.dateSetDispatcher;
            // Null-checks the calendar and the date-set dispatcher before anything is built, so a
            // missing one fails before a dialog appears.
            activity.calendar.getClass();
            listener.getClass();
            // Wraps the activity's dispatcher with code 8, and the dialog then uses it as its
            // callback, so the dialog's result goes back to the activity.
            TaskDispatcher task = new TaskDispatcher(listener, (byte)8);
            CalendarOverlayDialog dialog = new CalendarOverlayDialog();
            dialog.callback = task;
            // The fragment manager keeps the dialog under this tag.
            dialog.show(activity.getSupportFragmentManager(), "CalendarOverlayDialog");
            return;
         }
         case 8: {
            int index = Main_Grigorev_PiP_Activity.defaultIndex;
            // Stores ":::" under the key named by this string resource. It then hides the back
            // button, clears the reconnect flag, unlocks and requests a weather
            // refresh, in that order.
            String text = activity.getString(R.string.setting571);
            // Fails with NullPointerException before any state changes if the resource string is
            // null.
            text.getClass();
            PreferenceStore.putPreference(activity, text, ":::");
            activity.getBackButton().setVisibility(View.GONE);
            MainService.reconnecting = false;
            AppFacade.helper.getClass();
            AppFacade.setLocked(false);
            activity.requestWeatherRefresh();
            return;
         }
         case 9: {
            int index = Main_Grigorev_PiP_Activity.defaultIndex;
            AppFacade.helper.getClass();
            VestaHelpers.openMenuSubmenu(activity, "Stat");
            return;
         }
         case 10: {
            int index = Main_Grigorev_PiP_Activity.defaultIndex;
            AppFacade.helper.getClass();
            VestaHelpers.openMenuSubmenu(activity, "Package");
            return;
         }
         case 11: {
            int index = Main_Grigorev_PiP_Activity.defaultIndex;
            Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
            intent.putExtra("type", 0);
            activity.sendBroadcast(intent);
            return;
         }
         case 12: {
            int index = Main_Grigorev_PiP_Activity.defaultIndex;
            AppFacade.helper.getClass();
            VestaHelpers.openMenuSubmenu(activity, "Fuel");
            return;
         }
         case 13: {
            int index = Main_Grigorev_PiP_Activity.defaultIndex;
            VestaHelpers helper = AppFacade.helper;
            Context applicationContext = activity.getApplicationContext();
            // Both the application context and the helper are null-checked before the static call.
            applicationContext.getClass();
            helper.getClass();
            VestaHelpers.updateCarModeA(applicationContext);
            return;
         }
         case 14: {
            int index = Main_Grigorev_PiP_Activity.defaultIndex;
            AppFacade.helper.getClass();
            VestaHelpers.openMenuSubmenu(activity, "Fuel");
            return;
         }
         case 15: {
            int index = Main_Grigorev_PiP_Activity.defaultIndex;
            AppFacade.helper.getClass();
            VestaHelpers.openMenuSubmenu(activity, "Fuel");
            return;
         }
         case 16: {
            int index = Main_Grigorev_PiP_Activity.defaultIndex;
            // Opens roaming settings when Intrinsics.areEqual matches the status against "mobile", otherwise
            // Wi-Fi settings. Breaking here ends the method just like return.
            if (Intrinsics.areEqual(AppFacade.status, "mobile")) {
               activity.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
            } else {
               activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
            }
            break;
         }
         case 17: {
            int index = Main_Grigorev_PiP_Activity.defaultIndex;
            DialogUtils.showExtraDialog(activity);
            return;
         }
         case 18: {
            int index = Main_Grigorev_PiP_Activity.defaultIndex;
            // Without the battery warning this code does nothing.
            if (MainService.batteryWarning) {
               (new Activity_battery()).showResultDialog(activity, activity);
               return;
            }
            break;
         }
         case 19: {
            int index = Main_Grigorev_PiP_Activity.defaultIndex;
            AppFacade.helper.getClass();
            VestaHelpers.openMenuSubmenu(activity, "Fuel");
            return;
         }
         // Reached by any code not listed above, including negative bytes. The activity is passed
         // both as context and as the second argument.
         default: {
            int index = Main_Grigorev_PiP_Activity.defaultIndex;
            DialogUtils.showActivityDialog(activity, activity);
            return;
         }
      }

   }
}

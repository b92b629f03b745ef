/*
 * Routes taps on dashboard menu controls to one action each, chosen by the byte given at
 * construction. Actions open dialogs and overlays on the host fragment's activity, send media
 * broadcasts, open system settings or named screens, and toggle a static trip-day flag. Several
 * branches read shared static state: AppFacade.status and AppFacade.helper, and
 * MainService.fuelMode and logEnabled.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;

import welsafen.VestaGP.MainService;

public final class MenuActionClickListener implements View.OnClickListener {
   /**
    * Values 0 to 22 each have their own case; 23 and every other value both toggle
    * MainService.logEnabled.
    */
   public final byte action;
   public final ModernMainFragment host;

   public MenuActionClickListener(ModernMainFragment host, byte index) {
      this.action = index;
      this.host = host;
   }

   @Override
   public final void onClick(View v) {
      ModernMainFragment host = this.host;
      byte action = this.action;
      switch (action) {
         case (byte) 0: {
            FragmentActivity activity = host.activity;
            // The getClass() calls in this switch only null-check the value, failing fast with
            // NullPointerException.
            activity.getClass();
            DialogUtils.showDialog(activity);
            break;
         }
         case (byte) 1: {
            FragmentActivity activity = host.activity;
            activity.getClass();
            WeatherIconHelper.showWeatherWindow((Context) activity);
            break;
         }
         case (byte) 2: {
            // Cases 2, 3 and 4 send the same media broadcast action and differ only in the value
            // 0, 1 or 2 passed with "type".
            Intent intent = ResourceUtils.intentWithExtra("welsafen.VestaGP.MEDIA_ACTION", 0, "type");
            Context context = host.activity;
            context.getClass();
            context.sendBroadcast(intent);
            break;
         }
         case (byte) 3: {
            Intent intent = ResourceUtils.intentWithExtra("welsafen.VestaGP.MEDIA_ACTION", 1, "type");
            Context context = host.activity;
            context.getClass();
            context.sendBroadcast(intent);
            break;
         }
         case (byte) 4: {
            Intent intent = ResourceUtils.intentWithExtra("welsafen.VestaGP.MEDIA_ACTION", 2, "type");
            Context context = host.activity;
            context.getClass();
            context.sendBroadcast(intent);
            break;
         }
         case (byte) 5:
            // Only the status "mobile" opens data roaming settings; any other status opens Wi-Fi
            // settings.
            if (Intrinsics.areEqual(AppFacade.status, "mobile")) {
               host.startActivity(
                     new Intent("android.settings.DATA_ROAMING_SETTINGS"));
            } else {
               host.startActivity(
                     new Intent("android.settings.WIFI_SETTINGS"));
            }
            break;
         case (byte) 6:
            // Null-checks the shared helper, then calls the static method with the host's
            // activity.
            AppFacade.helper.getClass();
            VestaHelpers.openBluetoothSettings(host.activity);
            break;
         case (byte) 7:
            AppFacade.helper.getClass();
            VestaHelpers.showTpmsOverlay(host.activity);
            break;
         case (byte) 8:
            DialogUtils.showOverlay(host.activity);
            break;
         case (byte) 9: {
            FragmentActivity activity = host.activity;
            // activity and owner are the same object, passed twice to showDialogFor.
            FragmentActivity owner = host.activity;
            owner.getClass();
            DialogUtils.showDialogFor(activity, owner);
            break;
         }
         case (byte) 10:
            DialogUtils.showPanel(host.activity);
            break;
         case (byte) 11: {
            FragmentActivity activity = host.activity;
            activity.getClass();
            Calendar calendar = host.calendar;
            calendar.getClass();
            // Dialog events are routed to the dashboard's date listener (DateSetDispatcher 11)
            // through TaskDispatcher tag 8.
            TaskDispatcher dispatcher = new TaskDispatcher(new DateSetDispatcher(host, (byte) 11), (byte) 8);
            // callback is assigned before show(), so the dispatcher is in place when the dialog is
            // displayed.
            CalendarOverlayDialog dialog = new CalendarOverlayDialog();
            dialog.callback = dispatcher;
            dialog.show(activity.getSupportFragmentManager(), "CalendarOverlayDialog");
            break;
         }
         case (byte) 12: {
            FragmentActivity activity = host.activity;
            // Cases 12, 13, 14 and 16 differ only in the screen name; case 16 passes an empty
            // name.
            ResourceUtils.openScreen(activity, AppFacade.helper, activity, "Package");
            break;
         }
         case (byte) 13: {
            FragmentActivity activity = host.activity;
            ResourceUtils.openScreen(activity, AppFacade.helper, activity, "Fuel");
            break;
         }
         case (byte) 14: {
            FragmentActivity activity = host.activity;
            ResourceUtils.openScreen(activity, AppFacade.helper, activity, "Diag");
            break;
         }
         case (byte) 15:
            AppFacade.helper.getClass();
            VestaHelpers.loadCheckStrings(host.activity);
            break;
         case (byte) 16: {
            FragmentActivity activity = host.activity;
            ResourceUtils.openScreen(activity, AppFacade.helper, activity, "");
            break;
         }
         case (byte) 17: {
            FragmentActivity activity = host.activity;
            // Cases 17 to 21 pass codes 1 to 5 to runAction in that order.
            ViewHelpers.runAction(activity, AppFacade.helper, activity, 1);
            break;
         }
         case (byte) 18: {
            FragmentActivity activity = host.activity;
            ViewHelpers.runAction(activity, AppFacade.helper, activity, 2);
            break;
         }
         case (byte) 19: {
            FragmentActivity activity = host.activity;
            ViewHelpers.runAction(activity, AppFacade.helper, activity, 3);
            break;
         }
         case (byte) 20: {
            FragmentActivity activity = host.activity;
            ViewHelpers.runAction(activity, AppFacade.helper, activity, 4);
            break;
         }
         case (byte) 21: {
            FragmentActivity activity = host.activity;
            ViewHelpers.runAction(activity, AppFacade.helper, activity, 5);
            break;
         }
         case (byte) 22:
            // With fuel mode off the click does nothing.
            if (MainService.fuelMode) {
               FragmentActivity activity = host.activity;
               FragmentActivity owner = host.activity;
               owner.getClass();
               DialogUtils.showFuelDialog(activity, owner);
            }
            break;
         case (byte) 23: {
            // Flips the static flag, then stores the new value under "_show_trip_day", so after a
            // click the preference matches the flag.
            MainService.logEnabled ^= true;
            FragmentActivity activity = host.activity;
            activity.getClass();
            PreferenceStore.putPreference(activity, "_show_trip_day", MainService.logEnabled);
            break;
         }
         default: {
            // Same toggle as case 23, reached by any action value not matched above.
            MainService.logEnabled ^= true;
            FragmentActivity activity = host.activity;
            activity.getClass();
            PreferenceStore.putPreference(activity, "_show_trip_day", MainService.logEnabled);
         }
      }

   }
}

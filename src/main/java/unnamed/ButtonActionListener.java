/*
 * Handles clicks on the main activity's buttons, with the mode byte fixed at construction choosing
 * which settings screen, menu or toggle to open. Mode 0 toggles Wi-Fi directly on older Android
 * versions and otherwise opens a settings screen. The other modes hand the activity to helper
 * calls, and modes 5 and 7 and any unknown mode all open the Fuel submenu.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.View;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Fobos_Activity;
import welsafen.VestaGP.R;

public final class ButtonActionListener implements View.OnClickListener {
   /**
    * Values above 7, and negative ones, fall into the default branch.
    */
   public final byte mode;
   public final Main_Fobos_Activity activity;

   public ButtonActionListener(Main_Fobos_Activity activity, byte mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      byte mode = this.mode;
      Main_Fobos_Activity activity = this.activity;
      switch(mode) {
      case 0: {
         int ignored = Main_Fobos_Activity.defaultZero;
         // Below API 29 the app may switch Wi-Fi itself through WifiManager. From API 29 on,
         // ordinary apps cannot do so, so the user is sent to a settings screen.
         if (Build.VERSION.SDK_INT < 29) {
            Object systemService = activity.getApplicationContext().getSystemService("wifi");
            WifiManager manager = (WifiManager)systemService;

            try {
               // The notification is shown before the change is requested, and its text names the
               // direction of the toggle: enabling when Wi-Fi is off, disabling otherwise.
               if (!manager.isWifiEnabled()) {
                  MainService.lock.getClass();
                  SpeedCameraHelper.showNotification(true, activity, "Включение...", R.drawable.wait64);
                  manager.setWifiEnabled(true);
                  return;
               }

               MainService.lock.getClass();
               SpeedCameraHelper.showNotification(true, activity, "Отключение...", R.drawable.wait64);
               manager.setWifiEnabled(false);
            } catch (Throwable e) {
               MainService.lock.getClass();
               SpeedCameraHelper.showNotification(true, activity, "Нет доступа к изменению настроек", R.drawable.error64);
               activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
            }

            return;
         } else if (Intrinsics.areEqual(AppFacade.status, "mobile")) {
            activity.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
            return;
         } else {
            activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
            return;
         }
      }
      case 1: {
         int ignored = Main_Fobos_Activity.defaultZero;
         AppFacade.helper.getClass();
         VestaHelpers.openBluetoothSettings(activity);
         return;
      }
      case 2: {
         int ignored = Main_Fobos_Activity.defaultZero;
         DialogUtils.openSettings(activity, activity);
         return;
      }
      case 3: {
         int ignored = Main_Fobos_Activity.defaultZero;
         DialogUtils.openLocationSettings(activity);
         return;
      }
      case 4: {
         int ignored = Main_Fobos_Activity.defaultZero;
         AppFacade.helper.getClass();
         VestaHelpers.showTpmsOverlay(activity);
         return;
      }
      case 5: {
         int ignored = Main_Fobos_Activity.defaultZero;
         AppFacade.helper.getClass();
         VestaHelpers.openMenuSubmenu(activity, "Fuel");
         return;
      }
      case 6: {
         int ignored = Main_Fobos_Activity.defaultZero;
         VestaHelpers helper = AppFacade.helper;
         // Uses the application context rather than the activity for the car mode update.
         Context applicationContext = activity.getApplicationContext();
         helper.getClass();
         VestaHelpers.updateCarModeA(applicationContext);
         return;
      }
      case 7: {
         int ignored = Main_Fobos_Activity.defaultZero;
         AppFacade.helper.getClass();
         VestaHelpers.openMenuSubmenu(activity, "Fuel");
         return;
      }
      default: {
         int ignored = Main_Fobos_Activity.defaultZero;
         AppFacade.helper.getClass();
         VestaHelpers.openMenuSubmenu(activity, "Fuel");
      }
      }
   }
}

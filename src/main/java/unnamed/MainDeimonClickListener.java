/*
 * Routes clicks on Main_Deimon_Activity's views to one action, chosen by the byte code fixed at
 * construction. Codes 0 to 14 lead to network settings, dialogs, helper screens or a VPN restart,
 * and any other code opens the menu dialog. Several codes share a target: 5, 6 and 7 all open the
 * calendar dialog, and 8, 10, 11 and 13 all open the Fuel submenu. The listener keeps no state of
 * its own beyond the code and the activity.
 */
package unnamed;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.View;

import welsafen.VestaGP.Activity_battery;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Deimon_Activity;
import welsafen.VestaGP.R;

public final class MainDeimonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 14 falls to the default case.
     */
    public final byte actionType;
    public final Main_Deimon_Activity activity;

    public MainDeimonClickListener(Main_Deimon_Activity main_Deimon_Activity, byte action) {
        this.actionType = action;
        this.activity = main_Deimon_Activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte action = this.actionType;
        final Main_Deimon_Activity main_Deimon_Activity = this.activity;
        switch (action) {
            case 0:
                int i2 = Main_Deimon_Activity.resumeAttempts;
                // Below API 29 the code toggles Wi-Fi itself; from API 29 on, where Android
                // deprecated setWifiEnabled, it opens a settings screen instead.
                if (Build.VERSION.SDK_INT < 29) {
                    // The Wi-Fi manager comes from the application context, not the activity.
                    Object systemService = main_Deimon_Activity.getApplicationContext().getSystemService("wifi");
                    systemService.getClass();
                    WifiManager wifiManager2 = (WifiManager) systemService;
                    try {
                        // Flips the current state after showing a waiting notification: enabled
                        // Wi-Fi is turned off and disabled Wi-Fi is turned on.
                        if (!wifiManager2.isWifiEnabled()) {
                            // This call only checks that MainService.lock is non-null before the
                            // notification.
                            MainService.lock.getClass();
                            SpeedCameraHelper.showNotification(true, main_Deimon_Activity, "Включение...", R.drawable.wait64);
                            wifiManager2.setWifiEnabled(true);
                        } else {
                            MainService.lock.getClass();
                            SpeedCameraHelper.showNotification(true, main_Deimon_Activity, "Отключение...", R.drawable.wait64);
                            wifiManager2.setWifiEnabled(false);
                        }
                        return;
                    } catch (Throwable th) {
                        MainService.lock.getClass();
                        SpeedCameraHelper.showNotification(true, main_Deimon_Activity, "Нет доступа к изменению настроек", R.drawable.error64);
                        main_Deimon_Activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                        return;
                    }
                }
                // A status of exactly "mobile" opens the data roaming settings; every other
                // status, null included, opens the Wi-Fi settings.
                if (Intrinsics.areEqual(AppFacade.status, "mobile")) {
                    main_Deimon_Activity.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                    return;
                } else {
                    main_Deimon_Activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                    return;
                }
            case 1:
                int i3 = Main_Deimon_Activity.resumeAttempts;
                AppFacade.helper.getClass();
                // Codes 1 and 4 call static VestaHelpers methods after null-checking
                // AppFacade.helper.
                VestaHelpers.showTpmsOverlay(main_Deimon_Activity);
                return;
            case 2:
                int i4 = Main_Deimon_Activity.resumeAttempts;
                DialogUtils.showInfoDialog(main_Deimon_Activity);
                return;
            case 3:
                int i5 = Main_Deimon_Activity.resumeAttempts;
                // The activity is passed as both arguments.
                DialogUtils.showOverlayDialog(main_Deimon_Activity, main_Deimon_Activity);
                return;
            case 4:
                int i6 = Main_Deimon_Activity.resumeAttempts;
                AppFacade.helper.getClass();
                VestaHelpers.openBluetoothSettings(main_Deimon_Activity);
                return;
            case 5:
                int i7 = Main_Deimon_Activity.resumeAttempts;
                main_Deimon_Activity.showCalendarDialog();
                return;
            case 6:
                int i8 = Main_Deimon_Activity.resumeAttempts;
                main_Deimon_Activity.showCalendarDialog();
                return;
            case 7:
                int i9 = Main_Deimon_Activity.resumeAttempts;
                main_Deimon_Activity.showCalendarDialog();
                return;
            case 8:
                int i10 = Main_Deimon_Activity.resumeAttempts;
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(main_Deimon_Activity, "Fuel");
                return;
            case 9:
                int i11 = Main_Deimon_Activity.resumeAttempts;
                AppFacade.helper.getClass();
                VestaHelpers.updateCarModeA(main_Deimon_Activity);
                return;
            case 10:
                int i12 = Main_Deimon_Activity.resumeAttempts;
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(main_Deimon_Activity, "Fuel");
                return;
            case 11:
                int i13 = Main_Deimon_Activity.resumeAttempts;
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(main_Deimon_Activity, "Fuel");
                return;
            case 12:
                int i14 = Main_Deimon_Activity.resumeAttempts;
                // Without the battery warning this code does nothing.
                if (MainService.batteryWarning) {
                    new Activity_battery().showResultDialog(main_Deimon_Activity, main_Deimon_Activity);
                    return;
                }
                return;
            case 13:
                int i15 = Main_Deimon_Activity.resumeAttempts;
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(main_Deimon_Activity, "Fuel");
                return;
            case 14:
                int i16 = Main_Deimon_Activity.resumeAttempts;
                // Stores ":::" under the setting838 key, hides the back-to-app text, and clears
                // the reconnect flag and the lock, so all of these are already reset when startVpn
                // runs.
                String string = main_Deimon_Activity.getString(R.string.setting838);
                string.getClass();
                PreferenceStore.putPreference(main_Deimon_Activity, string, ":::");
                main_Deimon_Activity.getTextViewBackApp().setVisibility(View.GONE);
                MainService.reconnecting = false;
                AppFacade.helper.getClass();
                AppFacade.setLocked(false);
                main_Deimon_Activity.startVpn();
                return;
            // Any code outside 0 to 14, such as 15, shows the menu dialog.
            default:
                int i17 = Main_Deimon_Activity.resumeAttempts;
                DialogUtils.showMenuDialog(main_Deimon_Activity);
                return;
        }
    }
}

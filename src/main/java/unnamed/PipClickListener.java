/*
 * Click handler for the picture-in-picture activity. The action byte chosen at construction is
 * matched in order against codes 0 to 21, and each matched branch returns. Many branches mirror
 * the main activity's handler under different numbers. Here, though, Wi-Fi changes are posted to
 * run after a delay, reconnect cancellation launches a background task instead of a refresh call,
 * and codes 11 to 18 launch app slots. Any unmatched code sends the media broadcast with type 3.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_district_9_PiP;
import welsafen.VestaGP.R;

public final class PipClickListener implements View.OnClickListener {

    private static final byte ACTION_FUEL_MENU = 0;
    private static final byte ACTION_FUEL_MENU_2 = 1;
    private static final byte ACTION_CANCEL_RECONNECT = 2;
    private static final byte ACTION_BT_SETTINGS = 3;
    private static final byte ACTION_WIFI = 4;
    private static final byte ACTION_FUEL_ICON_CLICK = 5;
    private static final byte ACTION_STATS = 6;
    private static final byte ACTION_TPMS = 7;
    private static final byte ACTION_SETTINGS = 8;
    private static final byte ACTION_PAIR = 9;
    private static final byte ACTION_FUEL_ICON_CLICK_2 = 10;
    private static final byte ACTION_LAUNCH_APP_0 = 11;
    private static final byte ACTION_LAUNCH_APP_1 = 12;
    private static final byte ACTION_LAUNCH_APP_2 = 13;
    private static final byte ACTION_LAUNCH_APP_3 = 14;
    private static final byte ACTION_LAUNCH_APP_4 = 15;
    private static final byte ACTION_LAUNCH_APP_5 = 16;
    private static final byte ACTION_LAUNCH_APP_6 = 17;
    private static final byte ACTION_LAUNCH_APP_7 = 18;
    private static final byte ACTION_WEATHER = 19;
    private static final byte ACTION_BT_SETTINGS_2 = 20;
    private static final byte ACTION_INFO = 21;

    public final byte action;
    public final Main_district_9_PiP activity;

    public PipClickListener(Main_district_9_PiP activity, byte action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {

        // 1. FUEL MENU (2 варианта -> один блок)
        if (action == ACTION_FUEL_MENU ||
            action == ACTION_FUEL_MENU_2) {

            // Codes 0 and 1 both open the fuel submenu.
            VestaHelpers.openMenuSubmenu(activity, "Fuel");
            return;
        }

        // 3. CANCEL RECONNECT
        if (action == ACTION_CANCEL_RECONNECT) {
            // The key comes from setting821, not the setting572 used by the main activity's
            // handler, so the two screens store their reconnect marker under different keys.
            String key = activity.getApplicationContext().getString(R.string.setting821);
            PreferenceStore.putPreference(activity, key, ":::");

            View backButton = activity.backAppText;
            backButton.setVisibility(View.GONE);
            MainService.reconnecting = false;

            AppFacade.setLocked(false);

            // The background task with code 9 is launched in the activity's lifecycle scope, only
            // after the reconnect flag and the lock above are already reset.
            CoroutineLauncher.launch(LifecycleScopes.getScope(activity), null, null,
                new BackgroundTaskCoroutine2(activity, null, (byte) 9), 3);

            return;
        }

        // 4. BLUETOOTH SETTINGS (сложная логика с Catch)
        if (action == ACTION_BT_SETTINGS) {
            // startActivity throws ActivityNotFoundException when nothing matches, so the targets
            // are tried in turn: the connected-devices dashboard, then the older Bluetooth
            // settings class, then the standard BLUETOOTH_SETTINGS action.
            try {
                // Попытка 1: экран подключённых устройств
                Intent intent = new Intent();
                intent.setComponent(
                    new ComponentName("com.android.settings",
                        "com.android.settings.Settings$ConnectedDeviceDashboardActivity"));
                activity.startActivity(intent);
            } catch (Throwable e) {
                try {
                    // Попытка 2: Старый путь
                    Intent intent = new Intent();
                    intent.setComponent(
                        new ComponentName("com.android.settings",
                            "com.android.settings.bluetooth.BluetoothSettings"));
                    activity.startActivity(intent);
                } catch (Throwable e1) {
                    // Попытка 3: Стандартная константа
                    Intent intent = new Intent();
                    // This last attempt has no catch, so if even the standard action cannot be
                    // resolved, the exception leaves onClick.
                    intent.setAction("android.settings.BLUETOOTH_SETTINGS");
                    activity.startActivity(intent);
                }
            }
            return;
        }

        // 5. WIFI (Toggle Logic)
        if (action == ACTION_WIFI) {
            // From API 29, WifiManager.setWifiEnabled no longer switches Wi-Fi for ordinary apps,
            // so only older versions attempt a toggle. Newer ones choose between data roaming and
            // Wi-Fi settings by AppFacade.status.
            if (Build.VERSION.SDK_INT < 29) {
                // Android 9 и ниже: Включаем/Выключаем с задержкой
                Object service = activity.getApplicationContext().getSystemService("wifi");
                WifiManager wifiManager = (WifiManager) service;
                try {
                    if (!wifiManager.isWifiEnabled()) {
                        SpeedCameraHelper.showNotification(true, activity, "Включение...", R.drawable.wait64);

                        // The toggle itself runs 3000 ms later on the main looper in
                        // WifiToggleTask: code 2 when Wi-Fi was off and code 3 when it was on, so
                        // the notification shows first. The try covers only the state check and
                        // the posting; an exception thrown when the task later runs is not caught
                        // here.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new WifiToggleTask(wifiManager, (byte) 2), 3000);
                    } else {
                        SpeedCameraHelper.showNotification(true, activity, "Отключение...", R.drawable.wait64);

                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new WifiToggleTask(wifiManager, (byte) 3), 3000);
                    }
                } catch (Throwable th) {
                    SpeedCameraHelper.showNotification(true, activity, "Нет доступа к изменению настроек", R.drawable.error64);

                    Handler handler = new Handler(Looper.getMainLooper());
                    // On failure, MultiTaskRunnable with code 25 is posted with the same 3000 ms
                    // delay.
                    handler.postDelayed(new MultiTaskRunnable(activity, (byte) 25), 3000);
                }
            } else {
                // Android 10+: Просто открываем настройки
                if (Intrinsics.areEqual(AppFacade.status, "mobile")) {
                    activity.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                } else {
                    activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                }
            }
            return;
        }

        // 6. FUEL ICON CLICK (2 варианта)
        if (action == ACTION_FUEL_ICON_CLICK ||
            action == ACTION_FUEL_ICON_CLICK_2) {
            // Codes 5 and 10 open the fuel dialog only while MainService.fuelMode is set.
            // Otherwise the click does nothing.
            if (MainService.fuelMode) {
                DialogUtils.showFuelDialog(activity, activity);
            }
            return;
        }

        // 7. STATS
        if (action == ACTION_STATS) {
            VestaHelpers.openMenuSubmenu(activity, "Stat");
            return;
        }

        // 8. TPMS
        if (action == ACTION_TPMS) {
            VestaHelpers.showTpmsOverlay(activity);
            return;
        }

        // 9. SETTINGS
        if (action == ACTION_SETTINGS) {
            DialogUtils.showSettingsDialog(activity);
            return;
        }

        // 10. PAIR
        if (action == ACTION_PAIR) {
            DialogUtils.showPairDialog(activity, activity);
            return;
        }

        // 11. LAUNCH APP SLOTS (0-7)
        if (action == ACTION_LAUNCH_APP_0) { activity.launchAppFromSlot(0); return; }
        // Codes 11 to 18 map to slots 0 to 7 as slot = action - 11, so code 14 launches slot 3.
        if (action == ACTION_LAUNCH_APP_1) { activity.launchAppFromSlot(1); return; }
        if (action == ACTION_LAUNCH_APP_2) { activity.launchAppFromSlot(2); return; }
        if (action == ACTION_LAUNCH_APP_3) { activity.launchAppFromSlot(3); return; }
        if (action == ACTION_LAUNCH_APP_4) { activity.launchAppFromSlot(4); return; }
        if (action == ACTION_LAUNCH_APP_5) { activity.launchAppFromSlot(5); return; }
        if (action == ACTION_LAUNCH_APP_6) { activity.launchAppFromSlot(6); return; }
        if (action == ACTION_LAUNCH_APP_7) { activity.launchAppFromSlot(7); return; }

        // 12. WEATHER
        if (action == ACTION_WEATHER) {
            WeatherIconHelper.showWeatherWindow(activity);
            return;
        }

        // 13. BT SETTINGS (простая версия)
        if (action == ACTION_BT_SETTINGS_2) {
            // Unlike code 3, this path leaves the choice of settings screen to
            // VestaHelpers.openBluetoothSettings.
            VestaHelpers.openBluetoothSettings(activity);
            return;
        }

        // 14. INFO
        if (action == ACTION_INFO) {
            DialogUtils.showInfoDialog(activity);
            return;
        }

        // 15. MEDIA ACTION (все остальные коды)
        Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
        // Type 3 matches the long-click handler's media broadcast; the main activity's click
        // handler sends 0.
        intent.putExtra("type", 3);
        activity.sendBroadcast(intent);
    }
}

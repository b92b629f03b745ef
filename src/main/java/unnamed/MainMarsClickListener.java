/*
 * Click handler for the main activity's controls. The action byte set at construction is tested
 * against each code in turn, and a matched branch returns right away. Branches open settings
 * screens, dialogs, overlays or menu submenus, or reset reconnect state. Codes 8, 10, 12 and 13
 * all open the fuel submenu. Any code outside 0 to 15 falls through to a media broadcast with type
 * 0.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.View;

import welsafen.VestaGP.Activity_battery;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Mars_Activity;
import welsafen.VestaGP.R;

public final class MainMarsClickListener implements View.OnClickListener {

    private static final byte ACTION_WIFI = 0;
    private static final byte ACTION_WEATHER = 1;
    private static final byte ACTION_CALENDAR = 2;
    private static final byte ACTION_STATS = 3;
    private static final byte ACTION_TPMS = 4;
    private static final byte ACTION_SETTINGS = 5;
    private static final byte ACTION_PAIR = 6;
    private static final byte ACTION_BATTERY = 7;
    private static final byte ACTION_FUEL_MENU = 8;
    private static final byte ACTION_CANCEL_RECONNECT = 9;
    private static final byte ACTION_FUEL_MENU_2 = 10;
    private static final byte ACTION_UPDATE_CAR_MODE = 11;
    private static final byte ACTION_FUEL_MENU_3 = 12;
    private static final byte ACTION_FUEL_MENU_4 = 13;
    private static final byte ACTION_BT_SETTINGS = 14;
    private static final byte ACTION_INFO = 15;

    public final byte action;
    public final Main_Mars_Activity activity;

    public MainMarsClickListener(Main_Mars_Activity activity, byte action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // 1. WIFI / MOBILE DATA
        if (action == ACTION_WIFI) {
            // From API 29, ordinary apps can no longer switch Wi-Fi through
            // WifiManager.setWifiEnabled. So only older versions try the toggle, and newer ones
            // open a settings screen: data roaming when AppFacade.status equals "mobile", Wi-Fi
            // otherwise.
            if (Build.VERSION.SDK_INT < 29) {
                // Старая логика (до Android 10) - попытка переключить WiFi программно
                Object service = activity.getApplicationContext().getSystemService("wifi");
                WifiManager wman = (WifiManager) service;
                // The notification is shown before the toggle call. Any Throwable, such as a
                // missing permission, is followed by an error notification and opens the Wi-Fi
                // settings so the user can switch it by hand.
                try {
                    if (!wman.isWifiEnabled()) {
                        SpeedCameraHelper.showNotification(true, activity, "Включение...", R.drawable.wait64);
                        wman.setWifiEnabled(true);
                    } else {
                        SpeedCameraHelper.showNotification(true, activity, "Отключение...", R.drawable.wait64);
                        wman.setWifiEnabled(false);
                    }
                } catch (Throwable th) {
                    SpeedCameraHelper.showNotification(true, activity, "Нет доступа к изменению настроек", R.drawable.error64);
                    activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                }
            } else {
                // Новая логика (Android 10+) - открываем настройки
                if (Intrinsics.areEqual(AppFacade.status, "mobile")) {
                    activity.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                } else {
                    activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                }
            }
            return;
        }

        // 2. WEATHER
        if (action == ACTION_WEATHER) {
            WeatherIconHelper.showWeatherWindow(activity);
            return;
        }

        // 3. CALENDAR
        if (action == ACTION_CALENDAR) {
            boolean enabled = WeakCaches.initialized;
            // The activity's date-set listener is wrapped with code 8 and attached to the dialog
            // before show is called.
            DateSetDispatcher listener = activity.dateSetListener;

            // Создаем коллбек
            TaskDispatcher callback = new TaskDispatcher(listener, (byte) 8);
            // Показываем диалог
            CalendarOverlayDialog dialog = new CalendarOverlayDialog();
            dialog.callback = callback;
            // The tag names the dialog fragment in the support fragment manager.
            dialog.show(activity.getSupportFragmentManager(), "CalendarOverlayDialog");
            return;
        }

        // 4. STATS
        if (action == ACTION_STATS) {
            VestaHelpers.openMenuSubmenu(activity, "Stat");
            return;
        }

        // 5. TPMS
        if (action == ACTION_TPMS) {
            VestaHelpers.showTpmsOverlay(activity);
            return;
        }

        // 6. SETTINGS
        if (action == ACTION_SETTINGS) {
            DialogUtils.showSettingsDialog(activity);
            return;
        }

        // 7. PAIR
        if (action == ACTION_PAIR) {
            DialogUtils.showPairDialog(activity, activity);
            return;
        }

        // 8. BATTERY
        if (action == ACTION_BATTERY) {
            // The battery dialog opens only when MainService.batteryWarning is set. Otherwise the
            // click does nothing.
            if (MainService.batteryWarning) {
                Activity_battery batteryActivity = new Activity_battery();
                batteryActivity.showResultDialog(activity, activity);
            }
            return;
        }

        // 9. FUEL MENU (несколько кейсов ведут сюда)
        if (action == ACTION_FUEL_MENU ||
            action == ACTION_FUEL_MENU_2 ||
            action == ACTION_FUEL_MENU_3 ||
            action == ACTION_FUEL_MENU_4) {

            // Four codes reach this one submenu call. A new fuel code must be added to this
            // condition, or it falls through to the media broadcast.
            VestaHelpers.openMenuSubmenu(activity, "Fuel");
            return;
        }

        // 10. CANCEL RECONNECT
        if (action == ACTION_CANCEL_RECONNECT) {
            String key = activity.getString(R.string.setting572);
            // Storing ":::" under the setting572 key, hiding the back button, clearing
            // MainService.reconnecting and releasing the lock all happen before
            // requestDataRefresh. The refresh therefore runs with reconnecting already off and the
            // lock released.
            PreferenceStore.putPreference(activity, key, ":::");

            activity.getBackButton().setVisibility(View.GONE);
            MainService.reconnecting = false;

            AppFacade.setLocked(false); // unlock
            activity.requestDataRefresh();
            return;
        }

        // 11. UPDATE CAR MODE A
        if (action == ACTION_UPDATE_CAR_MODE) {
            Context appContext = activity.getApplicationContext();
            VestaHelpers.updateCarModeA(appContext);
            return;
        }

        // 12. BT SETTINGS
        if (action == ACTION_BT_SETTINGS) {
            VestaHelpers.openBluetoothSettings(activity);
            return;
        }

        // 13. INFO
        if (action == ACTION_INFO) {
            DialogUtils.showInfoDialog(activity);
            return;
        }

        // 14. MEDIA ACTION (все остальные коды)
        Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
        // The type extra is 0 here. The picture-in-picture click handler and the long-click
        // handler send 3 for the same action.
        intent.putExtra("type", 0);
        activity.sendBroadcast(intent);
    }
}

/*
 * Click handler for Main_Double_Screen. One class serves many views, and the mode byte fixed at
 * construction picks the action. The actions toggle Wi-Fi or open network settings, or show the
 * weather, calendar, Stat, Fuel and TPMS screens through the helper classes. Others open dialogs,
 * dismiss the notice view or, for any unlisted mode, broadcast a media action. Several modes share
 * one action, so different views can lead to the same screen.
 */
package unnamed;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.View;

import welsafen.VestaGP.Activity_battery;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Double_Screen;
import welsafen.VestaGP.R;

public final class MainScreenClickListener implements View.OnClickListener {
    public final byte mode;
    public final Main_Double_Screen screen;

    public MainScreenClickListener(Main_Double_Screen screen, byte b) {
        this.mode = b;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        byte mode = this.mode;
        Main_Double_Screen screen = this.screen;
        switch (mode) {
            case 0:
                // Apps can switch Wi-Fi directly only below API 29; from API 29 on, setWifiEnabled
                // no longer changes the state for ordinary apps, so the user is sent to a settings
                // screen instead.
                if (Build.VERSION.SDK_INT < 29) {
                    Object systemService = screen.getApplicationContext().getSystemService("wifi");
                    // getClass() acts as a null check, throwing NullPointerException at once if
                    // the Wi-Fi service is missing.
                    systemService.getClass();
                    WifiManager wifiManager = (WifiManager) systemService;
                    try {
                        // Flips the current state, showing a wait notice before the request.
                        if (!wifiManager.isWifiEnabled()) {
                            // Null-checks MainService.lock before the static notice call.
                            MainService.lock.getClass();
                            SpeedCameraHelper.showNotification(true, screen, "Включение...", R.drawable.wait64);
                            wifiManager.setWifiEnabled(true);
                        } else {
                            MainService.lock.getClass();
                            SpeedCameraHelper.showNotification(true, screen, "Отключение...", R.drawable.wait64);
                            wifiManager.setWifiEnabled(false);
                        }
                    } catch (Throwable th) {
                        MainService.lock.getClass();
                        SpeedCameraHelper.showNotification(true, screen, "Нет доступа к изменению настроек", R.drawable.error64);
                        screen.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                    }
                } else if (Checks.areEqual(AppFacade.status, "mobile")) {
                    screen.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                } else {
                    screen.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                }
                return;
            case 1:
                WeatherIconHelper.showWeatherWindow(screen);
                return;
            case 2:
                boolean initialized = WeakCaches.initialized;
                DateSetDispatcher calendarListener = screen.calendarListener;
                // Both null checks run before the dialog is built, so a missing calendar or
                // listener fails here rather than inside the dialog.
                screen.calendar.getClass();
                calendarListener.getClass();
                TaskDispatcher calendarCallback = new TaskDispatcher(calendarListener, (byte) 8);
                CalendarOverlayDialog calendarOverlayDialog = new CalendarOverlayDialog();
                // The callback is set before show(), so the dialog already has it when it appears.
                calendarOverlayDialog.callback = calendarCallback;
                // The tag lets the fragment manager find this dialog by name.
                calendarOverlayDialog.show(screen.getSupportFragmentManager(), "CalendarOverlayDialog");
                return;
            case 3:
                // getClass() null-checks the helper even though the menu call itself is static.
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(screen, "Stat");
                return;
            case 4:
                AppFacade.helper.getClass();
                VestaHelpers.showTpmsOverlay(screen);
                return;
            case 5:
                DialogUtils.showDialog(screen);
                return;
            case 6:
                DialogUtils.showDialogFor(screen, screen);
                return;
            case 7:
                // Does nothing unless the battery warning is set.
                if (MainService.batteryWarning) {
                    new Activity_battery().showResultDialog(screen, screen);
                    return;
                }
                return;
            // Modes 8 through 11 all open the Fuel submenu.
            case 8:
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(screen, "Fuel");
                return;
            case 9:
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(screen, "Fuel");
                return;
            case 10:
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(screen, "Fuel");
                return;
            case 11:
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(screen, "Fuel");
                return;
            case 12:
                // The key comes from a string resource; getClass() fails fast if it resolves to
                // null.
                String string = screen.getString(R.string.setting572);
                string.getClass();
                // Stores ":::" under this setting, hides the notice and schedules
                // a UI refresh.
                PreferenceStore.putPreference(screen, string, ":::");
                View view2 = screen.noticeView;
                // The notice view may not exist, so hiding it is skipped when null.
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                // runOnUiThread runs the refresh immediately when already on the UI thread and
                // posts it otherwise.
                screen.runOnUiThread(new ScreenRefreshTask(screen, (byte) 5));
                return;
            // Modes 13 to 15 show the mode dialog only while MainService.fuelMode is set;
            // otherwise the click is ignored.
            case 13:
                if (MainService.fuelMode) {
                    DialogUtils.showModeDialog(screen, screen);
                    return;
                }
                return;
            case 14:
                if (MainService.fuelMode) {
                    DialogUtils.showModeDialog(screen, screen);
                    return;
                }
                return;
            case 15:
                if (MainService.fuelMode) {
                    DialogUtils.showModeDialog(screen, screen);
                    return;
                }
                return;
            case 16:
                AppFacade.helper.getClass();
                VestaHelpers.openBluetoothSettings(screen);
                return;
            case 17:
                DialogUtils.openDialog(screen);
                return;
            // Any mode value not listed above sends the media broadcast with type 0.
            default:
                Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                intent.putExtra("type", 0);
                screen.sendBroadcast(intent);
                return;
        }
    }
}

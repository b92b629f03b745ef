/*
 * Handles clicks on views of Main_Interactive, with the variant byte choosing one of thirteen
 * actions. Most of them hand off to DialogUtils, WeatherIconHelper or VestaHelpers, or send a
 * media broadcast. The fuel dialog branches depend on MainService.fuelMode. Variant 11 switches
 * Wi-Fi directly below API 29 and shows a notice through SpeedCameraHelper. On newer systems, or
 * when the switch fails, it opens a settings screen instead.
 */
package unnamed;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.View;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Interactive;
import welsafen.VestaGP.R;

public final class InteractiveClickListener implements View.OnClickListener {

    /**
     * 0 to 4 are separate dialogs or actions, 5 to 7 share the Fuel submenu, 8 to 10 share the
     * fuel dialog, 11 handles Wi-Fi, and every other value opens the TPMS overlay.
     */
    public final byte variant;
    public final Main_Interactive activity;

    public InteractiveClickListener(Main_Interactive activity, byte variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                int i = Main_Interactive.DEFAULT_LAYOUT_MODE;
                Main_Interactive main_Interactive = activity;
                DialogUtils.showNavigationMenu(main_Interactive);
                return;
            case 1:
                int i2 = Main_Interactive.DEFAULT_LAYOUT_MODE;
                Main_Interactive settingsHost = activity;
                DialogUtils.showSettingsDialog(settingsHost, settingsHost);
                return;
            case 2:
                int i3 = Main_Interactive.DEFAULT_LAYOUT_MODE;
                Main_Interactive routeHost = activity;
                DialogUtils.showRouteDialog(routeHost);
                return;
            case 3:
                int i4 = Main_Interactive.DEFAULT_LAYOUT_MODE;
                WeatherIconHelper.showWeatherWindow(activity);
                return;
            case 4:
                int i5 = Main_Interactive.DEFAULT_LAYOUT_MODE;
                Main_Interactive mediaHost = activity;
                // The type extra is put as an int, so a receiver must read it as an int to get 0.
                Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                intent.putExtra("type", 0);
                mediaHost.sendBroadcast(intent);
                return;
            case 5:
                int i6 = Main_Interactive.DEFAULT_LAYOUT_MODE;
                AppFacade.helper.getClass();
                // Variants 5, 6 and 7 give the same result: the Fuel submenu opened on this
                // activity.
                VestaHelpers.openMenuSubmenu(activity, "Fuel");
                return;
            case 6:
                int i7 = Main_Interactive.DEFAULT_LAYOUT_MODE;
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(activity, "Fuel");
                return;
            case 7:
                int i8 = Main_Interactive.DEFAULT_LAYOUT_MODE;
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(activity, "Fuel");
                return;
            case 8:
                int i9 = Main_Interactive.DEFAULT_LAYOUT_MODE;
                Main_Interactive fuelAverageHost = activity;
                // With fuelMode false the click is ignored; variants 9 and 10 use the same check
                // and dialog.
                if (MainService.fuelMode) {
                    DialogUtils.showFuelDialog(fuelAverageHost, fuelAverageHost);
                    return;
                }
                return;
            case 9:
                int i10 = Main_Interactive.DEFAULT_LAYOUT_MODE;
                Main_Interactive fuelConsumptionHost = activity;
                if (MainService.fuelMode) {
                    DialogUtils.showFuelDialog(fuelConsumptionHost, fuelConsumptionHost);
                    return;
                }
                return;
            case 10:
                int i11 = Main_Interactive.DEFAULT_LAYOUT_MODE;
                Main_Interactive fuelButtonHost = activity;
                if (MainService.fuelMode) {
                    DialogUtils.showFuelDialog(fuelButtonHost, fuelButtonHost);
                    return;
                }
                return;
            case 11:
                int i12 = Main_Interactive.DEFAULT_LAYOUT_MODE;
                Main_Interactive wifiHost = activity;
                // Before Android 10 apps may toggle Wi-Fi directly
                if (Build.VERSION.SDK_INT < 29) {
                    // The Wi-Fi service is fetched from the application context, not from the
                    // activity.
                    Object systemService = wifiHost.getApplicationContext().getSystemService("wifi");
                    WifiManager wifiManager = (WifiManager) systemService;
                    // Any Throwable from reading or switching the Wi-Fi state shows the no-access
                    // notice and opens the system Wi-Fi screen instead.
                    try {
                        if (wifiManager.isWifiEnabled()) {
                            MainService.lock.getClass();
                            // The waiting notice goes out before setWifiEnabled is called, so its
                            // text shows the change that was asked for, not a confirmed result.
                            SpeedCameraHelper.showNotification(true, wifiHost, "Отключение...", R.drawable.wait64);
                            wifiManager.setWifiEnabled(false);
                        } else {
                            MainService.lock.getClass();
                            SpeedCameraHelper.showNotification(true, wifiHost, "Включение...", R.drawable.wait64);
                            wifiManager.setWifiEnabled(true);
                        }
                        return;
                    } catch (Throwable error) {
                        MainService.lock.getClass();
                        SpeedCameraHelper.showNotification(true, wifiHost, "Нет доступа к изменению настроек", R.drawable.error64);
                        wifiHost.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                        return;
                    }
                }
                // On API 29 and above this path never switches Wi-Fi itself: status "mobile" opens
                // roaming settings, and any other status opens Wi-Fi settings.
                if (Intrinsics.areEqual(AppFacade.status, "mobile")) {
                    wifiHost.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                    return;
                } else {
                    wifiHost.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                    return;
                }
            default:
                int i14 = Main_Interactive.DEFAULT_LAYOUT_MODE;
                Main_Interactive tpmsHost = activity;
                AppFacade.helper.getClass();
                // Any variant above 11, and any negative byte, ends here.
                VestaHelpers.showTpmsOverlay(tpmsHost);
                return;
        }
    }
}

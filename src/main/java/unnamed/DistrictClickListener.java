package unnamed;

import android.content.Intent;
import android.view.View;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_district_9;

/**
 * Clicks of the older District 9 screen, the action picked by kind: 0 the bottom fuel block and 9
 * the car data line open the fuel and statistics menus, 1 the weather icon opens the weather
 * window, 2 and 7 the Bluetooth icon its settings, 3 the check-engine icon and 11 the task icon
 * their dialog, 4 the album art the player ("type" 3), 5 the "back to app" line ends the PiP app,
 * 6 and 13 the fuel icons offer the fuel switch, 8 the network icon its settings, 10 the tyre icon
 * the TPMS window, 12 the online-error icon its reset dialog, 14 to 19 the app slots 1 to 6.
 */
public final class DistrictClickListener implements View.OnClickListener {
    public final int kind;
    public final Main_district_9 activity;

    public DistrictClickListener(Main_district_9 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                VestaHelpers.openMenuSubmenu(activity, "Fuel");
                return;
            case 1:
                WeatherIconHelper.showWeatherWindow(activity);
                return;
            case 2:
            case 7:
                VestaHelpers.openBluetoothSettings(activity);
                return;
            case 3:
            case 11:
                DialogUtils.showSettingsDialog(activity);
                return;
            case 4: {
                Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                intent.putExtra("type", 3);
                activity.sendBroadcast(intent);
                return;
            }
            case 5:
                // ":::" means no PiP app; the frame is told again without one.
                AppSettings.putText("Последнее приложение pip D9", ":::");
                activity.backAppText.setVisibility(View.GONE);
                activity.runOnUiThread(new DistrictRunnable(activity, 2));
                return;
            case 6:
            case 13:
                if (MainService.fuelMode) {
                    DialogUtils.showFuelDialog(activity, activity);
                }
                return;
            case 8:
                // A "mobile" connection opens the roaming settings, any other the Wi-Fi settings.
                if (Checks.areEqual(AppFacade.status, "mobile")) {
                    activity.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                } else {
                    activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                }
                return;
            case 9:
                VestaHelpers.openMenuSubmenu(activity, "Stat");
                return;
            case 10:
                VestaHelpers.showTpmsOverlay(activity);
                return;
            case 12:
                DialogUtils.showPairDialog(activity, activity);
                return;
            default:
                activity.openPipApp(kind - 14);
        }
    }
}

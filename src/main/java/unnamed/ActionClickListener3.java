/*
 * Handles taps on the Main_WindowsXP activity's controls, choosing what to do from a byte action
 * code fixed at construction. One listener class serves many buttons: each button gets its own
 * instance with a different code, and onClick switches on that code. The codes open submenus or
 * dialogs, launch configured apps, open system Bluetooth or network settings, toggle Wi-Fi on
 * older Android versions, or reset a stored connection setting. Any code outside 0 to 18 sends the
 * app's MEDIA_ACTION broadcast instead.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_WindowsXP;
import welsafen.VestaGP.R;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; codes 0 and 1 behave the same, as do codes 5 and 10.
     */
    public final byte action;
    public final Main_WindowsXP activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // getClass() is called only for its side effect: it throws NullPointerException
                // when AppFacade.helper is null, so the static call below runs only once the
                // helper exists; later branches repeat this pattern.
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(this.activity, "Fuel");
                break;

            case 1:
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(this.activity, "Fuel");
                break;

            case 2:
                // Writes the literal ":::" under the key held in R.string.setting808, then hides
                // the activity's text view, clears MainService.reconnecting and unlocks AppFacade
                // before starting background task 8 in the activity's scope.
                String setting808 = this.activity.getString(R.string.setting808);
                PreferenceStore.putPreference(this.activity, setting808, ":::" );
                this.activity.getTextView6().setVisibility(View.GONE);
                MainService.reconnecting = false;
                AppFacade.helper.getClass();
                AppFacade.setLocked(false);
                CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this.activity), null, null, new BackgroundTaskCoroutine2(this.activity, null, (byte) 8), 3);
                break;

            case 3:
                // Tries the settings app's connected-devices screen first; if that start throws,
                // the older Bluetooth settings activity is tried, and last the public
                // BLUETOOTH_SETTINGS action. The last start is not caught, so a failure there
                // leaves onClick with the exception.
                try {
                    Intent device = new Intent();
                    device.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$ConnectedDeviceDashboardActivity"));
                    this.activity.startActivity(device);
                } catch (Throwable t) {
                    try {
                        Intent legacy = new Intent();
                        legacy.setComponent(new ComponentName("com.android.settings", "com.android.settings.bluetooth.BluetoothSettings"));
                        this.activity.startActivity(legacy);
                    } catch (Throwable t2) {
                        Intent fallback = new Intent();
                        fallback.setAction("android.settings.BLUETOOTH_SETTINGS");
                        this.activity.startActivity(fallback);
                    }
                }
                break;

            case 4:
                // Below API 29 the app switches Wi-Fi itself: it shows a progress notification
                // and, 3000 ms later on the main thread, runs WifiToggleTask with code 0 when
                // Wi-Fi is off and 1 when it is on. From API 29 it opens a settings screen
                // instead.
                if(Build.VERSION.SDK_INT < 29) {
                    Context applicationContext = this.activity.getApplicationContext();
                    Object systemService = applicationContext.getSystemService("wifi");
                    WifiManager wifiManager = (WifiManager) systemService;
                    try {
                        if (!wifiManager.isWifiEnabled()) {
                            MainService.lock.getClass();
                            SpeedCameraHelper.showNotification(true, this.activity, "Включение...", R.drawable.wait64);
                            new Handler(Looper.getMainLooper()).postDelayed(new WifiToggleTask(wifiManager, (byte) 0), 3000);
                        } else {
                            MainService.lock.getClass();
                            SpeedCameraHelper.showNotification(true, this.activity, "Отключение...", R.drawable.wait64);
                            new Handler(Looper.getMainLooper()).postDelayed(new WifiToggleTask(wifiManager, (byte) 1), 3000);
                        }
                    } catch (Throwable t) {
                        // Any failure while reading or changing Wi-Fi state, such as a permission
                        // error, shows a no-access notification and schedules task 24 three
                        // seconds later.
                        MainService.lock.getClass();
                        SpeedCameraHelper.showNotification(true, this.activity, "Нет доступа к изменению настроек", R.drawable.error64);
                        new Handler(Looper.getMainLooper()).postDelayed(new MultiTaskRunnable(this.activity, (byte) 24), 3000);
                    }
                } else {
                    // A status equal to "mobile" opens the data-roaming settings; any other value
                    // opens Wi-Fi settings.
                    if(Equality.areEqual(AppFacade.status, "mobile")){
                        this.activity.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                    } else {
                        this.activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                    }
                }
                break;

            case 5:
                // The fuel dialog opens only while MainService.fuelMode is set; otherwise the tap
                // does nothing.
                if (MainService.fuelMode){
                    DialogUtils.showFuelDialog(this.activity, this.activity);
                }
                break;

            case 6:
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(this.activity, "Stat");
                break;

            case 7:
                AppFacade.helper.getClass();
                VestaHelpers.showTpmsOverlay(this.activity);
                break;

            case 8:
                DialogUtils.showPanelDialog(this.activity);
                break;

            case 9:
                DialogUtils.showPanelMenu(this.activity, this.activity);
                break;

            case 10:
                if(MainService.fuelMode){
                    DialogUtils.showFuelDialog(this.activity, this.activity);
                }
                break;

            case 11:
                // Codes 11 to 16 map onto launchApp slots 0 to 5, so code 13, for example,
                // launches slot 2.
                this.activity.launchApp(0);
                break;

            case 12:
                this.activity.launchApp(1);
                break;

            case 13:
                this.activity.launchApp(2);
                break;

            case 14:
                this.activity.launchApp(3);
                break;

            case 15:
                this.activity.launchApp(4);
                break;

            case 16:
                this.activity.launchApp(5);
                break;

            case 17:
                AppFacade.helper.getClass();
                VestaHelpers.openBluetoothSettings(this.activity);
                break;

            case 18:
                DialogUtils.showMainDialog(this.activity);
                break;

            default:
                // Every unmatched code broadcasts MEDIA_ACTION with type 0.
                Intent mediaActionButton = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                mediaActionButton.putExtra("type", 0);
                this.activity.sendBroadcast(mediaActionButton);
                break;
        }
    }

    /**
     * The activity is kept for the listener's lifetime and is the context for every action.
     */
    public ActionClickListener3(Main_WindowsXP activity, byte action) {
        this.action = action;
        this.activity = activity;
    }
}

/*
 * One click listener class serves many menu buttons; the actionId byte fixed at construction picks
 * the branch that onClick runs. Branches send media broadcasts, store a string through AppFacade,
 * launch apps named in MainService.cameraNames2, open dialogs or system settings screens, or run a
 * ReadTask on a background thread. Every action works through the host fragment's activity, or
 * through the host itself when it starts a settings screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import welsafen.VestaGP.Activity_battery;
import welsafen.VestaGP.MainService;

public final class MenuActionClickListener2 implements View.OnClickListener {
    public final byte actionId;
    public final CarDashboardFragment2 host;

    /**
     * actionId selects the branch in onClick; host supplies the activity used for broadcasts,
     * dialogs and launches.
     */
    public MenuActionClickListener2(CarDashboardFragment2 p5, byte p6) {
        this.actionId = p6;
        this.host = p5;
    }

    @Override
    public final void onClick(View v) {
        byte actionId = this.actionId;
        CarDashboardFragment2 host = this.host;
        switch (actionId) {
            case 0:
                // Media actions broadcast an intent built by Messages.intentWithExtra with this
                // action string and the key type, passing 0 here, 1 for action 1 and 2 for action
                // 25.
                String type = "welsafen.VestaGP.MEDIA_ACTION";
                Intent intent = Messages.intentWithExtra(type, 0, "type");
                host.activity.sendBroadcast(intent);
                break;
            case 1:
                String type0 = "welsafen.VestaGP.MEDIA_ACTION";
                Intent intent0 = Messages.intentWithExtra(type0, 1, "type");
                host.activity.sendBroadcast(intent0);
                break;
            case 2:
                // Actions 2, 24, 26 and 27 differ only in the string passed to
                // AppFacade.storeValue: empty, Stat, Package and Fuel.
                AppFacade.storeValue(host.activity, "");
                break;
            case 3:
                // Actions 3 to 7 and actions 8 to 12 launch the same entries, indices 1 through 5
                // of MainService.cameraNames2. Both ranges therefore behave identically, and index
                // 0 is not used by any case.
                host.launchApp(MainService.cameraNames2[1]);
                break;
            case 4:
                host.launchApp(MainService.cameraNames2[2]);
                break;
            case 5:
                host.launchApp(MainService.cameraNames2[3]);
                break;
            case 6:
                host.launchApp(MainService.cameraNames2[4]);
                break;
            case 7:
                host.launchApp(MainService.cameraNames2[5]);
                break;
            case 8:
                host.launchApp(MainService.cameraNames2[1]);
                break;
            case 9:
                host.launchApp(MainService.cameraNames2[2]);
                break;
            case 10:
                host.launchApp(MainService.cameraNames2[3]);
                break;
            case 11:
                host.launchApp(MainService.cameraNames2[4]);
                break;
            case 12:
                host.launchApp(MainService.cameraNames2[5]);
                break;
            case 13:
                DialogUtils.showPrimaryDialog(host.activity);
                break;
            case 14:
            // Actions 14 and 15 fall through to the same secondary dialog.
            case 15:
                DialogUtils.showSecondaryDialog(host.activity);
                break;
            case 16:
                // equals is called on AppFacade.status, so it must be non-null here. Only the
                // exact strings mobile and wifi open a screen: mobile opens data roaming settings,
                // wifi opens Wi-Fi settings, and any other value does nothing.
                String name = AppFacade.status;
                if (!name.equals("mobile")) {
                    if (name.equals("wifi")) {
                        Intent intent1 = new Intent("android.settings.WIFI_SETTINGS");
                        host.startActivity(intent1);
                    }
                } else {
                    Intent intent2 = new Intent("android.settings.DATA_ROAMING_SETTINGS");
                    host.startActivity(intent2);
                }
                break;
            case 17:
                // The fuel dialog opens only while MainService.fuelMode is set; otherwise the
                // click has no effect.
                if (MainService.fuelMode) {
                    FragmentActivity activity0 = host.activity;
                    DialogUtils.showFuelDialog(activity0, activity0);
                    break;
                }
                break;
            case 18:
                AppFacade.initResources(host.activity);
                break;
            case 19:
                DialogUtils.showToolsDialog(host.activity);
                break;
            case 20:
                // A new Activity_battery instance is created only to show its result dialog over
                // the host activity.
                Activity_battery activityBattery = new Activity_battery();
                FragmentActivity activity = host.activity;
                activityBattery.showResultDialog(activity, activity);
                break;
            case 21:
                FragmentActivity activity0 = host.activity;
                DialogUtils.showDiagnosticsDialog(activity0, activity0);
                break;
            case 22:
            case 23:
                // Actions 22 and 23 run one ReadTask on a single-thread pool. shutdown does not
                // cancel the queued task; it lets that task finish and then lets the pool's thread
                // end.
                ExecutorService executor = Executors.newFixedThreadPool(1);
                executor.execute(new ReadTask(host.activity));
                executor.shutdown();
                break;
            case 24:
                AppFacade.storeValue(host.activity, "Stat");
                break;
            case 25:
                String type2 = "welsafen.VestaGP.MEDIA_ACTION";
                Intent intent2 = Messages.intentWithExtra(type2, 2, "type");
                host.activity.sendBroadcast(intent2);
                break;
            case 26:
                AppFacade.storeValue(host.activity, "Package");
                break;
            case 27:
                AppFacade.storeValue(host.activity, "Fuel");
                break;
            default:
                // Any unlisted actionId, including negative byte values, opens the diagnostics
                // dialog only when both MainService.inverted and MainService.isDiagRunning are
                // true.
                if (MainService.inverted && MainService.isDiagRunning) {
                    FragmentActivity fragmentActivity = host.activity;
                    DialogUtils.showDiagnosticsDialog(fragmentActivity, fragmentActivity);
                }
                break;
        }
    }
}

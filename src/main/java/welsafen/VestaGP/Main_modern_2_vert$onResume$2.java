/*
 * Forwards UI timer broadcasts with action "timer_UI_main" to a vertical MainModernFragment. Main,
 * turn and flash ticks are posted to the fragment's handler as DashboardTask jobs with selector
 * bytes 4, 5 and 6, so they run later on that handler's thread. Door, weather and light ticks
 * update images right away inside onReceive.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import unnamed.Intrinsics;
import unnamed.DashboardTask;
import unnamed.MainModernFragment;
import unnamed.CalculationMode;

public final class Main_modern_2_vert$onResume$2 extends BroadcastReceiver {
    public final MainModernFragment host;

    public Main_modern_2_vert$onResume$2(MainModernFragment mainModernFragment) {
        this.host = mainModernFragment;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if (Intrinsics.areEqual(intent.getAction(), "timer_UI_main")) {
            Handler h;
            String stringExtra = intent.getStringExtra("timer_UI_main");
            if (stringExtra != null) {
                switch (stringExtra) {
                    case "timer_UI_turn":
                        // The shared counter is incremented here, as in the other dashboard
                        // receivers, before the task is posted.
                        MainService.maxRetryCount++;
                        h = host.handler;
                        h.getClass();
                        h.post(new DashboardTask(host, (byte) 5));
                        return;
                    case "timer_UI_main":
                        h = host.handler;
                        h.getClass();
                        h.post(new DashboardTask(host, (byte) 4));
                        return;
                    case "timer_UI_doors":
                        // No case has a try block, so an exception from a direct update call
                        // propagates out of onReceive.
                        CalculationMode.doorsChanged = true;
                        host.updateDoorImages();
                        return;
                    case "timer_UI_weather":
                        MainModernFragment mainModernFragment = host;
                        mainModernFragment.updateCarImage();
                        return;
                    case "timer_UI_light":
                        host.updateLightImages();
                        return;
                    case "timer_UI_flash":
                        h = host.handler;
                        h.getClass();
                        h.post(new DashboardTask(host, (byte) 6));
                        return;
                    default:
                        return;
                }
            }
        }
    }
}

/*
 * Routes UI timer broadcasts to a vertical Main_Grigorev_PiP_Activity_vert. It accepts only
 * intents whose action is "timer_UI_main" and reads the command from the extra of the same name.
 * Turn and flash ticks are not run here but are posted to the activity's uiHandler as
 * PipUpdateTask jobs, so the redraw happens later on that handler's thread. Door, light and
 * weather ticks act directly.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import unnamed.CalculationMode;
import unnamed.PipUpdateTask;
import unnamed.Intrinsics;

public final class Main_Grigorev_PiP_Activity_vert$onResume$1 extends BroadcastReceiver {
    public final Main_Grigorev_PiP_Activity_vert activity;

    public Main_Grigorev_PiP_Activity_vert$onResume$1(Main_Grigorev_PiP_Activity_vert grigorev_PiP_Activity_vert) {
        this.activity = grigorev_PiP_Activity_vert;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if (Intrinsics.areEqual(intent.getAction(), "timer_UI_main")) {
            String stringExtra = intent.getStringExtra("timer_UI_main");
            if (stringExtra != null) {
                // Failures of a single UI refresh are ignored
                switch (stringExtra) {
                    case "timer_UI_turn":
                        MainService.maxRetryCount++;
                        try {
                            Handler handler = activity.uiHandler;
                            handler.getClass();
                            // The byte argument selects the PipUpdateTask job: 5 for turn and 6
                            // for flash. The counter is incremented before the post, so the tick
                            // is counted even if posting throws.
                            handler.post(new PipUpdateTask(activity, (byte) 5));
                        } catch (Throwable th) {
                        }
                        return;
                    case "recreate":
                        return;
                    case "timer_UI_doors":
                        try {
                            CalculationMode.doorsChanged = true;
                        } catch (Throwable th2) {
                        }
                        return;
                    case "timer_UI_flash":
                        try {
                            Handler handler = activity.uiHandler;
                            handler.getClass();
                            handler.post(new PipUpdateTask(activity, (byte) 6));
                        } catch (Throwable th3) {
                        }
                        return;
                    case "timer_UI_light":
                        try {
                            // Unlike the turn and flash paths, this redraw runs synchronously
                            // inside onReceive.
                            activity.updateLightIcons(false);
                        } catch (Throwable th4) {
                        }
                        return;
                    case "timer_UI_weather":
                        // Only NullPointerException is swallowed for the weather refresh; any
                        // other exception from updateWeather propagates out of onReceive.
                        try {
                            activity.updateWeather();
                        } catch (NullPointerException e3) {
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    }
}

/*
 * Receives the timer broadcasts that MainActivity_032021 registers in onResume and forwards them
 * by the value of the "timer_UI_main" extra. "timer_UI_flash" runs onTimerTick, and "onPause"
 * calls the activity's onPause method directly.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class MainActivity_032021$_start_broadcast$2 extends BroadcastReceiver {
    public final MainActivity_032021 activity;
    public MainActivity_032021$_start_broadcast$2(MainActivity_032021 activity) {
        super();
        this.activity = activity;
    }


    @Override
    public final void onReceive(Context context, Intent intent) {
        

        // Only this extra is read, never the action, so a screen-on broadcast that lacks it does
        // nothing.
        String stringExtra2 = intent.getStringExtra("timer_UI_main");
        if (stringExtra2 != null) {
            int hashCode = stringExtra2.hashCode();
            if (hashCode != -1340212393) {
                if (hashCode == 982230591 && stringExtra2.equals("timer_UI_flash")) {
                    // A RuntimeException thrown by a tick is swallowed, so one failed tick does
                    // not break later broadcasts.
                    try {
                        activity.onTimerTick();
                        return;
                    } catch (RuntimeException unused) {
                        return;
                    }
                } else {
                    return;
                }
            } else if (stringExtra2.equals("onPause")) {
                activity.onPause();
                return;
            } else {
                return;
            }
        } else {
            return;
        }
    }
}

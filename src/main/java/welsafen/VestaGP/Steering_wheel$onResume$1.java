/*
 * Broadcast receiver that refreshes the ControlPanel it was given whenever a "timer_UI_main"
 * broadcast arrives.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ControlPanel;
import kotlin.jvm.internal.Intrinsics;

public final class Steering_wheel$onResume$1 extends BroadcastReceiver {
    public final ControlPanel $tickHandler;

    public Steering_wheel$onResume$1(ControlPanel controlPanel) {
        this.$tickHandler = controlPanel;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (Intrinsics.areEqual(intent.getAction(), "timer_UI_main")) {
            try {
                // A RuntimeException from refresh is swallowed, so one failed tick does not crash
                // the receiver and later ticks still refresh.
                this.$tickHandler.refresh();
            } catch (RuntimeException ignored) {
            }
        }
    }
}

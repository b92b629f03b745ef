/*
 * Answers a "timer_UI_main" broadcast whose extra of the same name equals "timer_UI_flash" by
 * posting a WarmingSparkPlugsTask for the fragment onto the fragment's Handler. The work runs
 * later on that Handler's thread, not inside onReceive.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import unnamed.Intrinsics;
import unnamed.WarmingSparkPlugsFragment;
import unnamed.WarmingSparkPlugsTask;

public final class Form_warming_spark_plugs$onResume$1 extends BroadcastReceiver {
    public static final int DEFAULT_VALUE = 0;
    public final WarmingSparkPlugsFragment sparkPlugsForm;

    public Form_warming_spark_plugs$onResume$1(WarmingSparkPlugsFragment sparkPlugsFragment) {
        super();
        this.sparkPlugsForm = sparkPlugsFragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        WarmingSparkPlugsFragment sparkForm = this.sparkPlugsForm;
        // Null check on the intent; it is outside the try, so a null intent is not swallowed.
        intent.getClass();
        if (Intrinsics.areEqual(intent.getAction(), "timer_UI_main")) {
            String vestaProtocol = "timer_UI_flash";
            String incomingProtocol = intent.getStringExtra("timer_UI_main");
            // The literal is the receiver of equals, so a missing extra compares false instead of
            // throwing.
            if (vestaProtocol.equals(incomingProtocol)) {
                try {
                    Handler uiHandlerMain1 = sparkForm.handler;
                    // A null handler throws here, and the catch drops this tick without posting
                    // anything.
                    uiHandlerMain1.getClass();
                    uiHandlerMain1.post(new WarmingSparkPlugsTask(sparkForm, (byte) 8));
                } catch (NullPointerException closeParen) {
                }
            }
        }
    }
}

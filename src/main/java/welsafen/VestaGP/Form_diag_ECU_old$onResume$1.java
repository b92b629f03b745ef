/*
 * Forwards the diagnostic timer tick to the fragment's UI thread. It acts only when both the
 * action is "timer_UI_main" and its extra reads "timer_UI_diag", then posts a MultiTaskRunnable
 * with tag 14.
 */
package welsafen.VestaGP;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.DiagEcuOldFragment;
import unnamed.Intrinsics;
import unnamed.MultiTaskRunnable;

public final class Form_diag_ECU_old$onResume$1 extends BroadcastReceiver {
    public final DiagEcuOldFragment fragment;

    public Form_diag_ECU_old$onResume$1(DiagEcuOldFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        if (Intrinsics.areEqual(intent.getAction(), "timer_UI_main")) {
            String action = intent.getStringExtra("timer_UI_main");
            if (action == null) {
                return;
            }
            if (!Intrinsics.areEqual(action, "timer_UI_diag")) {
                return;
            }
            try {
                Activity activity = this.fragment.activity;
                // A null activity throws NullPointerException here. That exception, or an
                // IllegalStateException, is caught below, so the tick is dropped rather than
                // crashing the receiver.
                activity.getClass();
                activity.runOnUiThread(new MultiTaskRunnable(this.fragment, (byte) 14));
            } catch (IllegalStateException unused) {
            } catch (NullPointerException unused2) {
            }
        }
    }

}

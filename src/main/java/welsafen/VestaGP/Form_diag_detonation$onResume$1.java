/*
 * Forwards the diagnostic timer tick to the fragment's UI thread. It requires the action
 * "timer_UI_main" with its extra reading "timer_UI_diag", and then posts a MultiTaskRunnable with
 * tag 15.
 */
package welsafen.VestaGP;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.DiagDetonationFragment;
import unnamed.Intrinsics;
import unnamed.MultiTaskRunnable;

public final class Form_diag_detonation$onResume$1 extends BroadcastReceiver {
    public final DiagDetonationFragment fragment;

    public Form_diag_detonation$onResume$1(DiagDetonationFragment fragment) {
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
                // When the activity is null this throws NullPointerException, which the catch
                // below absorbs along with IllegalStateException. A missed tick is simply skipped.
                activity.getClass();
                activity.runOnUiThread(new MultiTaskRunnable(this.fragment, (byte) 15));
            } catch (IllegalStateException unused) {
            } catch (NullPointerException unused2) {
            }
        }
    }

}

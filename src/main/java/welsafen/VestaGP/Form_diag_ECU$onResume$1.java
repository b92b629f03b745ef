/*
 * Forwards a timer broadcast to the fragment's UI thread. Only an extra equal to "timer_UI_diag"
 * posts a UiRunnable2 with tag 1 to the fragment's activity, and the action is not checked.
 */
package welsafen.VestaGP;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.DiagEcuFragment;
import unnamed.Intrinsics;
import unnamed.UiRunnable2;

public final class Form_diag_ECU$onResume$1 extends BroadcastReceiver {
    public static final int MODE;
    public final DiagEcuFragment fragment;

    static {
        MODE = 0;
    }

    public Form_diag_ECU$onResume$1(DiagEcuFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        if (Intrinsics.areEqual(intent.getStringExtra("timer_UI_main"), "timer_UI_diag")) {
            try {
                DiagEcuFragment diagEcuFragment = this.fragment;
                Activity activity = diagEcuFragment.activity;
                // A fragment without an activity skips the update. Any exception while posting is
                // swallowed, so a failed tick leaves the screen unchanged.
                if (activity != null) {
                    activity.runOnUiThread(new UiRunnable2(diagEcuFragment, (byte) 1));
                }
            } catch (Exception unused) {
            }
        }
    }
}

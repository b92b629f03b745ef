/*
 * Broadcast receiver owned by an AbsDiagFragment. When the string extra "timer_UI_main" equals
 * "timer_UI_diag", it posts MultiTaskRunnable with 12 to the fragment's activity UI thread; the
 * intent action is not checked.
 */
package welsafen.VestaGP;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AbsDiagFragment;
import unnamed.MultiTaskRunnable;

public final class Form_diag_ABS$onResume$1 extends BroadcastReceiver {

    public final AbsDiagFragment this$0;

    public Form_diag_ABS$onResume$1(AbsDiagFragment absDiagFragment) {
        this.this$0 = absDiagFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String timerName;
        if (((timerName = intent.getStringExtra("timer_UI_main")) != null) && "timer_UI_diag".equals(timerName)) {
            try {
                AbsDiagFragment fragment = this.this$0;
                // Any Throwable, such as a NullPointerException from a null activity, is swallowed
                // and this tick is skipped.
                Activity activity = fragment.activity;
                activity.runOnUiThread(new MultiTaskRunnable(fragment, (byte) 12));
            } catch (Throwable ignore) {
            }
        }
    }
}

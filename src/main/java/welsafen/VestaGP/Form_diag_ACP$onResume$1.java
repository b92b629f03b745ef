/*
 * Broadcast receiver owned by a DiagAcpFragment. For action "timer_UI_main" whose extra of the
 * same name equals "timer_UI_diag", it runs MultiTaskRunnable with 13 on the fragment's activity
 * UI thread.
 */
package welsafen.VestaGP;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Checks;
import unnamed.DiagAcpFragment;
import unnamed.MultiTaskRunnable;

public final class Form_diag_ACP$onResume$1 extends BroadcastReceiver {
    public final DiagAcpFragment this$0;

    public Form_diag_ACP$onResume$1(DiagAcpFragment diagAcpFragment) {
        this.this$0 = diagAcpFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String timerName;
        // The checks run left to right, so the extra is read only when the action matches.
        if (Checks.areEqual(intent.getAction(),"timer_UI_main") && ((timerName = intent.getStringExtra("timer_UI_main")) != null) && "timer_UI_diag".equals(timerName)) {
            try {
                DiagAcpFragment fragment = this.this$0;
                Activity activity = fragment.activity;
                // Only NullPointerException and IllegalStateException are caught here; any other
                // exception propagates out of onReceive.
                activity.runOnUiThread(new MultiTaskRunnable(fragment, (byte) 13));
            } catch (NullPointerException | IllegalStateException ignore) {
            }
        }
    }
}

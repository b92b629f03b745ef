package unnamed;

import android.content.IntentFilter;
import android.os.Build;

import welsafen.VestaGP.Main_Mars_Activity;
import welsafen.VestaGP.Main_Mars_Activity$onResume$6;

/**
 * The Mars screen's UI-thread actions, picked by the action byte, like ScreenRefreshTask of the
 * double screen. Actions 0 and 1 recreate the activity (onResume found that the horizontal-layout
 * setting no longer matches the inflated layout); action 2 (MarsActivityCoroutine step 1, after
 * the app column's first layout) registers the "timer_UI_main" receiver unless one is registered.
 */
public final class UiRunnable implements Runnable {
    public final byte action;
    public final Main_Mars_Activity activity;

    public UiRunnable(Main_Mars_Activity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Main_Mars_Activity activity = this.activity;
        switch (this.action) {
            case 0:
            case 1:
                activity.recreate();
                return;
            default:
                IntentFilter filter = TextUtils2.intentFilter("timer_UI_main");
                // A non-null timerReceiver means one is registered already; onPause and onDestroy
                // unregister it and clear the field.
                if (activity.timerReceiver == null) {
                    Main_Mars_Activity$onResume$6 receiver = new Main_Mars_Activity$onResume$6(activity);
                    activity.timerReceiver = receiver;
                    if (Build.VERSION.SDK_INT >= 33) {
                        activity.registerReceiver(receiver, filter, 2);
                    } else {
                        activity.registerReceiver(receiver, filter);
                    }
                }
                return;
        }
    }
}

/*
 * Relays broadcasts to its Main_CC4. Each TouchScreen sub-type of timer_UI_main restarts a
 * countdown on the activity's handler. Closing system dialogs becomes a CC4_OVERLAY_CLOSE
 * broadcast to this package.
 */
package welsafen.VestaGP.deppwi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import welsafen.VestaGP.MainService;

import unnamed.TaggedRunnable;



public final class Main_CC4ResumeReceiver extends BroadcastReceiver {
    public static final int DEFAULT_INDEX = 0;
    public final Main_CC4 activity;
    public Main_CC4ResumeReceiver(Main_CC4 activity) {
        super();
        this.activity = activity;
    }

    @Override public final void onReceive(final Context context, final Intent intent) {
        Handler handler = activity.handler;
        String action = intent.getAction();
        if (action == null) return;
        switch (action) {
            case "timer_UI_main" -> {
                String broadcastType = intent.getStringExtra("timer_UI_main");
                if (broadcastType == null) return;
                switch (broadcastType) {
                    // Debounce: any previous runnable is cancelled, and a new one is scheduled
                    // only while MainService.bootCompleted is false. With a delay of 5, touches at
                    // 0 s and 3 s make it run at 8 s.
                    case "TouchScreen" -> {
                        if ((activity.pendingRunnable != null)) {
                            handler.removeCallbacks(activity.pendingRunnable);
                        }
                        if (!MainService.bootCompleted) {
                            activity.pendingRunnable = new TaggedRunnable(activity, context, (byte) 13);
                            Object time = activity.settings.get(2);
                            handler.postDelayed(activity.pendingRunnable, (int) time * 1000L);    // Задержка из настроек, сек.
                        }
                    }
                    case "timer_UI_flash" -> {;}
                }
            }
            // setPackage limits delivery to this app, where CC4OverlayFloatReceiver answers the
            // action by stopping the overlay service.
            case Intent.ACTION_CLOSE_SYSTEM_DIALOGS -> activity.sendBroadcast(new Intent("CC4_OVERLAY_CLOSE").setPackage(activity.getPackageName()));
        }
    }
}

/*
 * Relays UI ticks to Main_modern_activity_Ver: onReceive reads the "timer_UI_main" extra, selects
 * a branch by its value and calls the matching update on the activity. Most update calls sit in a
 * try that drops any Throwable, and each branch ends the method right after, through return or
 * break. Door ticks also set the static CalculationMode.doorsChanged flag, and turn ticks raise
 * MainService.maxRetryCount.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import unnamed.CalculationMode;
import unnamed.MultiTaskRunnable;
import unnamed.NullChecks;

public final class Main_modern_activity_Ver$onResume$3 extends BroadcastReceiver {
    /**
     * The activity updated by every branch; set once by the constructor.
     */
    public final Main_modern_activity_Ver activity;

    public static final int $stable;

    static {
        $stable = 0;
    }

    public Main_modern_activity_Ver$onResume$3(Main_modern_activity_Ver main_modern_activity_Ver) {
        super();
        this.activity=main_modern_activity_Ver;
    }

    // Dispatches UI update ticks by the tag passed in the "timer_UI_main" extra.
    @Override
    public void onReceive(Context context, Intent intent) {
        // Null check: getClass throws NullPointerException if context is null.
        context.getClass();
        String str=intent.getStringExtra("timer_UI_main");
        if(str != null) {
            // The hash picks the case, and the equals at the top of each case returns early on a
            // different tag with the same hash.
            switch(str.hashCode()) {
                case -1492137590:
                    if(!str.equals("timer_UI_main"))return;
                    Main_modern_activity_Ver main_modern_activity_Ver0=this.activity;
                    try {
                        main_modern_activity_Ver0.updateConsumption();
                    } catch (Throwable thr) {
                    }
                    return;
                case -1491909554:
                    if(!str.equals("timer_UI_turn"))return;
                    // Raised before the try, so every turn tick is counted even when
                    // updateTurnSignals throws.
                    MainService.maxRetryCount++;
                    Main_modern_activity_Ver main_modern_activity_Ver=this.activity;
                    try {
                        main_modern_activity_Ver.updateTurnSignals();
                        return;
                    } catch (Throwable thr) {
                    }
                    return;
                case 980486356:
                    if(!str.equals("timer_UI_doors"))return;
                    Main_modern_activity_Ver main_modern_activity_Ver3=this.activity;
                    try {
                        // The flag is set first, so it changes on every door tick even when
                        // rootView is null and nothing gets posted.
                        CalculationMode.doorsChanged=true;
                        View view=main_modern_activity_Ver3.rootView;
                        if(view != null) {
                            // post puts the runnable on the view's message queue, so the door work
                            // runs on the UI thread after onReceive returns.
                            view.post(new MultiTaskRunnable(main_modern_activity_Ver3, (byte)27));
                            return;
                        } else {
                            // With rootView unset, this helper or the throw null after it raises
                            // an exception that the catch below drops.
                            NullChecks.throwUninitialized("viewModern");
                            throw null;
                        }
                    } catch (Throwable thr) {
                    }
                    // break leaves the switch at the end of the method, the same as return.
                    break;
                case 982230591:
                    if(!str.equals("timer_UI_flash"))return;
                    Main_modern_activity_Ver main_modern_activity_Ver4=this.activity;
                    try {
                        main_modern_activity_Ver4.onTimerTick();
                        return;
                    } catch (Throwable thr) {
                    }
                    break;
                case 987687781:
                    if(!str.equals("timer_UI_light"))return;
                    Main_modern_activity_Ver main_modern_activity_Ver2=this.activity;
                    try {
                        main_modern_activity_Ver2.updateIndicatorIcons();
                        return;
                    } catch (Throwable thr) {
                    }
                    break;
                case 1033082499:
                    if(str.equals("timer_UI_weather")) {
                        Main_modern_activity_Ver main_modern_activity_Ver5=this.activity;
                        try {
                            int i=Main_modern_activity_Ver.initialState;
                            // No one-time guard here: updateWeather is called on every weather
                            // tick.
                            main_modern_activity_Ver5.updateWeather();
                        } catch (Throwable thr) {
                        } finally {
                            int i=Main_modern_activity_Ver.initialState;
                            Main_modern_activity_Ver main_modern_activity_Ver6=this.activity;
                            // Called in finally, so the outside temperature refreshes even when
                            // updateWeather throws.
                            main_modern_activity_Ver6.updateOutsideTemp();
                        }
                        return;
                    }
                    return;
                case 1993323954:
                    if(str.equals("\u041e\u043d\u043b\u0430\u0439\u043d\u0440\u0430\u0434\u0438\u043e")) {
                        try {
                            ImageView albumCover=this.activity.getAlbumCoverImage();
                            // NameNotFoundException, raised when that package is not installed,
                            // leaves the cover unchanged; any other Throwable sets the bundled
                            // radioonline drawable instead.
                            Resources resourcesForApplication=this.activity.getPackageManager().getResourcesForApplication("com.radio.helloworld");
                            Integer num=MediaNotificationService.notificationIcon;
                            // Throws NullPointerException when no icon id is stored, sending
                            // control to the fallback drawable.
                            num.getClass();
                            albumCover.setImageDrawable(resourcesForApplication.getDrawable(num.intValue(), null));
                        } catch (PackageManager.NameNotFoundException unused) {
                        } catch (Throwable unused2) {
                            this.activity.getAlbumCoverImage().setImageResource(R.drawable.radioonline);
                        }
                        // Outside the try, so the text is set on every path through the cover
                        // code, and an exception here does leave onReceive.
                        this.activity.getMusicText().setText("\u041f\u0440\u043e\u0441\u0442\u043e \u0440\u0430\u0434\u0438\u043e");
                    }
                    return;
                // Other tags reach the empty default and are ignored.
                default:
            }
        }
    }

}

/*
 * Relays periodic UI ticks to Main_modern_activity: onReceive reads the "timer_UI_main" string
 * extra, picks a branch by its value and calls the matching update on the activity. Most branches
 * wrap the call in a try that drops any Throwable, so a failing update ends the branch quietly
 * instead of leaving onReceive with an exception. The branches also touch shared state: the static
 * MainService.maxRetryCount on turn ticks, CalculationMode.doorsChanged on door ticks and the
 * activity's satellitesInited flag on weather ticks.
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
import unnamed.CoroutineLauncher;
import unnamed.LifecycleScopes;
import unnamed.MainScreenTask;
import unnamed.MultiTaskRunnable;
import unnamed.NullChecks;

public final class Main_modern_activity$onResume$1 extends BroadcastReceiver {
    /**
     * The activity whose methods and views every branch updates; set once by the constructor.
     */
    public final Main_modern_activity activity;

    public static final int $stable;

    static {
        $stable = 0;
    }

    public Main_modern_activity$onResume$1(Main_modern_activity main_modern_activity) {
        super();
        this.activity=main_modern_activity;
    }

    // Dispatches UI update ticks by the tag passed in the "timer_UI_main" extra.
    @Override
    public void onReceive(Context context, Intent intent) {
        // Null check: getClass throws NullPointerException when context is null, before the extra
        // is read.
        context.getClass();
        String event=intent.getStringExtra("timer_UI_main");
        if(event != null) {
            Main_modern_activity activity=this.activity;
            // The hashCode selects a case, and the equals inside each case rejects a different tag
            // that happens to share that hash.
            switch(event.hashCode()) {
                case -1492137590:
                    if(event.equals("timer_UI_main")) {
                        try {
                            // Any Throwable from the update is swallowed here, so onReceive still
                            // returns normally.
                            activity.updateConsumption();
                        } catch (Throwable thr) {
                        }
                    }
                    return;
                case -1491909554:
                    if(event.equals("timer_UI_turn")) {
                        // The static counter is raised before updateTurnSignals runs, and this
                        // branch has no try, so the count goes up even when the update then
                        // throws.
                        MainService.maxRetryCount++;
                        activity.updateTurnSignals();
                        return;
                    }
                    return;
                case -525963061:
                    event.equals("remapCar");
                    return;
                case 980486356:
                    if(event.equals("timer_UI_doors")) {
                        try {
                            // The flag is set before the view check, so it changes on every door
                            // tick; if viewModern is unset, the helper or the throw null below
                            // raises an exception that the catch drops, and nothing is posted.
                            CalculationMode.doorsChanged=true;
                            View view=activity.viewModern;
                            if(view == null) {
                                NullChecks.throwUninitialized("viewModern");
                                throw null;
                            }
                            // post queues the runnable on the view's message queue, so the door
                            // work runs on the UI thread after onReceive returns.
                            view.post(new MultiTaskRunnable(activity, (byte)26));
                            return;
                        } catch (Throwable thr) {
                        }
                    }
                    return;
                case 982230591:
                    if(event.equals("timer_UI_flash")) {
                        try {
                            activity.updateUi();
                            return;
                        } catch (Throwable thr) {
                        }
                    }
                    return;
                case 987687781:
                    if(event.equals("timer_UI_light")) {
                        try {
                            activity.updateLights();
                            return;
                        } catch (Throwable thr) {
                        }
                    }
                    return;
                case 1033082499:
                    if(event.equals("timer_UI_weather")) {
                        try {
                            int i=Main_modern_activity.defaultState;
                            // The weather task is started only once per activity
                            if(!activity.satellitesInited) {
                                // The flag is set before the launch, so a launch that throws still
                                // counts as done and is not tried again on later ticks.
                                activity.satellitesInited=true;
                                CoroutineLauncher.launch(LifecycleScopes.scopeOf(activity), null, null, new MainScreenTask(activity, null, (byte)0), 3);
                            }
                        } catch (Throwable unused3) {
                        } finally {
                            int i2=Main_modern_activity.defaultState;
                            // In finally, so the outside temperature refreshes on every weather
                            // tick whether the task was launched, skipped or failed.
                            activity.updateOutsideTemperature();
                        }
                    }
                    return;
                case 1993323954:
                    if(event.equals("\u041e\u043d\u043b\u0430\u0439\u043d\u0440\u0430\u0434\u0438\u043e")) {
                        try {
                            ImageView albumCover=activity.getAlbumCover();
                            // getResourcesForApplication throws NameNotFoundException when that
                            // package is absent; that catch leaves the cover as it was, while any
                            // other Throwable sets the bundled radioonline drawable.
                            Resources resourcesForApplication=activity.getPackageManager().getResourcesForApplication("com.radio.helloworld");
                            Integer num=MediaNotificationService.notificationIcon;
                            // Throws NullPointerException when no icon id is stored, which lands
                            // in the Throwable catch and shows the fallback image.
                            num.getClass();
                            albumCover.setImageDrawable(resourcesForApplication.getDrawable(num.intValue(), null));
                        } catch (PackageManager.NameNotFoundException unused) {
                        } catch (Throwable unused2) {
                            activity.getAlbumCover().setImageResource(R.drawable.radioonline);
                        }
                        // Runs after both catches, so the text is set whether the cover came from
                        // the other app, from the fallback or was left alone.
                        activity.getTextMusic().setText("\u041f\u0440\u043e\u0441\u0442\u043e \u0440\u0430\u0434\u0438\u043e");
                    }
                    return;
                default:
                    return;
            }
        }
    }
}

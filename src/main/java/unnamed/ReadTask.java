/*
 * Runs one of many small jobs against the object in target, picked by the byte taskId that is
 * fixed at construction. run() casts target to the type that the chosen case expects, so the pair
 * must match or the cast throws ClassCastException. The blinkers, the album progress refresh and
 * the two overlay checks each post the same instance back to a handler, so one posted task keeps
 * firing on a fixed period. Case 0 takes one battery-test sample per call and closes the test with
 * a computed verdict. Case 21 runs a blocking VIN poll that calls Thread.sleep, so it must run off
 * the UI thread.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.github.mikephil.charting.data.Entry;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import welsafen.VestaGP.Activity_battery;
import welsafen.VestaGP.AlbumPlayerView;
import welsafen.VestaGP.CruizeControlFloat;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Dashboard_Vesta;
import welsafen.VestaGP.Main_Deimon_Activity;
import welsafen.VestaGP.Main_Fobos_Activity;
import welsafen.VestaGP.Main_Grigorev_PiP_Activity;
import welsafen.VestaGP.Main_Mars_Activity;
import welsafen.VestaGP.MediaNotificationService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;
import welsafen.VestaGP.WeatherFloat;

/** Runnable that performs one of several tasks on {@code target}, selected by {@code taskId}. */
public final class ReadTask implements Runnable {
    /**
     * The object that the selected case works on. Its runtime type must be what that case casts
     * to, for example Activity_battery for task 0 or a ContextWrapper subclass for task 13.
     */
    public final Object target;
    /**
     * Selects the switch branch in run(). Any value with no case of its own, such as 27 or a
     * negative byte, falls to the default WeatherFloat branch.
     */
    public final byte taskId;

    /**
     * This constructor always selects task 13, which launches an app from ctx.
     */
    public ReadTask(Context ctx) {
        this.taskId = 13;
        // Calling getClass() on a null ctx throws NullPointerException here, so a null context
        // fails at construction rather than later in run().
        ctx.getClass();
        this.target = ctx;
    }

    /**
     * Nothing checks that b fits the runtime type of obj. A mismatch only shows up as a
     * ClassCastException when run() executes.
     */
    public ReadTask(Object obj, byte b) {
        this.taskId = b;
        this.target = obj;
    }

    /** Requests the VIN parts over the diagnostic bus (up to 20 tries each), then stores the detected car model. */
    private final void pollVinUpdate() {
        // This cast holds only when taskId is 21, the one case that calls this method.
        SettingsFragment settings = (SettingsFragment) this.target;
        // An InterruptedException from any sleep ends the whole poll silently. The VIN check, the
        // preference save and the follow-up coroutine are then all skipped.
        try {
            // The first loop runs with dayMode false. The second and third loops set it to true on
            // every pass.
            MainService.dayMode = false;
            int dayAttempts = 0;
            // The loop ends when timeoutReached turns true, whether through the counter or through
            // some other writer. On pass 21 the count exceeds 20 and the flag is set, but that
            // pass still sends both messages before the condition is checked again, so a poll with
            // no reply makes 21 rounds.
            while (!MainService.timeoutReached) {
                dayAttempts++;
                if (dayAttempts > 20) MainService.timeoutReached = true;

                DiagActions diag = ServiceGateway.helper;
                FragmentActivity activity = settings.activity;
                diag.getClass();
                // First request of each round, with fixed addressing and a fixed payload. The
                // thread then sleeps for MainService.retryCount milliseconds before it sends the
                // second request.
                DiagActions.sendCanMessage(activity, "AA", "08", "07DF", "0221810000000000");
                Thread.sleep(MainService.retryCount);

                FragmentActivity activity2 = settings.activity;
                Context ctx = settings.activity;
                // The addressing and payload of the second request are read from string resources
                // on every pass rather than hard-coded.
                String hexA = ctx.getString(R.string.comm_1);
                Context ctx2 = settings.activity;
                String hexB = ctx2.getString(R.string.comm_2);
                DiagActions.sendCanMessage(activity2, "AA", "08", hexA, hexB);
                // A fixed 500 ms pause separates each round from the next one.
                Thread.sleep(500);
            }

            int nightAttempts = 0;
            // Same two-message round as the first loop, but it waits on alreadyStarted, again with
            // at most 21 rounds.
            while (!MainService.alreadyStarted) {
                nightAttempts++;
                if (nightAttempts > 20) MainService.alreadyStarted = true;

                MainService.dayMode = true;
                DiagActions diag = ServiceGateway.helper;
                FragmentActivity activity = settings.activity;
                diag.getClass();
                DiagActions.sendCanMessage(activity, "AA", "08", "07DF", "0221810000000000");
                Thread.sleep(MainService.retryCount);

                FragmentActivity activity2 = settings.activity;
                Context ctx = settings.activity;
                String hexA = ctx.getString(R.string.comm_1);
                Context ctx2 = settings.activity;
                String hexB = ctx2.getString(R.string.comm_2);
                DiagActions.sendCanMessage(activity2, "AA", "08", hexA, hexB);
                Thread.sleep(500);
            }

            int restartAttempts = 0;
            // Third round of requests, waiting on isRestarting with the same counting. These loops
            // poll only while their flags are false, so flags left true from an earlier run skip
            // straight to the length check.
            while (!MainService.isRestarting) {
                restartAttempts++;
                if (restartAttempts > 20) MainService.isRestarting = true;

                MainService.dayMode = true;
                DiagActions diag = ServiceGateway.helper;
                FragmentActivity activity = settings.activity;
                diag.getClass();
                DiagActions.sendCanMessage(activity, "AA", "08", "07DF", "0221810000000000");
                Thread.sleep(MainService.retryCount);

                FragmentActivity activity2 = settings.activity;
                Context ctx = settings.activity;
                String hexA = ctx.getString(R.string.comm_1);
                Context ctx2 = settings.activity;
                String hexB = ctx2.getString(R.string.comm_2);
                DiagActions.sendCanMessage(activity2, "AA", "08", hexA, hexB);
                Thread.sleep(500);
            }

            // The VIN is taken as three stored parts. Any split that adds up to 17 characters is
            // accepted, for example 6 + 6 + 5. Any other total reports failure and leaves
            // sampleLabel and carModel unchanged.
            int totalLen = MainService.vinPart1.length() + MainService.vinPart2.length() + MainService.vinPart3.length();
            if (totalLen == 17) {
                String fullVin = MainService.vinPart1 + MainService.vinPart2 + MainService.vinPart3;
                MainService.sampleLabel = fullVin;
                // Both marker checks run in order, so a VIN that contains both ends up as "Vesta".
                // A VIN that contains neither keeps the previous carModel, which is still written
                // to preferences below.
                if (StringUtils.contains(fullVin, "GA", false)) MainService.carModel = "XRAY";
                if (StringUtils.contains(MainService.sampleLabel, "GF", false)) MainService.carModel = "Vesta";

                FragmentActivity activity = settings.activity;
                // The detected model is persisted under the key "_model_auto".
                PreferenceStore.putPreference(activity, "_model_auto", MainService.carModel);

                SpeedCameraHelper lock = MainService.lock;
                FragmentActivity activity2 = settings.activity;
                lock.getClass();
                // Success notification, shown with icon resource 0.
                SpeedCameraHelper.showNotification(true, activity2, "VIN обновлён", 0);
            } else {
                SpeedCameraHelper lock = MainService.lock;
                FragmentActivity activity = settings.activity;
                lock.getClass();
                SpeedCameraHelper.showNotification(true, activity, "VIN обновить не удалось", 0);
            }

            FragmentActivity activity = settings.activity;
            // The settings snapshot is saved on both success and failure. Then ActivityLaunchTask
            // is launched in a new IO-dispatcher scope, and a ScreenCleanup built on that same
            // scope is attached as its completion handler.
            PreferenceStore.saveSettingsSnapshot(activity);
            CoroutineScopeHolder scope = DialogUtils.createScope(IoDispatcher2.INSTANCE);
            CoroutineLauncher.launch(scope, null, null, new ActivityLaunchTask(settings, null, (byte) 0), 3)
                    .invokeOnCompletion(new ScreenCleanup(scope, (byte) 8).asHandler());
        } catch (InterruptedException ignored) {
        }
    }

    @Override
    public final void run() {
        // Each case returns on its own; no case falls through into the next one.
        switch (this.taskId) {
            case 6:
                // Every element of the list must be a View. INVISIBLE keeps each hidden view's
                // space in the layout.
                for (Object hidden : (ArrayList) this.target) ((View) hidden).setVisibility(View.INVISIBLE);
                return;
            case 15: {
                // Right/left turn-arrow blinker for this dashboard. The flags only decide whether
                // each arrow toggles on this tick.
                Main_Dashboard_Vesta dashboard = (Main_Dashboard_Vesta) this.target;
                if (dashboard.rightTurnVisible) {
                    ImageView rightView = dashboard.getRightIcon();
                    // Hiding with INVISIBLE keeps the layout from
                    // shifting while the arrow blinks.
                    rightView.setVisibility(rightView.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                }
                if (dashboard.leftTurnVisible) {
                    ImageView leftView = dashboard.getLeftIcon();
                    // This reads as inverted but is the same toggle as the right arrow: a visible
                    // view becomes INVISIBLE and any other view becomes VISIBLE.
                    leftView.setVisibility((leftView.getVisibility() != View.VISIBLE ? 1 : 0) != 0 ? View.VISIBLE : View.INVISIBLE);
                }
                // Each tick schedules the next one 300 ms later, regardless of the flags. When a
                // flag goes false, its arrow stays in whichever visibility it had last.
                dashboard.tickHandler.postDelayed(this, 300L);
                return;
            }
            case 16: {
                Main_Deimon_Activity deimon = (Main_Deimon_Activity) this.target;
                Object state;
                // Blinker for the Deimon screen. The flags say which sides are active, and the
                // settings entries pick which views blink.
                if (deimon.rightTurnOn) {
                    state = deimon.settingValues.get(7);
                    // Which views blink depends on states entry 7, as tested by Intrinsics.areEqual. The icon
                    // branch also needs entry 25 to be true.
                    if (Intrinsics.areEqual(state, 1) || Intrinsics.areEqual(state, 2)) {
                        Object iconFlag = deimon.settingValues.get(25);
                        // The entry is unboxed as Boolean, so a null entry or an entry of another
                        // type throws here.
                        if ((Boolean) iconFlag) {
                            ImageView rightIcon = deimon.iconRight;
                            // Kotlin-style lateinit check: if the icon was never bound, this
                            // throws instead of passing null to toggleVisibility.
                            if (rightIcon == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("iconRight");
                                throw null;
                            }
                            Main_Deimon_Activity.toggleVisibility(rightIcon);
                        }
                    } else if (Intrinsics.areEqual(state, 3)) {
                        // State 3 blinks a different right-turn image, with no icon-flag
                        // condition.
                        Main_Deimon_Activity.toggleVisibility(deimon.getImageTurnRight());
                    }
                }
                if (deimon.leftTurnOn) {
                    state = deimon.settingValues.get(7);
                    if (Intrinsics.areEqual(state, 1) || Intrinsics.areEqual(state, 2)) {
                        Object iconFlag = deimon.settingValues.get(25);
                        if ((Boolean) iconFlag) {
                            ImageView leftIcon = deimon.iconLeft;
                            if (leftIcon == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("iconLeft");
                                throw null;
                            }
                            Main_Deimon_Activity.toggleVisibility(leftIcon);
                        }
                    } else if (Intrinsics.areEqual(state, 3)) {
                        Main_Deimon_Activity.toggleVisibility(deimon.getImageTurnLeft());
                    }
                }
                // Reschedules this same instance every 300 ms, as the other blinker cases do.
                deimon.mainHandler.postDelayed(this, 300L);
                return;
            }
            case 17: {
                Main_Fobos_Activity fobos = (Main_Fobos_Activity) this.target;
                // Blinker for the Fobos screen. Each image must already be bound, or the lateinit
                // check throws.
                if (fobos.rightSignalVisible) {
                    ImageView img = fobos.imageViewRightSignal;
                    if (img == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("рисунокНаправо");
                        throw null;
                    }
                    img.setVisibility(img.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                }
                if (fobos.leftSignalVisible) {
                    ImageView img = fobos.imageViewLeftSignal;
                    if (img == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("рисунокНалево");
                        throw null;
                    }
                    // The same toggle written in inverted form: VISIBLE becomes INVISIBLE and any
                    // other state becomes VISIBLE.
                    img.setVisibility((img.getVisibility() != View.VISIBLE ? 1 : 0) != 0 ? View.VISIBLE : View.INVISIBLE);
                }
                fobos.mainHandler.postDelayed(this, 300L);
                return;
            }
            case 18: {
                Main_Grigorev_PiP_Activity pip = (Main_Grigorev_PiP_Activity) this.target;
                // The PiP blinker dims the arrow instead of hiding it. The exact float comparison
                // works because only 0.1f and 1.0f are set here. Any other starting alpha, such as
                // 0.5f, goes to 0.1f first.
                if (pip.turnRightActive) {
                    View view = pip.turnRightIcon;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("рисунокНаправо");
                        throw null;
                    }
                    float alpha = view.getAlpha();
                    view.setAlpha(alpha == 0.1f ? 1.0f : 0.1f);
                }
                if (pip.turnLeftActive) {
                    View view = pip.turnLeftIcon;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("рисунокНалево");
                        throw null;
                    }
                    float alpha = view.getAlpha();
                    view.setAlpha(alpha == 0.1f ? 1.0f : 0.1f);
                }
                // The handler reposts every 300 ms, so one full dim-and-bright cycle takes 600 ms.
                pip.mainHandler.postDelayed(this, 300L);
                return;
            }
            case 19: {
                Main_Mars_Activity mars = (Main_Mars_Activity) this.target;
                // Same alpha blink as the PiP case, but the dim level is 0.3f. An alpha of exactly
                // 0.3f brightens to 1.0f, and anything else dims to 0.3f.
                if (mars.turnRightShown) {
                    View view = mars.turnRightIcon;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("рисунокНаправо");
                        throw null;
                    }
                    float alpha = view.getAlpha();
                    view.setAlpha(alpha == 0.3f ? 1.0f : 0.3f);
                }
                if (mars.turnLeftShown) {
                    View view = mars.turnLeftIcon;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("рисунокНалево");
                        throw null;
                    }
                    float alpha = view.getAlpha();
                    view.setAlpha(alpha == 0.3f ? 1.0f : 0.3f);
                }
                // This case reposts on refreshHandler instead of mainHandler.
                mars.refreshHandler.postDelayed(this, 300L);
                return;
            }
            case 26:
                // ViewDragHelper's idle runnable (its state setter is library-private): abort ends
                // the finished settle and sets the idle state through the public API.
                ((androidx.customview.widget.ViewDragHelper) this.target).abort();
                return;
            case 0: {
                // Battery check: records voltage and RPM samples until the engine has run for 7 seconds.
                Activity_battery battery = (Activity_battery) this.target;
                // Once the test has stopped, later calls do no sampling. They shut down the
                // sampling executor, wait up to 500 ms, then force shutdownNow if it has not
                // finished or if the wait was interrupted.
                if (!battery.testRunning) {
                    ExecutorService scheduler = battery.scheduler;
                    if (scheduler != null) {
                        scheduler.shutdown();
                        try {
                            scheduler = battery.scheduler;
                            if (scheduler != null) {
                                if (!scheduler.awaitTermination(500, TimeUnit.MILLISECONDS) && (scheduler = battery.scheduler) != null) {
                                    scheduler.shutdownNow();
                                }
                            }
                        } catch (InterruptedException ignored) {
                            scheduler = battery.scheduler;
                            scheduler.shutdownNow();
                        }
                    }
                    return;
                }
                // When cameraRunning is cleared, the test is stopped and the log writer is closed.
                // Sampling below still runs once on this call; the stop takes effect at the next
                // call through the testRunning check.
                if (!MainService.cameraRunning) {
                    VestaHelpers helper = AppFacade.helper;
                    long currentMs = System.currentTimeMillis();
                    Context appCtx = ((Activity_battery) this.target).getApplicationContext();
                    helper.getClass();
                    VestaHelpers.logDebugMessage(appCtx, "Akku check", "Стоп! start_check_accu " + MainService.cameraRunning, currentMs);
                    ((Activity_battery) this.target).testRunning = false;
                    MainService.cameraRunning = false;
                    try {
                        // Closing can fail with IOException, or with NullPointerException when no
                        // writer exists. Both are ignored, but setReady(false) is then skipped.
                        PreferenceStore store = PreferenceStore.instance;
                        BufferedWriter writer = store.getWriter();
                        writer.close();
                        store.setReady(false);
                    } catch (IOException | NullPointerException ignored) {
                    }
                }
                Activity_battery sampled = (Activity_battery) this.target;
                long[] ts = sampled.timestamps;
                int idx = sampled.counter;
                // The sample time is in milliseconds since stopTime and is written at index
                // counter. The cap at 1000 further down means indices 0 to 999 are used, so the
                // arrays need at least 1000 slots.
                ts[idx] = System.currentTimeMillis() - ((Activity_battery) this.target).stopTime;
                ((Activity_battery) this.target).voltages[((Activity_battery) this.target).counter] = ((Setting) VestaXR.weatherItems.get(18)).value + MainService.sensorValue;
                // minVolt tracks the lowest raw reading, without the sensorValue offset that the
                // stored voltage includes. checkpointTime records when that minimum was seen.
                if (((Activity_battery) this.target).minVolt > ((Setting) VestaXR.weatherItems.get(18)).value) {
                    ((Activity_battery) this.target).minVolt = ((Setting) VestaXR.weatherItems.get(18)).value;
                    ((Activity_battery) this.target).checkpointTime = System.currentTimeMillis();
                }
                // accuCharge keeps the highest value of entry 14 seen so far, truncated to an int.
                if (((Activity_battery) this.target).accuCharge < (int) ((Setting) VestaXR.weatherItems.get(14)).value) {
                    ((Activity_battery) this.target).accuCharge = (int) ((Setting) VestaXR.weatherItems.get(14)).value;
                }
                // A drop starts once, when the raw voltage falls more than 0.8 V below startVolt.
                // For example, a startVolt of 12.6 gives a threshold of 11.8, and dropStartTime is
                // stamped at that point.
                if (((Setting) VestaXR.weatherItems.get(18)).value < ((Activity_battery) this.target).startVolt - 0.8f && !((Activity_battery) this.target).dropped) {
                    ((Activity_battery) this.target).dropped = true;
                    ((Activity_battery) this.target).dropStartTime = System.currentTimeMillis();
                }
                // The drop ends when the voltage climbs above 13.5 V, and dropEndTime is stamped.
                // Both times feed measure2 further down.
                if (((Setting) VestaXR.weatherItems.get(18)).value > 13.5f && ((Activity_battery) this.target).dropped) {
                    ((Activity_battery) this.target).dropped = false;
                    ((Activity_battery) this.target).dropEndTime = System.currentTimeMillis();
                }
                List<Entry> ve = ((Activity_battery) this.target).entries;
                Activity_battery voltagePoint = (Activity_battery) this.target;
                // Chart x values are the elapsed milliseconds cast to int. The first series plots
                // the stored voltage, including the offset.
                ve.add(new Entry((int) voltagePoint.timestamps[voltagePoint.counter], voltagePoint.voltages[voltagePoint.counter]));
                List<Entry> va = ((Activity_battery) this.target).values;
                Activity_battery rpmPoint = (Activity_battery) this.target;
                // The second series plots entry 14 as an int against the same elapsed time.
                va.add(new Entry((int) rpmPoint.timestamps[rpmPoint.counter], (int) ((Setting) VestaXR.weatherItems.get(14)).value));
                ((Activity_battery) this.target).counter++;
                // When the writer is ready, each sample is appended as a line "voltage:value",
                // with 2 and 0 decimals respectively.
                PreferenceStore store = PreferenceStore.instance;
                if (store.isReady()) {
                    try {
                        BufferedWriter writer = store.getWriter();
                        writer.write(((Setting) VestaXR.weatherItems.get(18)).formatValue(2) + ":" + ((Setting) VestaXR.weatherItems.get(14)).formatValue(0) + "\n");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // After 1000 samples the test is aborted and logged as a time-limit error. The
                // next call then takes the shutdown path at the top of this case.
                if (((Activity_battery) this.target).counter >= 1000) {
                    VestaHelpers helper = AppFacade.helper;
                    long currentMs = System.currentTimeMillis();
                    Context appCtx = ((Activity_battery) this.target).getApplicationContext();
                    helper.getClass();
                    VestaHelpers.logDebugMessage(appCtx, "Akku check", "Ошибка проверки акку по времени", currentMs);
                    ((Activity_battery) this.target).testRunning = false;
                    MainService.cameraRunning = false;
                    try {
                        PreferenceStore timeoutStore = PreferenceStore.instance;
                        BufferedWriter writer = timeoutStore.getWriter();
                        writer.close();
                        timeoutStore.setReady(false);
                    } catch (IOException | NullPointerException ignored) {
                    }
                }
                // The first time entry 14 exceeds 750, the engine is taken as started. pending is
                // set so this block runs only once, and spareTime is stamped for measure3.
                if ((int) ((Setting) VestaXR.weatherItems.get(14)).value > 750 && !((Activity_battery) this.target).pending) {
                    VestaHelpers helper = AppFacade.helper;
                    long currentMs = System.currentTimeMillis();
                    Context appCtx = ((Activity_battery) this.target).getApplicationContext();
                    helper.getClass();
                    VestaHelpers.logDebugMessage(appCtx, "Akku check", "Обороты больше 750. Двигатель заведён", currentMs);
                    ((Activity_battery) this.target).pending = true;
                    ((Activity_battery) this.target).spareTime = System.currentTimeMillis();
                    // The notification is shown only while the activity is flagged active.
                    if (((Activity_battery) this.target).active) {
                        SpeedCameraHelper lock = MainService.lock;
                        Context notifyCtx = ((Activity_battery) this.target).getApplicationContext();
                        String label = ((Activity_battery) this.target).getString(R.string.test29);
                        lock.getClass();
                        SpeedCameraHelper.showNotification(true, notifyCtx, label, R.drawable.yes64);
                    }
                }
                // While pending is false, the else branch refreshes startTime on every sample. So
                // startTime stays at the last sample before the engine started, and the verdict
                // comes about 7 seconds after that.
                if (((Activity_battery) this.target).pending) {
                    long currentMs = System.currentTimeMillis();
                    long startedAt = ((Activity_battery) this.target).startTime;
                    if (currentMs - startedAt > 7000) {
                        ((Activity_battery) this.target).testRunning = false;
                        MainService.cameraRunning = false;
                        VestaHelpers helper = AppFacade.helper;
                        currentMs = System.currentTimeMillis();
                        helper.getClass();
                        VestaHelpers.logDebugMessage(((Activity_battery) this.target), "Akku check", "Окончательный_расчёт", currentMs);
                        ((Activity_battery) this.target).log = new StringBuilder("[").append(LifecycleScopes.currentTime("Time_milli")).append("]  старт двигателя");
                        Activity_battery tested = (Activity_battery) this.target;
                        // measure1 is the voltage dip. For example, a start of 12.6 V and a
                        // minimum of 9.8 V give 2.8 V.
                        float diff = tested.startVolt - tested.minVolt;
                        tested.measure1 = diff;
                        float elapsed2 = (tested.dropEndTime - tested.dropStartTime) / 1000.0f;
                        tested.measure2 = elapsed2;
                        Activity_battery timed = (Activity_battery) this.target;
                        // measure3 is the time in seconds from the voltage minimum to the moment
                        // the engine was detected as running.
                        float elapsed3 = (timed.spareTime - timed.checkpointTime) / 1000.0f;
                        timed.measure3 = elapsed3;
                        // A warning is raised if the start lag exceeds 2 s, the dip exceeds 4 V,
                        // or the recovery took under 1 s. For example, a lag of 0.8 s, a dip of
                        // 2.8 V and a recovery of 1.5 s give no warning.
                        MainService.batteryWarning = elapsed3 > 2.0f || diff > 4.0f || elapsed2 < 1.0f;
                        // A dip of exactly zero means no drop was measured, so any warning is
                        // cancelled.
                        if (diff == 0.0f) {
                            MainService.batteryWarning = false;
                        }
                        // These default to empty, so the text views show blank lines if formatting
                        // throws below.
                        String result2 = "";
                        String result3 = "";
                        String result4 = "";
                        try {
                            // String.format uses the default locale here, so the decimal separator
                            // may be a comma.
                            result2 = kotlin.text.StringsKt.trimIndent("Просадка, В: " + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(diff)}, 1)));
                            result3 = kotlin.text.StringsKt.trimIndent("Время достижения Umax, сек:" + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((Activity_battery) this.target).measure2)}, 1)));
                            result4 = "Разница во времени запуска стартера и двигателя, сек: " + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((Activity_battery) this.target).measure3)}, 1));
                            currentMs = System.currentTimeMillis();
                            VestaHelpers.logDebugMessage(((Activity_battery) this.target), "Akku check", "Проверка акку закончена. Тест (true - внимание) - " + MainService.batteryWarning, currentMs);
                            currentMs = System.currentTimeMillis();
                            VestaHelpers.logDebugMessage(((Activity_battery) this.target), "Akku check", StringReplacer.replace(result2, "\n", "", false), currentMs);
                            currentMs = System.currentTimeMillis();
                            VestaHelpers.logDebugMessage(((Activity_battery) this.target), "Akku check", StringReplacer.replace(result3, "\n", "", false), currentMs);
                            currentMs = System.currentTimeMillis();
                            VestaHelpers.logDebugMessage(((Activity_battery) this.target), "Akku check", StringReplacer.replace(result4, "\n", "", false), currentMs);
                        } catch (Throwable error) {
                            VestaHelpers helper1 = AppFacade.helper;
                            long currentTimeMs = System.currentTimeMillis();
                            helper1.getClass();
                            VestaHelpers.logDebugMessage(((Activity_battery) this.target), "Проверка АКБ", "Ошибка текста", currentTimeMs);
                        }
                        // A NullPointerException means there was no writer, and the overlay state
                        // is reset in that branch. Both outcomes then reach the unconditional
                        // reset that follows.
                        try {
                            BufferedWriter writer = PreferenceStore.instance.getWriter();
                            writer.close();
                        } catch (IOException ignored) {
                        } catch (NullPointerException ignored) {
                            AppFacade.overlayShown = false;
                            AppFacade.text = "";
                        }
                        PreferenceStore.instance.setReady(false);
                        AppFacade.overlayShown = false;
                        AppFacade.text = "";
                        // AutoCarStartJob runs in the activity's lifecycle scope after every
                        // finished test, whatever the verdict.
                        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(((Activity_battery) this.target)), null, null, new AutoCarStartJob(((Activity_battery) this.target), null, (byte) 0), 3);
                        // Only an active activity draws the two charts and fills the three result
                        // text views. Each chart update is posted to the UI thread separately, so
                        // a failure in one does not block the other.
                        if (((Activity_battery) this.target).active) {
                            try {
                                VestaHelpers helper1 = AppFacade.helper;
                                currentMs = System.currentTimeMillis();
                                helper1.getClass();
                                VestaHelpers.logDebugMessage(((Activity_battery) this.target), "Проверка АКБ", "Показываем график 1", currentMs);
                                ((Activity_battery) this.target).runOnUiThread(new BatteryChartUpdater((Activity_battery) this.target, (byte) 0));
                            } catch (Throwable error) {
                                VestaHelpers helper1 = AppFacade.helper;
                                currentMs = System.currentTimeMillis();
                                String stackStr = Log.getStackTraceString(error);
                                helper1.getClass();
                                VestaHelpers.logDebugMessage(((Activity_battery) this.target), "Проверка АКБ >- Ошибка 1", stackStr, currentMs);
                            }
                            try {
                                currentMs = System.currentTimeMillis();
                                VestaHelpers.logDebugMessage(((Activity_battery) this.target), "Проверка АКБ", "Показываем график 2", currentMs);
                                ((Activity_battery) this.target).runOnUiThread(new BatteryChartUpdater((Activity_battery) this.target, (byte) 1));
                            } catch (Throwable error) {
                                VestaHelpers helper1 = AppFacade.helper;
                                currentMs = System.currentTimeMillis();
                                String stackStr = Log.getStackTraceString(error);
                                helper1.getClass();
                                VestaHelpers.logDebugMessage(((Activity_battery) this.target), "Проверка АКБ >- Ошибка 4", stackStr, currentMs);
                            }
                            View v = ((Activity_battery) this.target).info1Text;
                            v.setBackgroundResource(0);
                            TextView t1 = ((Activity_battery) this.target).info1Text;
                            t1.setText(result2);
                            TextView t2 = ((Activity_battery) this.target).info2Text;
                            t2.setText(result3);
                            TextView t3 = ((Activity_battery) this.target).info3Text;
                            t3.setText(result4);
                        }
                    }
                } else {
                    ((Activity_battery) this.target).startTime = System.currentTimeMillis();
                }
                return;
            }
            case 1: {
                try {
                    AlbumPlayerView albumView = (AlbumPlayerView) this.target;
                    // While the user drags, the stored position is left alone so that the drag is
                    // not overwritten.
                    if (!albumView.dragging) {
                        long pos = MediaNotificationService.lastTimestamp;
                        long dur = MediaNotificationService.duration;
                        // Only a positive duration that has changed replaces the view's duration.
                        // A zero or negative duration keeps the last known value.
                        if (dur > 0L && dur != albumView.duration) {
                            albumView.duration = dur;
                        }
                        if (pos != albumView.position) {
                            albumView.position = pos;
                            // The view is redrawn only when the position has actually changed.
                            albumView.invalidate();
                        }
                    }
                } catch (Throwable ignored) {
                }
                AlbumPlayerView player = (AlbumPlayerView) this.target;
                // Every exception above is swallowed, so this repost always happens and the
                // refresh loop keeps its period of coverAnimationDelayMs.
                player.mainHandler.postDelayed(this, player.coverAnimationDelayMs);
                return;
            }
            case 2: {
                FlingHelper fling = (FlingHelper) this.target;
                android.widget.ListView drop = fling.listView;
                Envelope env = fling.envelope;
                if (fling.running) {
                    // On the first tick after a start, the envelope is reset. releaseStartTime of
                    // -1 marks it as not released, and endTime becomes the base for the first time
                    // delta.
                    if (fling.startPending) {
                        fling.startPending = false;
                        long startMs = AnimationUtils.currentAnimationTimeMillis();
                        env.startTime = startMs;
                        env.releaseStartTime = -1L;
                        env.endTime = startMs;
                        env.sustainLevel = 0.5f;
                    }
                    // Scrolling stops, with no repost, once the release phase has fully elapsed or
                    // the view can scroll no further.
                    if ((env.releaseStartTime > 0L && AnimationUtils.currentAnimationTimeMillis() > env.releaseStartTime + env.releaseTime) || !fling.canScroll()) {
                        fling.running = false;
                        return;
                    }
                    if (fling.cancelPending) {
                        fling.cancelPending = false;
                        long uptime = SystemClock.uptimeMillis();
                        // Action 3 is ACTION_CANCEL. It makes the list drop its current touch
                        // gesture so that the programmatic scroll is not fought.
                        MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, 3, 0.0f, 0.0f, 0);
                        drop.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    // An endTime of 0 means start() never initialised the envelope, so no time
                    // delta can be computed.
                    if (env.endTime == 0L) {
                        CollectionFactory.throwRuntimeMessage("Cannot compute scroll delta before calling start()");
                        return;
                    }
                    long currentMs = AnimationUtils.currentAnimationTimeMillis();
                    float amplitude = env.amplitudeAt(currentMs);
                    // The delta is elapsed ms × (4a − 4a²) × volume. That factor is 0 at a = 0 or
                    // a = 1 and peaks at 1 when a = 0.5. For example, 16 ms at a = 0.5 with a
                    // volume of 2 scrolls 32 px.
                    float delta = ((currentMs - env.endTime) * (((-4.0f) * amplitude * amplitude) + (4.0f * amplitude))) * env.volume;
                    env.endTime = currentMs;
                    // The int cast truncates toward zero, so a delta smaller than one pixel
                    // scrolls nothing on that frame.
                    int scrollBy = (int) delta;
                    fling.recyclerView.scrollListBy(scrollBy);
                    // Reposting on the next animation frame keeps the scroll going until the stop
                    // check above ends it.
                    drop.postOnAnimation(this);
                    return;
                }
                return;
            }
            case 3: {
                SideSheetAnimator sheetAnimator = (SideSheetAnimator) this.target;
                // running is cleared before the state check, so a new settle request can be posted
                // again.
                sheetAnimator.running = false;
                BottomSheetBehavior bsb = (BottomSheetBehavior) sheetAnimator.sheetBehavior;
                // The drag helper and the internal state setter are library-private: a sheet still
                // settling (state 2) is sent on to targetState through the public API.
                if (bsb.getState() == 2) {
                    bsb.setState(sheetAnimator.targetState);
                }
                return;
            }
            case 4: {
                CruizeControlFloat cruise = (CruizeControlFloat) this.target;
                // This check repeats once a second for as long as the handler keeps running the
                // task.
                if (!CruizeControlFloat.isOverlayAllowed() && cruise.mainLayout != null) {
                    // The layout is only hidden here; nothing in this task shows it
                    // again.
                    cruise.mainLayout.setVisibility(View.GONE);
                }
                cruise.handler.postDelayed(this, 1000L);
                return;
            }
            case 5: {
                FragmentAnimationListener listener = (FragmentAnimationListener) this.target;
                // The view transition is ended before the fragment callback runs, so the container
                // no longer holds the animating view when the callback executes.
                listener.container.endViewTransition(listener.view);
                listener.fragment.run();
                return;
            }
            case 7: {
                androidx.fragment.app.DialogFragment dialogFragment = (androidx.fragment.app.DialogFragment) this.target;
                // onDismiss runs only when a dialog exists; a fragment with no dialog is left
                // untouched.
                if (dialogFragment.getDialog() != null) dialogFragment.onDismiss(dialogFragment.getDialog());
                return;
            }
            case 8: {
                View listView = (View) this.target;
                // The pending hover state is resolved by recomputing the drawable state.
                listView.refreshDrawableState();
                return;
            }
            case 9: {
                AnimatorHolder holder = (AnimatorHolder) this.target;
                ValueAnimator va = holder.animator;
                byte state2 = holder.state;
                // State 1 cancels a running animation before the fade, state 2 fades directly, and
                // any other state returns without change.
                if (state2 == 1) {
                    va.cancel();
                } else if (state2 != 2) return;
                // State 3 marks the fade as started, so a repeated run of this task returns
                // without restarting it.
                holder.state = 3;
                // The fade starts from the current animated value, which must be a Float, and runs
                // to 0 over 500 ms.
                va.setFloatValues(((Float) va.getAnimatedValue()).floatValue(), 0.0f);
                va.setDuration(500);
                va.start();
                return;
            }
            case 10:
                // Mirrored an obfuscated androidx.fragment internal (fragment.app.f.d()), not used by the app.
                throw new UnsupportedOperationException("androidx.fragment internal, not used by the app");
            case 11:
                ((androidx.fragment.app.FragmentManager) this.target).executePendingTransactions();
                return;
            case 12: {
                // Mirrored LiveData's postValue runnable (its pending value is library-private); the
                // real LiveData runs its own.
                throw new UnsupportedOperationException("androidx.lifecycle internal, not used by the app");
            }
            case 13: {
                Context ctx = (Context) this.target;
                // Any failure while looking up or launching the app is swallowed, so this task
                // never throws.
                try {
                    Intent intent = new Intent();
                    intent.setPackage("ru.yandex.yandexmaps");
                    PackageManager pm = ctx.getPackageManager();
                    // The query lists every activity in the fixed package. Sorting by display name
                    // makes the alphabetically first one the launch target.
                    List<ResolveInfo> resolves = pm.queryIntentActivities(intent, 0);
                    Collections.sort(resolves, new ResolveInfo.DisplayNameComparator(pm));
                    // If the package is not installed or has no activities, nothing is launched
                    // and nothing is logged.
                    if (!resolves.isEmpty()) {
                        try {
                            ActivityInfo acInfo = resolves.get(0).activityInfo;
                            ComponentName component = new ComponentName(acInfo.applicationInfo.packageName, acInfo.name);
                            Intent launchIntent = new Intent("android.intent.action.MAIN");
                            // NEW_TASK is needed to start an activity from a context that may not
                            // be an activity. BROUGHT_TO_FRONT reuses a task that is already
                            // running.
                            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                            launchIntent.setComponent(component);
                            ctx.startActivity(launchIntent);
                            VestaHelpers helper = AppFacade.helper;
                            long currentMs2 = System.currentTimeMillis();
                            helper.getClass();
                            VestaHelpers.logDebugMessage(ctx, "Автозапуск", "Приложение ru.yandex.yandexmaps", currentMs2);
                        } catch (SecurityException ignored) {
                            // If starting that component is refused, the package's own launcher
                            // intent is tried. A null launcher intent leaves the app unlaunched.
                            Intent launchByPkg = ctx.getPackageManager().getLaunchIntentForPackage("ru.yandex.yandexmaps");
                            if (launchByPkg != null) {
                                launchByPkg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                launchByPkg.addCategory("android.intent.category.LAUNCHER");
                                ctx.startActivity(launchByPkg);
                                VestaHelpers helper2 = AppFacade.helper;
                                long currentMs3 = System.currentTimeMillis();
                                helper2.getClass();
                                VestaHelpers.logDebugMessage(ctx, "Автозапуск", "Приложение ru.yandex.yandexmaps", currentMs3);
                            }
                        }
                        return;
                    }
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            }
            case 14: {
                CarDashboardFragment dashboardFragment = (CarDashboardFragment) this.target;
                // Each active side toggles its turn image together with the paired music control.
                if (dashboardFragment.rightTurnBlinkOn) {
                    dashboardFragment.toggleImageVisibility(dashboardFragment.getRightTurnImage(), dashboardFragment.getMusicForward());
                }
                if (dashboardFragment.leftTurnBlinkOn) {
                    dashboardFragment.toggleImageVisibility(dashboardFragment.getLeftTurnImage(), dashboardFragment.getMusicBack());
                }
                // Reschedules every 300 ms, like the other blinker cases.
                dashboardFragment.uiHandler.postDelayed(this, 300L);
                return;
            }
            case 20: {
                SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) this.target;
                // The pending-request flag is library-private; this runnable is posted only for a
                // pending keyboard request, which it serves.
                ((InputMethodManager) autoComplete.getContext().getSystemService("input_method")).showSoftInput(autoComplete, 0);
                return;
            }
            case 21:
                this.pollVinUpdate();
                return;
            case 22:
                ((StaggeredGridLayoutManager) this.target).invalidateSpanAssignments();
                return;
            case 23: {
                View endIconView = ((TextInputLayout) this.target).findViewById(com.google.android.material.R.id.text_input_end_icon);
                // Clicks the end icon, then skips its drawable transition so that no ripple or
                // state animation plays.
                endIconView.performClick();
                endIconView.jumpDrawablesToCurrentState();
                return;
            }
            case 24: {
                AccelerationTimerFragment timerFragment = (AccelerationTimerFragment) this.target;
                // Each run creates a new Timer that fires DelayedUiTask every 100 ms after a 100
                // ms delay, on the timer's own thread.
                new Timer().schedule(new DelayedUiTask(timerFragment, (byte) 1), 100L, 100L);
                return;
            }
            case 25: {
                // Opens the toolbar's overflow menu; nothing happens without a menu.
                ((Toolbar) this.target).showOverflowMenu();
                return;
            }
            default: {
                WeatherFloat weather = (WeatherFloat) this.target;
                View pv = weather.infoLayout;
                // The overlay check only acts when the info layout exists; the repost below
                // happens either way.
                if (pv != null) {
                    // When the overlay is not allowed, the layout is hidden and hiddenByUser is
                    // set. Once the overlay is allowed again, only a layout hidden this way gets
                    // its data refreshed and is shown again.
                    if (!WeatherFloat.shouldShowOverlay()) {
                        if (pv.getVisibility() == View.VISIBLE) {
                            SpeedCameraHelper lock = MainService.lock;
                        }
                        pv.setVisibility(View.GONE);
                        weather.hiddenByUser = true;
                    } else if (weather.hiddenByUser) {
                        // The weather is refreshed before the layout becomes visible, so that old
                        // data is not shown first.
                        weather.updateWeather();
                        pv.setVisibility(View.VISIBLE);
                        weather.hiddenByUser = false;
                    }
                }
                // Reposts every second, so the overlay follows the permission state with a delay
                // of up to one second.
                weather.handler.postDelayed(this, 1000L);
                return;
            }
        }
    }
}

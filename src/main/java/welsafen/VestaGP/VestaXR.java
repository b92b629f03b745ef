package welsafen.VestaGP;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.miririx.AppManager;
import com.miririx.FloatPlayerButton;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import unnamed.ActivityTracker;
import unnamed.AppHost;
import unnamed.BackgroundActionTask;
import unnamed.BackupFiles;
import unnamed.CarItems;
import unnamed.Constants2;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeHolder;
import unnamed.CoroutineUtils;
import unnamed.DialogUtils;
import unnamed.DrawableResources;
import unnamed.MetricValue;
import unnamed.ListenerRegistry2;
import unnamed.MainDispatcherHolder;
import unnamed.PinnedStackToggler;
import unnamed.ScopeProvider;
import unnamed.Setting;
import unnamed.TaskUtils;
import unnamed.TpmsDataSource;

/**
 * Per-process setup: builds the host once, starts drawable warm-up, records the context for
 * BackupFiles and registers receivers and activity callbacks. The static fields are shared with
 * services and receivers on other threads.
 */
public final class VestaXR extends Application {
    public final Job coroutineContext = CoroutineUtils.createCoroutineContext();
    public final CoroutineScopeHolder scope;
    /** How long the overlays stay after the last activity stops, in ms (ActivityTracker). */
    public final int hideDelay = 500;
    /** The pending overlay-hide job of ActivityTracker, cancelled when an activity starts. */
    public Job job;
    /**
     * volatile so writes from one thread are seen by readers on others without locking.
     */
    public static volatile boolean ready = false;
    /**
     * Indices of ECU readings found out of range, filled by VestaHelpers.appendGaugeValue while
     * the array has room. It stays null until something sizes it.
     */
    public static volatile int[] warmCoords;
    public static volatile byte stateByte;
    /** Started activities of the app, counted by ActivityTracker. */
    public int activeCount;
    /**
     * The car's state, one Setting per index (doors 29-34, lights 21-28, RPM 14, speed 15 ...).
     * The frame decoder writes it and every screen reads it.
     */
    public static volatile ArrayList<Setting> weatherItems = CarItems.createStateItems();
    /** Engine ECU live data by parameter index (see ModelPidTable.MODEL_PIDS). */
    public static volatile ArrayList<MetricValue> cachedItems = CarItems.createEngineItems();
    /** CVT (07E1) live data read by the CVT diagnostics screen. */
    public static volatile ArrayList<MetricValue> pendingItems = CarItems.createGearboxItems();
    public static WeakReference<Activity> activityRef;
    /** True when the device's natural screen is portrait; set in onCreate. */
    public static volatile boolean verticalScreen;
    /** Screen-orientation preference (setting706). */
    public static volatile boolean appVisible;
    /** Orientation the app started in: 1 portrait, 2 landscape (VestaHelpers). */
    public static volatile int startupState;

    @Override
    public final void onCreate() {
        super.onCreate();
        // The host is created only while this flag is false, so a host already set earlier in the
        // process is kept.
        if (!Package_manager.hostInitialized) {
            Context ctx = getApplicationContext();
            AppManager.host = new AppHost(ctx, false);
            Package_manager.hostInitialized = true;
        }
        // The floating player button reads the app's state through its Config hooks, the same
        // sources as the TPMS widget's.
        TpmsDataSource appOnTop = new TpmsDataSource((byte) 0);
        TpmsDataSource menuShown = new TpmsDataSource((byte) 1);
        TpmsDataSource screensaverShown = new TpmsDataSource((byte) 2);
        FloatPlayerButton.Config.setAppOnTop(() -> (Boolean) appOnTop.getValue());
        FloatPlayerButton.Config.setMenuShown(() -> (Boolean) menuShown.getValue());
        FloatPlayerButton.Config.setScreensaverShown(() -> (Boolean) screensaverShown.getValue());
        FloatPlayerButton.Config.setPlaybackState(() -> MediaNotificationService.playbackState);
        LinkedHashMap listeners = ListenerRegistry2.listeners;
        // Warm up drawables only once per process
        if (DrawableResources.warmStarted.compareAndSet(false, true)) {
            Context ctx = getApplicationContext();
            // Warm-up runs on its own named thread, so onCreate does not wait for it.
            new Thread(new BackgroundActionTask(ctx, (byte) 1), "drawable-warm-coord").start();
        }
        BackupFiles.appContext = getApplicationContext();
        android.util.DisplayMetrics metrics = getResources().getDisplayMetrics();
        verticalScreen = metrics.heightPixels > metrics.widthPixels;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PACKAGE_ADDED");
        filter.addAction("android.intent.action.PACKAGE_REMOVED");
        filter.addAction("android.intent.action.PACKAGE_REPLACED");
        // Package broadcasts carry a package: data URI. An IntentFilter with actions but no data
        // scheme would not match them.
        filter.addDataScheme("package");
        PackageChangeReceiver receiver = new PackageChangeReceiver();
        try {
            // Flag 2 is Context.RECEIVER_EXPORTED. Any registration failure is swallowed, and the
            // app keeps starting without this receiver.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(receiver, filter, 2);
            } else {
                registerReceiver(receiver, filter);
            }
        } catch (Throwable ignored) {
        }

        // The two branches register classes with the same onReceive. Only the registration flags
        // differ.
        IntentFilter bcf = new IntentFilter("VXR_HIDE_KEYBOARD");
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(new HideKeyboardReceiver(), bcf, 2);
            } else {
                registerReceiver(new HideKeyboardReceiverAlt(), bcf);
            }
        } catch (Throwable ignored) {
        }

        // The tracker is given this Application and is notified of every activity lifecycle
        // change.
        registerActivityLifecycleCallbacks(new ActivityTracker(this));
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
        Context ctx = getApplicationContext();
        // The previous launcher job is cancelled before a new one is stored, so at most one stays
        // referenced.
        if (MainService.alertMode == 2) {
            Job current = CoroutineLauncher.job;
            if (current != null) {
                current.cancel(null);
            }
            CoroutineLauncher.job = CoroutineLauncher.runOnScope(ScopeProvider.instance.getScope(), null, null,
                    new PinnedStackToggler(null, ctx, false), 3);
        }
        // scope was built from this context in the constructor.
        this.coroutineContext.cancel(null);
    }

    public VestaXR() {
        CoroutineDispatcher defaultDispatcher = Constants2.DEFAULT_STATE;
        // Field initializers run before the constructor body, so coroutineContext is already set
        // here.
        this.scope = DialogUtils.createScope(TaskUtils.plus(MainDispatcherHolder.MAIN_DISPATCHER, this.coroutineContext));
    }
}

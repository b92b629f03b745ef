package welsafen.VestaGP;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.miririx.AppManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.ActivityTracker;
import unnamed.AppHost;
import unnamed.BackgroundActionTask;
import unnamed.BackupFiles;
import unnamed.ChartJob;
import unnamed.Constants2;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeHolder;
import unnamed.CoroutineUtils;
import unnamed.DialogUtils;
import unnamed.DrawableResources;
import unnamed.JobContext;
import unnamed.LaunchedJob;
import unnamed.ListenerRegistry2;
import unnamed.MainDispatcherHolder;
import unnamed.PinnedStackToggler;
import unnamed.ScopeProvider;
import unnamed.TaskDispatcher;
import unnamed.TaskUtils;

/**
 * Per-process setup: builds the host once, starts drawable warm-up, records the context for
 * BackupFiles and registers receivers and activity callbacks. The static fields are shared with
 * services and receivers on other threads.
 */
public final class VestaXR extends Application {
    public final JobContext coroutineContext = CoroutineUtils.createCoroutineContext();
    public final CoroutineScopeHolder scope;
    public final short delayMs = (short) 500;
    public LaunchedJob job;
    /**
     * volatile so writes from one thread are seen by readers on others without locking.
     */
    public static volatile boolean ready = false;
    public static volatile int[] iconIds;
    public static volatile byte stateByte;
    public int counter;
    public static volatile ArrayList xrData3 = new ArrayList();
    public static volatile ArrayList xrData4 = new ArrayList();
    public static volatile ArrayList xrData5 = new ArrayList();
    public static WeakReference activityRef;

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
        LinkedHashMap listeners = ListenerRegistry2.listeners;
        // Warm up drawables only once per process
        if (DrawableResources.warmStarted.compareAndSet(false, true)) {
            Context ctx = getApplicationContext();
            // Warm-up runs on its own named thread, so onCreate does not wait for it.
            new Thread(new BackgroundActionTask(ctx, (byte) 1), "drawable-warm-coord").start();
        }
        BackupFiles.appContext = getApplicationContext();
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
            ChartJob current = CoroutineLauncher.job;
            if (current != null) {
                current.cancel(null);
            }
            CoroutineLauncher.job = CoroutineLauncher.runOnScope(ScopeProvider.INSTANCE.getScope(), null, null,
                    new PinnedStackToggler(null, ctx, false), 3);
        }
        // scope was built from this context in the constructor.
        this.coroutineContext.cancel(null);
    }

    public VestaXR() {
        TaskDispatcher defaultDispatcher = Constants2.DEFAULT_STATE;
        // Field initializers run before the constructor body, so coroutineContext is already set
        // here.
        this.scope = DialogUtils.createScope(TaskUtils.plus(MainDispatcherHolder.MAIN_DISPATCHER, this.coroutineContext));
    }
}

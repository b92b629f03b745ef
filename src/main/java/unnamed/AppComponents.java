/*
 * Holds five untyped, final slots that each constructor fills for a different use: WorkManager
 * defaults taken from a freshly built Configuration, five views from a layout, or a context plus
 * four constraint trackers. Nothing records which constructor built an instance, so a caller must
 * know that before casting a slot.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTrackerKt;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;

import java.util.Objects;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AppComponents {

    public final Object context;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public AppComponents(BackupFiles x) {
        // The slots hold WorkManager's default executor, task executor, clock and runnable scheduler.
        androidx.work.Configuration defaults = new androidx.work.Configuration.Builder().build();
        this.context = defaults.getExecutor();
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        this.first = defaults.getTaskExecutor();
        this.second = new SosAlertManager((byte) 20);
        this.third = defaults.getClock();
        this.fourth = defaults.getRunnableScheduler();
    }

    /**
     * Only stores the five references in argument order. It inflates nothing and checks nothing
     * for null.
     */
    public AppComponents(ConstraintLayout scope, LinearLayout rateInput, RecyclerView ageInput, RecyclerView model, AppCompatTextView advanced) {
        this.context = scope;
        this.first = rateInput;
        this.second = ageInput;
        this.third = model;
        this.fourth = advanced;
    }

    public AppComponents(Context context, androidx.work.impl.utils.taskexecutor.TaskExecutor taskExecutor) {
        // Each tracker gets the application context, not the passed one.
        // requireNonNull fails fast if there is no application context.
        BatteryChargingTracker p = new BatteryChargingTracker(Objects.requireNonNull(context.getApplicationContext()), taskExecutor);
        BatteryNotLowTracker p1 = new BatteryNotLowTracker(Objects.requireNonNull(context.getApplicationContext()), taskExecutor);
        Context applicationContext = context.getApplicationContext();
        // getClass() throws NullPointerException when there is no application context, which stops
        // construction before the network tracker is built.
        applicationContext.getClass();
        int version = android.os.Build.VERSION.SDK_INT;
        // Unlike the other three trackers, the network tracker comes from a factory function
        // rather than a constructor.
        ConstraintTracker connTracker = NetworkStateTrackerKt.NetworkStateTracker(applicationContext, taskExecutor);
        StorageNotLowTracker p2 = new StorageNotLowTracker(Objects.requireNonNull(context.getApplicationContext()), taskExecutor);
        // The context slot keeps the context that was passed in, while every tracker above was
        // given the application context.
        this.context = context;
        this.first = p;
        this.second = p1;
        this.third = connTracker;
        this.fourth = p2;
    }
}

package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Holder of five slots whose contents depend on which constructor ran.
 */
public final class AppComponents {

    public final Object context;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public AppComponents(BackupFiles x) {
        // The first two slots come from createDefault, with false and then true.
        this.context = CoroutineSupport.createDefault(false);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        this.first = CoroutineSupport.createDefault(true);
        this.second = new SosAlertManager((byte) 20);
        this.third = new ObfuscatedHolder((byte) 12);
        this.fourth = new BackupFiles((byte) 19);
    }

    /**
     * View constructor: stores the five views in the order given.
     */
    public AppComponents(ConstraintLayout scope, LinearLayout rateInput, RecyclerView ageInput, RecyclerView model, AppCompatTextView advanced) {
        this.context = scope;
        this.first = rateInput;
        this.second = ageInput;
        this.third = model;
        this.fourth = advanced;
    }

    public AppComponents(Context context, ExecutorHolder taskExecutor) {
        // Each TaskWrapper gets the application context, not the passed one. Kinds are 0, 1 and 2.
        // requireNonNull fails fast if there is no application context.
        TaskWrapper p = new TaskWrapper(Objects.requireNonNull(context.getApplicationContext()), taskExecutor, (byte) 0);
        TaskWrapper p1 = new TaskWrapper(Objects.requireNonNull(context.getApplicationContext()), taskExecutor, (byte) 1);
        Context applicationContext = context.getApplicationContext();
        // Throws NullPointerException before the tracker is built if there is no application
        // context.
        applicationContext.getClass();
        int version = NetworkTrackerConfig.version;
        NetworkStatusTracker connTracker = new NetworkStatusTracker(applicationContext, taskExecutor);
        TaskWrapper p2 = new TaskWrapper(Objects.requireNonNull(context.getApplicationContext()), taskExecutor, (byte) 2);
        // The `context` slot keeps the context as passed, while the wrappers and the tracker use
        // the application context.
        this.context = context;
        this.first = p;
        this.second = p1;
        this.third = connTracker;
        this.fourth = p2;
    }
}

/*
 * Keeps a value under a lock and, when setValue receives a different one, hands the listeners to
 * the main thread executor for notification. Subclasses supply fetch, start and stop.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * Holds a value and notifies its listeners on the executor whenever the value changes.
 */
public abstract class StateHolder2 {
    public final androidx.work.impl.utils.taskexecutor.TaskExecutor executors;
    public final Context context;
    public Object value;
    public final LinkedHashSet listeners;
    public final Object lock;

    public StateHolder2(Context context, androidx.work.impl.utils.taskexecutor.TaskExecutor executors) {
        this.executors = executors;
        // Only the application context is kept, so the holder never retains the caller's
        // shorter-lived context.
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        this.context = applicationContext;
        this.lock = new Object();
        this.listeners = new LinkedHashSet();
    }

    public abstract Object fetch();

    public abstract void start();

    public abstract void stop();

    public final void setValue(Object newValue) {
        synchronized (this.lock) {
            Object oldValue = this.value;
            // A null old value always counts as a change, so the first call notifies even for
            // null; later, values equal by equals are ignored. Example: holding "a", setting "a"
            // does nothing, while "b" notifies.
            if (oldValue == null || !oldValue.equals(newValue)) {
                this.value = newValue;
                List list = CollectionUtils.snapshot(this.listeners);
                // Notification is queued inside the lock but runs later on the main thread, so
                // listeners are not called while the lock is held.
                this.executors.getMainThreadExecutor().execute(new TaggedRunnable(list, this, (byte) 4));
            }
        }
    }
}

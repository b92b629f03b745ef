/*
 * Starts constraint tracking for one WorkSpec by launching a BackgroundTaskCoroutine in a scope
 * built from the given dispatcher. It returns the StandaloneJob that CoroutineLauncher.launch
 * produces.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public abstract class WorkConstraintsTracking {
    public static final int logTag;

    static {
        logTag = 0;
        androidx.work.Logger.tagWithPrefix("WorkConstraintsTracker");
    }

    public static final StandaloneJob startTracking(DriverConfig driverConfig, WorkSpec workSpec, CoroutineDispatcherBase coroutineDispatcherBase, WorkSpecCallback workConstraintsCallback) {
        return CoroutineLauncher.launch(DialogUtils.scopeOf(coroutineDispatcherBase), null, null, new BackgroundTaskCoroutine(driverConfig, workSpec, workConstraintsCallback, null, (byte) 12), 3);
    }
}

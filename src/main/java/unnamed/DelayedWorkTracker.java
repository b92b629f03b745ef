/*
 * Holds a scheduler, a clock object and a map named for pending work, which starts empty. The
 * static block builds a WorkManager log tag once, when the class loads.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final int INITIAL_STATE = 0;

    static {
        androidx.work.Logger.tagWithPrefix("DelayedWorkTracker");
    }

    public final Scheduler scheduler;
    public final ObfuscatedHolder clock;
    public final HashMap pendingWork;

    public DelayedWorkTracker(Scheduler scheduler, ObfuscatedHolder clock, SosAlertManager runnableScheduler) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.pendingWork = new HashMap();
    }
}

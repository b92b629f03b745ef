package unnamed;

import android.app.job.JobScheduler;

public abstract class WorkJobSchedulerHelper {
    /**
     * JobScheduler.forNamespace exists only from API 34, so callers must check the SDK level
     * first.
     */
    public static JobScheduler getNamespacedScheduler(JobScheduler scheduler) {
        return scheduler.forNamespace("androidx.work.systemjobscheduler");
    }
}

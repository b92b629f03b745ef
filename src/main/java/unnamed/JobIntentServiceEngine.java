/*
 * Adapts job scheduler callbacks to the wrapped JobIntentService. Starting a job stores its
 * parameters and, unless the service's c field already holds a task, creates a JobCommandTask
 * there and runs it on the thread-pool executor. Stopping cancels that task without interrupting
 * it and clears the parameters under lock.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.os.AsyncTask;

import androidx.core.app.JobIntentService;

public final class JobIntentServiceEngine extends JobServiceEngine {

    public final JobIntentService service;

    public final Object lock = new Object();

    public JobParameters params;

    public JobIntentServiceEngine(JobIntentService jobIntentService) {
        super(jobIntentService);
        this.service = jobIntentService;
    }

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        this.params = jobParameters;
        JobIntentService jobIntentService = this.service;

        if (jobIntentService.c == null) {
            jobIntentService.c = new JobCommandTask(jobIntentService);
            jobIntentService.c.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
        // Returning true tells the system the job keeps running after this method returns.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        AsyncTask asyncTask = this.service.c;
        if (asyncTask != null) {
            asyncTask.cancel(false);
        }
        synchronized (this.lock) {
            this.params = null;
        }
        // Returning true asks the system to reschedule the stopped job.
        return true;
    }
}

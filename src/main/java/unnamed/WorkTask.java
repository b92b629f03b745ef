/*
 * Runs one of two scheduling jobs for a SessionHolder when getValue is called, chosen by the mode
 * byte, and returns PlaceholderObject.INSTANCE in both cases. Mode 0 runs a DispatchRunnable for
 * the "mapkit_background_download" name inside a WorkDatabase transaction, then reschedules
 * through SessionUpdater. Any other mode cancels existing JobScheduler work, runs a CopyCounter2
 * step through ChannelFactory.perform on the database, and reschedules the same way.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class WorkTask implements ValueSupplier {
   public final byte mode;
   public final SessionHolder holder;

   public WorkTask(SessionHolder runnable, byte initialOffset) {
      this.mode = initialOffset;
      this.holder = runnable;
   }

   @Override
   public final Object getValue() {
      byte mode = this.mode;
      PlaceholderObject params = PlaceholderObject.INSTANCE;
      SessionHolder value = this.holder;
      switch (mode) {
         case 0: {
            value.getClass();
            WorkDatabase connection = value.workDatabase;
            connection.getClass();
            DispatchRunnable dispatchRunnable = new DispatchRunnable(connection, "mapkit_background_download", value, (byte) 0);
            // DiagPollTask kind 19 wraps the dispatch as the Runnable for runInTransaction;
            // scheduling follows only after the transaction call returns.
            connection.runInTransaction((Runnable) new DiagPollTask(dispatchRunnable, (byte) 19));
            SessionUpdater.schedule(value.config, connection, value.schedulerList);
            return params;
         }
         default: {
            WorkDatabase database = value.workDatabase;
            Context context = value.context;
            int flags = JobSchedulerCompat.flags;
            // On API 34 and later the context's scheduler is cleared with cancelAll before the
            // per-job cancellation below.
            if (Build.VERSION.SDK_INT >= 34) {
               SchedulerResolver.forContext(context).cancelAll();
            }

            JobScheduler scheduler = (JobScheduler) context.getSystemService("jobscheduler");
            // A null or empty list skips the loop.
            ArrayList pendingJobs = JobSchedulerCompat.getPendingJobs(context, scheduler);
            if (pendingJobs != null && !pendingJobs.isEmpty()) {
               int size = pendingJobs.size();
               int index = 0;
               while (index < size) {
                  Object job = pendingJobs.get(index);
                  index++;
                  // Each pending job is cancelled by its JobInfo id.
                  JobSchedulerCompat.cancelJob(scheduler, ((JobInfo) job).getId());
               }
            }

            Number result = (Number) ChannelFactory.perform(database.w().a, false, true, new CopyCounter2((byte) 14));
            // Unboxing makes a null result throw NullPointerException; the count itself is not
            // used.
            result.intValue();
            // Rescheduling runs only after every pending job has been cancelled and the database
            // step has finished.
            SessionUpdater.schedule(value.config, database, value.schedulerList);
            return params;
         }
      }
   }
}

/*
 * Base Runnable that calls doWork and passes any Exception it throws to onFailure, which fails the
 * optional TaskCompletionSource. When built without a source, such failures are dropped; Errors
 * are not caught and leave run.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable2 implements Runnable {
   public final TaskCompletionSource completionSource;

   public TaskRunnable2() {
      this.completionSource = null;
   }

   public TaskRunnable2(TaskCompletionSource completionSource) {
      this.completionSource = completionSource;
   }

   public abstract void doWork();

   public void onFailure(Exception e) {
      TaskCompletionSource completionSource = this.completionSource;
      if (completionSource != null) {
         // trySetException does nothing if the task is already completed, so a late failure never
         // overrides an earlier result.
         completionSource.trySetException(e);
      }

   }

   @Override
   public final void run() {
      try {
         this.doWork();
      } catch (Exception e) {
         this.onFailure(e);
      }

   }
}

/*
 * Runs coroutine work on a wrapped Executor. dispatch hands blocks to execute, and the two delay
 * methods use the executor's own schedule when it is a ScheduledExecutorService, otherwise
 * DefaultDelay. Any path that meets a RejectedExecutionException cancels the Job found in the
 * coroutine context, with the rejection as cause. After that, dispatch still runs the block on
 * IoScheduler, and the delay methods fall back to DefaultDelay.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Dispatcher that delegates execution to an [Executor]. */
public final class ExecutorDispatcher extends BaseExecutorDispatcher implements DelaySupport {
  /**
   * Two dispatchers are equal only when they wrap the very same executor object, and hashCode uses
   * that object's identity hash to match.
   */
  public final Executor executor;

  @Override
  public final int hashCode() { return System.identityHashCode(executor); }

  @Override
  public final String toString() { return executor.toString(); }

  public ExecutorDispatcher(Executor executor) {
    this.executor = executor;
    // With remove-on-cancel set, a cancelled delayed task leaves the pool's queue at once instead
    // of staying there until its delay ends, so futures cancelled through the delay methods do not
    // pile up.
    if (executor instanceof ScheduledThreadPoolExecutor)
      ((ScheduledThreadPoolExecutor) executor).setRemoveOnCancelPolicy(true);
  }

  @Override
  public final boolean equals(Object obj) {
    return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
  }

  @Override
  public final Cancelable $scheduleDelayed(long timeMillis, Runnable block, CoroutineContext4 context) {
    Executor target = executor;
    ScheduledFuture scheduledFuture = null;
    ScheduledFuture scheduledFutureSchedule = null;
    ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) (target instanceof ScheduledExecutorService ? target : null);
    if (scheduledExecutorService != null) {
      try {
        scheduledFutureSchedule = scheduledExecutorService.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
      } catch (RejectedExecutionException e) {
        CancellationException cancellationException = new CancellationException("The task was rejected");
        cancellationException.initCause(e);
        // With no Job in the context nothing is cancelled, and the block is still scheduled
        // through DefaultDelay below.
        CancellableJob job = (CancellableJob) context.get(ContextKeys.JOB);
        if (job != null)
          job.cancel(cancellationException);
      }
    }
    if (scheduledFutureSchedule != null)
      scheduledFuture = scheduledFutureSchedule;
    return scheduledFuture != null ? new FutureHandle(scheduledFuture) : DefaultDelay.INSTANCE.$scheduleDelayed(timeMillis, block, context);
  }

  @Override
  public final void $scheduleResumeAfterDelay(long timeMillis, ActionDispatcher continuation) {
    Executor target = executor;
    ScheduledFuture scheduledFuture = null;
    ScheduledFuture scheduledFutureSchedule = null;
    ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) (target instanceof ScheduledExecutorService ? target : null);
    if (scheduledExecutorService != null) {
      Action action = new Action(
          this,
          continuation,
          (byte) 13,
          false);
      CoroutineContext4 coroutineContext = continuation.context;
      try {
        scheduledFutureSchedule =
            scheduledExecutorService.schedule(
                action, timeMillis, TimeUnit.MILLISECONDS
            );
      } catch (RejectedExecutionException e) {
        CancellationException cancellationException = new CancellationException("The task was rejected");
        cancellationException.initCause(e);
        CancellableJob job = (CancellableJob) coroutineContext.get(ContextKeys.JOB);
        if (job != null)
          job.cancel(cancellationException);
      }
    }
    if (scheduledFutureSchedule != null)
      scheduledFuture = scheduledFutureSchedule;
    if (scheduledFuture != null) {
      // Registered so that cancelling the continuation reaches the scheduled future; with
      // remove-on-cancel set in the constructor, such a future is dropped from the pool's queue.
      continuation.invokeOnCancel(new FutureCanceller(scheduledFuture, (byte) 0));
    } else {
      DefaultDelay.INSTANCE.$scheduleResumeAfterDelay(timeMillis, continuation);
    }
  }

  @Override
  public final void dispatch(CoroutineContext4 context, Runnable block) {
    try {
      executor.execute(block);
    } catch (RejectedExecutionException e) {
      CancellationException cancellationException = new CancellationException("The task was rejected");
      cancellationException.initCause(e);
      CancellableJob job = (CancellableJob) context.get(ContextKeys.JOB);
      if (job != null)
        job.cancel(cancellationException);
      IoDispatcher2 ioDispatcher2 = Constants2.DEFAULT_STATE;
      IoScheduler.INSTANCE.dispatch(context, block);
    }
  }

  @Override
  public final void close() {
    Executor target = executor;
    ExecutorService executorService = (ExecutorService) (target instanceof ExecutorService ? target : null);
    if (executorService != null)
      executorService.shutdown();
  }

}

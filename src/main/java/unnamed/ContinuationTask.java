/*
 * Queued task that resumes a delegate continuation with a stored state. run() unwraps the delegate
 * as an InterceptedContinuation, installs its thread context and reads the state through
 * takeState(). It then resumes with a cancellation failure, the state's exception or the
 * successful value, and restores the thread context. Subclasses supply getDelegate() and may
 * override the state accessors and onCancellation(). A throwable escaping the resume is reported
 * through handleFatalException() instead of leaving run().
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class ContinuationTask extends QueuedTask {
   public int resumeMode;

   public abstract Resumable getDelegate();

   public ContinuationTask(int resumeMode) {
      super(0L, false);
      this.resumeMode = resumeMode;
   }

   public void onCancellation(CancellationException cause) {
   }

   /**
    * Only an ExceptionResult counts as failure; every other state, including null, yields null and
    * is treated as success.
    */
   public Throwable getThrowable(Object state) {
      ExceptionResult result = state instanceof ExceptionResult ? (ExceptionResult)state : null;
      return result != null ? result.cause : null;
   }

   public Object getSuccessfulResult(Object state) {
      return state;
   }

   public final void handleFatalException(Throwable exception) {
      FatalCoroutineException error = new FatalCoroutineException("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
      CoroutineUtils.handleException(this.getDelegate().getContext(), error);
   }

   /**
    * Volatile read of the state field at ActionDispatcher.STATE_OFFSET.
    */
   public Object takeState() {
      return UnsafeHolder.UNSAFE.getObjectVolatile(this, ActionDispatcher.STATE_OFFSET);
   }

   @Override
   public final void run() {
      try {
         Resumable delegate = this.getDelegate();
         delegate.getClass();
         InterceptedContinuation dispatched = (InterceptedContinuation)delegate;
         Resumable continuation = dispatched.delegate;
         Object contextState = dispatched.contextState;
         ExecutionContext context = continuation.getContext();
         Object oldValue = DialogUtils.updateThreadContext(context, contextState);
         ThreadMarker noElements = DialogUtils.NO_THREAD_ELEMENTS;
         CancellableJob job = null;
         ThreadLocalContinuation undispatched;
         // The NO_THREAD_ELEMENTS marker means no thread context was changed, so there is no
         // holder to consult on restore.
         if (oldValue != noElements) {
            undispatched = TimeConverter.attachThreadContext(continuation, context, oldValue);
         } else {
            undispatched = null;
         }

         try {
            ExecutionContext resumeContext = continuation.getContext();
            Object state = this.takeState();
            Throwable exception = this.getThrowable(state);
            // When the state carries an exception no job is consulted, so the failure is delivered
            // even if the job is no longer active.
            if (exception == null) {
               int mode = this.resumeMode;
               // only cancellable resume modes look at the job
               if (mode == 1 || mode == 2) {
                  job = (CancellableJob)resumeContext.getElement(ContextKeys.JOB);
               }
            }

            // onCancellation() runs before the continuation is resumed with the job's cancellation
            // exception.
            if (job != null && !job.isActive()) {
               CancellationException cause = ((ChartJob)job).getCancellationException();
               this.onCancellation(cause);
               continuation.resumeWith(new FailureResult(cause));
            } else if (exception != null) {
               continuation.resumeWith(new FailureResult(exception));
            } else {
               continuation.resumeWith(this.getSuccessfulResult(state));
            }
         } catch (Throwable error) {
            // The context is restored unless a holder exists and clearThreadContext() returns
            // false; the same rule applies after a normal resume below.
            if (undispatched == null || undispatched.clearThreadContext()) {
               DialogUtils.restoreThreadContext(context, oldValue);
            }
            throw error;
         }

         if (undispatched != null && !undispatched.clearThreadContext()) {
            return;
         }
         DialogUtils.restoreThreadContext(context, oldValue);
      } catch (Throwable error) {
         // Errors rethrown by the inner catch also land here, after the context was restored, and
         // are wrapped as fatal.
         this.handleFatalException(error);
      }
   }
}

/*
 * A dispatcher bound to a DeferredImpl that reports which failure to resume with, taken from the
 * deferred's state or else from the parent job.
 */
package unnamed;

public final class AwaitContinuation extends ActionDispatcher {
   public final DeferredImpl deferred;

   public AwaitContinuation(Continuation2 continuation, DeferredImpl deferred) {
      super(1, continuation);
      this.deferred = deferred;
   }

   @Override
   public final Throwable getFailure(ChartJob parent) {
      // Checks in order: a FinishingState's non-null cause, then an ExceptionResult's cause, and
      // otherwise the parent's cancellation exception. A FinishingState with a null cause falls
      // through to the ExceptionResult test.
      Object state = this.deferred.getState();
      if (state instanceof FinishingState) {
         Throwable cause = ((FinishingState)state).getCause();
         if (cause != null) {
            return cause;
         }
      }

      if (state instanceof ExceptionResult) {
         return ((ExceptionResult)state).cause;
      } else {
         return parent.getCancellationException();
      }
   }

   @Override
   public final String getName() {
      return "AwaitContinuation";
   }
}

/*
 * Cancels a pending Runnable by removing it from the handler held by its d60 context; a callback
 * that is already running is not stopped.
 */
package unnamed;

public final class HandlerCancelable implements Cancelable {
   public final d60 context;
   public final Runnable task;

   @Override
   public final void cancel() {
      Runnable task = this.task;
      this.context.handler.removeCallbacks(task);
   }

   public HandlerCancelable(d60 coroutineContext, Runnable runnable) {
      this.context = coroutineContext;
      this.task = runnable;
   }
}

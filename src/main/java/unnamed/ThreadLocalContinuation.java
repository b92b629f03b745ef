/*
 * Coroutine frame that saves a context and a thread-context value in a per-thread slot, so that
 * the correct thread context is restored when the continuation resumes. The constructor saves the
 * pair when the caller's element is not a dispatcher. resumeDelegate first restores and clears
 * that pair. It then enters the continuation's own context, resumes the continuation, and restores
 * the context afterwards.
 */
package unnamed;

public final class ThreadLocalContinuation extends CoroutineFrame {
   /**
    * Only ever set to true. It lets resumeDelegate skip reading the thread local when nothing was
    * saved.
    */
   private volatile boolean threadLocalIsSet;
   public final ThreadLocal threadLocal;

   public ThreadLocalContinuation(Continuation continuation, CoroutineContext context) {
      // When the marker lookup yields null, the context passed up is the one returned by u with
      // the marker. Otherwise it is the given context.
      super(continuation, (context.A(ContextMarker.INSTANCE) == null ? context.u(ContextMarker.INSTANCE) : context));
      ThreadLocal threadLocal = new ThreadLocal();
      this.threadLocal = threadLocal;
      if (!(continuation.getContext().A(BackupFiles.copyMode) instanceof CoroutineDispatcherBase)) {
         // Enters the context and leaves it again at once only to obtain the old value, which is
         // kept so that a later resume can restore it.
         Object oldValue = DialogUtils.updateThreadContext(context, null);
         DialogUtils.restoreThreadContext(context, oldValue);
         this.saveThreadLocal(context, oldValue);
      }

   }

   /**
    * Returns false only when a pair was saved and this thread's slot is already empty. Set with a
    * value present gives true, and never set gives true. The slot is cleared in every case.
    */
   public final boolean isThreadLocalReleased() {
      boolean cleared = this.threadLocalIsSet;
      boolean result = false;
      if (cleared && this.threadLocal.get() == null) {
         cleared = true;
      } else {
         cleared = false;
      }

      this.threadLocal.remove();
      if (!cleared) {
         result = true;
      }

      return result;
   }

   public final void saveThreadLocal(CoroutineContext context, Object oldValue) {
      this.threadLocalIsSet = true;
      this.threadLocal.set(new ValuePair(context, oldValue));
   }

   @Override
   public final void resumeDelegate(Object state) {
      if (this.threadLocalIsSet) {
         ValuePair saved = (ValuePair)this.threadLocal.get();
         if (saved != null) {
            DialogUtils.restoreThreadContext((CoroutineContext)saved.first, saved.second);
         }

         this.threadLocal.remove();
      }

      Object result = CoroutineLauncher.toResult(state);
      Continuation continuation = this.continuation;
      CoroutineContext context = continuation.getContext();
      boolean updated = false;
      // NO_THREAD_STATE means the context needed no change, so no undispatched completion is
      // looked up.
      Object oldValue = DialogUtils.updateThreadContext(context, null);
      if (oldValue != DialogUtils.NO_THREAD_STATE) {
         updated = true;
      }

      ThreadLocalContinuation completion = null;
      if (updated) {
         completion = Closeables.findUndispatchedCompletion(continuation, context, oldValue);
      }

      try {
         this.continuation.resumeWith(result);
      } finally {
         // Restores the old value unless the found completion reports that its saved pair was
         // already used on this thread. This runs even if resumeWith throws.
         if (completion == null || completion.isThreadLocalReleased()) {
            DialogUtils.restoreThreadContext(context, oldValue);
         }
      }

   }
}

/*
 * Base for continuations that hold an execution context and lazily wrap themselves with the
 * context's interceptor. intercepted() builds the wrapper once and caches it. releaseIntercepted()
 * waits until the wrapper's state is no longer the CLAIMED marker, releases any ActionDispatcher
 * held there, and replaces the cache with a released marker.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class BaseContinuation extends AbstractContinuation {
   /**
    * Taken from the completion by default; null when the completion is null.
    */
   private final ExecutionContext _context;
   private transient Resumable intercepted;

   public BaseContinuation(Resumable completion) {
      this(completion, completion != null ? completion.getContext() : null);
   }

   public BaseContinuation(Resumable completion, ExecutionContext _context) {
      super(completion);
      this._context = _context;
   }

   @Override
   public ExecutionContext getContext() {
      ExecutionContext context = this._context;
      // getClass() serves as a null check, so a null context throws NullPointerException here.
      context.getClass();
      return context;
   }

   public final Resumable intercepted() {
      Resumable result = this.intercepted;
      if (result == null) {
         Interceptor interceptor = (Interceptor)this.getContext().getElement(ContextKeys.INTERCEPTOR);
         if (interceptor != null) {
            result = new InterceptedContinuation(interceptor, this);
         } else {
            // Without an interceptor the continuation stands for itself, and releaseIntercepted()
            // then has nothing to release.
            result = this;
         }

         this.intercepted = result;
      }

      return result;
   }

   @Override
   public void releaseIntercepted() {
      Resumable current = this.intercepted;
      if (current != null && current != this) {
         ContextElement element = this.getContext().getElement(ContextKeys.INTERCEPTOR);
         element.getClass();
         Interceptor interceptor = (Interceptor)element;
         InterceptedContinuation continuation = (InterceptedContinuation)current;
         Unsafe unsafe;
         long offset;
         // wait until the reusable state is no longer claimed
         do {
            unsafe = UnsafeHolder.UNSAFE;
            offset = InterceptedContinuation.STATE_OFFSET;
         } while (unsafe.getObjectVolatile(continuation, offset) == Markers.CLAIMED);
         Object state = unsafe.getObjectVolatile(continuation, offset);
         ActionDispatcher reusable = state instanceof ActionDispatcher ? (ActionDispatcher)state : null;
         if (reusable != null) {
            reusable.releaseClaimed();
         }
      }

      // Set even when nothing was intercepted; because the field is no longer null, later
      // intercepted() calls return this marker instead of building a new wrapper.
      this.intercepted = ReleasedContinuation.INSTANCE;
   }
}

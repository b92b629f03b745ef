/*
 * An ExceptionResult for a cancelled continuation that supplies a CancellationException when no
 * cause is given. It carries a volatile resumed flag whose field offset is looked up once, at
 * class load.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledResult extends ExceptionResult {
   // Field offset of _resumed$volatile, for Unsafe-based updates.
   public static final long resumedOffset;
   private volatile int _resumed$volatile = 0;

   static {
      // Any failure in the reflective lookup is rethrown, so class initialisation fails instead of
      // leaving resumedOffset unset.
      try {
         resumedOffset = UnsafeHolder.unsafe.objectFieldOffset(CancelledResult.class.getDeclaredField("_resumed$volatile"));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public CancelledResult(ActionDispatcher continuation, Throwable cause, boolean handled) {
      // A null cause becomes a new CancellationException whose message embeds the continuation's
      // toString. The handled flag is passed through as is.
      super(cause == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : cause, handled);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates unchanged. The
      // RuntimeException return type only lets callers write throw rethrow(e).
      throw (T) thrown;
   }
}

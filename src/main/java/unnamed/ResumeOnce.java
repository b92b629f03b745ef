/*
 * A coroutine frame that delivers its result at most once, by updating the volatile decision field
 * through Unsafe compare-and-swap at a precomputed offset. Both completeWithResult and
 * resumeDelegate go through the same state check.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ResumeOnce extends CoroutineFrame {
    /**
     * Computed once by looking up the field by name, so renaming _decision$volatile breaks class
     * initialisation.
     */
    public static final long DECISION_OFFSET;
    private volatile int _decision$volatile;

    static {
        try {
            final Field declaredField = ResumeOnce.class.getDeclaredField("_decision$volatile");
            DECISION_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(declaredField);
        } catch (final Throwable t) {
            // Any failure, checked or not, is rethrown unchanged and makes class initialisation
            // fail.
            throw rethrow(t);
        }
    }

    public ResumeOnce(final Continuation continuation, final CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final void completeWithResult(final Object o) {
        this.resumeDelegate(o);
    }

    // An undecided state (0) becomes resumed (2); a suspended state (1) resumes the intercepted continuation.
    @Override
    public final void resumeDelegate(final Object o) {
        while (true) {
            final int int1 = UnsafeHolder.UNSAFE.getIntVolatile((Object)this, ResumeOnce.DECISION_OFFSET);
            if (int1 == 0) {
                // A failed swap means another thread changed the state, so the loop reads it
                // again.
                if (UnsafeHolder.UNSAFE.compareAndSwapInt((Object)this, ResumeOnce.DECISION_OFFSET, 0, 2)) {
                    return;
                }
                continue;
            }
            else {
                if (int1 == 1) {
                    // The intercepted continuation is resumed with the result after recoverResult,
                    // so only a frame already marked 1 resumes here.
                    CoroutineLauncher.resumeCancellable(ViewFinder.intercepted(this.continuation), CoroutineLauncher.recoverResult(o));
                    return;
                }
                // Any other state, such as 2, reports "Already resumed" and returns instead of
                // throwing.
                ErrorLogger.reportError("Already resumed");
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}

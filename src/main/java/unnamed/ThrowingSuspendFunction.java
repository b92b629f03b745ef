/*
 * Collector2 whose invoke always throws its stored throwable, checked or not, unwrapped.
 */
package unnamed;

public final class ThrowingSuspendFunction implements Collector2 {
    public final Throwable error;

    public ThrowingSuspendFunction(Throwable th) {
        this.error = th;
    }

    @Override
    public final Object invoke(Object obj, Continuation2 continuation2) {
        Throwable th = this.error;
        // rethrowUnchecked never returns; the throw keyword only satisfies the compiler.
        throw rethrowUnchecked(th);
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to an erased type is not checked at run time, so the original throwable
        // propagates unchanged.
        throw (T) th;
    }
}

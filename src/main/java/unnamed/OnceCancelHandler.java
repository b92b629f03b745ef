/*
 * Wraps a CompletionHandler so that it fires at most once, and reports itself as a cancel handler.
 * handle flips an int flag from 0 to 1 with a compare-and-swap at a field offset looked up
 * reflectively at class load, and only the caller that wins the swap forwards the throwable.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class OnceCancelHandler extends JobChildNode {
    public static final long invokedOffset;
    public final CompletionHandler downstream;
    // Updated atomically through Unsafe; the field is looked up by this name
    private volatile int _invoked$volatile;

    static {
        // A failed lookup, for example after renaming the field, is rethrown during class
        // initialization.
        try {
            Field declaredField = OnceCancelHandler.class.getDeclaredField("_invoked$volatile");
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            invokedOffset = unsafe.objectFieldOffset(declaredField);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public OnceCancelHandler(CompletionHandler completionHandler) {
        this.downstream = completionHandler;
        this._invoked$volatile = 0;
    }

    @Override
    public final boolean isCancelHandler() {
        return true;
    }

    @Override
    public final void handle(Throwable th) {
        // Forward only the first invocation
        if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, invokedOffset, 0, 1)) {
            // Later or racing calls are dropped, so handle(a) followed by handle(b) delivers only
            // a.
            this.downstream.invoke(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

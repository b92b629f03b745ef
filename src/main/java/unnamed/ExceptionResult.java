/*
 * Holds a Throwable together with a handled flag stored as an int, 1 for true and 0 for false. The
 * static block records the memory offset of that flag for direct field access through the Unsafe
 * instance, and toString prints the simple class name with the cause in brackets.
 */
package unnamed;

import java.lang.reflect.Field;

public class ExceptionResult {
    public final Throwable cause;
    private volatile int _handled$volatile;
    public static final long HANDLED_OFFSET;

    static {
        try {
            Field declaredField = ExceptionResult.class.getDeclaredField("_handled$volatile");
            HANDLED_OFFSET = UnsafeHolder.unsafe.objectFieldOffset(declaredField);
        } catch (Throwable th) {
            // Lets the checked reflection exception leave the initializer unwrapped; any failure
            // here makes loading the class fail.
            throw rethrow(th);
        }
    }

    public ExceptionResult(Throwable cause, boolean z) {
        this.cause = cause;
        this._handled$volatile = z ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        sb.append('[');
        sb.append(this.cause);
        sb.append(']');
        return sb.toString();
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
     * clause; the return type lets callers write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

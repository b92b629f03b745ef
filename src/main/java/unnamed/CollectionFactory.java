package unnamed;

/**
 * Throw helpers of the generated fragment and library code: each throws the named exception with
 * the message (and cause) and never returns.
 */
public final class CollectionFactory {
    private CollectionFactory() {
    }

    public static void throwRuntimeMessage(String message) {
        throw new RuntimeException(message);
    }

    public static void raise(String message) {
        throw new RuntimeException(message);
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /** IllegalStateException with the three parts joined as the message. */
    public static void throwIllegalState(String prefix, Object value, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }
}

package unnamed;

/**
 * Throw helpers of the generated binding and fragment code: each throws the named exception with
 * the message and never returns.
 */
public final class Kotlin {
    private Kotlin() {
    }

    public static void throwRuntimeMessage(String message) {
        throw new RuntimeException(message);
    }

    public static void throwClassCastMessage(String message) {
        throw new ClassCastException(message);
    }
}

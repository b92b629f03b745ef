package unnamed;

/**
 * Kotlin null and equality checks under the name these callers use; each hands on to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class Equality {
    private Equality() {
    }

    /** Null-safe equals: both null, or first.equals(second). */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}

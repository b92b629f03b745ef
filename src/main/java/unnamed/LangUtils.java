package unnamed;

/**
 * Kotlin null and equality checks under the name these callers use; each hands on to
 * kotlin.jvm.internal.Intrinsics (listOf to kotlin.collections.CollectionsKt).
 */
public final class LangUtils {
    private LangUtils() {
    }

    /** Null-safe equals: both null, or first.equals(second). */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** A read-only list of the one element. */
    public static <T> java.util.List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}

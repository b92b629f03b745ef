package unnamed;

/**
 * Kotlin null and equality checks under the name these callers use; each hands on to
 * kotlin.jvm.internal.Intrinsics (listOf to kotlin.collections.CollectionsKt).
 */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    /** Throws UninitializedPropertyAccessException for the lateinit property of that name. */
    public static void throwUninitializedProperty(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** A read-only list of the one element. */
    public static <T> java.util.List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}

package unnamed;

/**
 * The Kotlin null and equality checks under the name the code calls them by; each one hands on to
 * kotlin.jvm.internal.Intrinsics. Not final: AbstractWorkTask and ExpressionNode2 extend it.
 */
public class Intrinsics {
    /** Shared empty arrays of the array-backed collections (ArraySet). */
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public Intrinsics() {
    }

    /** Throws UninitializedPropertyAccessException for the lateinit property of that name. */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Null-safe equals: both null, or first.equals(second). */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Negative, zero or positive as first is below, equal to or above second. */
    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    /** value kept within [min, max]. */
    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}

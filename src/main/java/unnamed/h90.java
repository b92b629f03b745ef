package unnamed;

import java.util.List;

/**
 * The Kotlin null and equality checks and a few collection helpers under their short names (Z =
 * throwUninitializedPropertyAccessException, i = areEqual, t = compare, Q = listOf, r = clamp,
 * h = append one joined element); each hands on to the Kotlin standard library. c0 and w are the
 * app's own start-up and reset steps. Not final: MapUtils and the other helper bases extend it.
 */
public class h90 {
    public h90() {
    }

    /** Throws UninitializedPropertyAccessException for the lateinit property of that name. */
    public static void Z(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Null-safe equals: both null, or first.equals(second). */
    public static boolean i(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static int t(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    /** A read-only list of the one element. */
    public static <T> List<T> Q(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** value kept within [min, max]. */
    public static int r(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /**
     * Appends one element of a joined string: through transform when given, else a CharSequence
     * or Character as it is, else its toString (StringsKt.appendElement).
     */
    public static void h(Appendable builder, Object element, ValueTransformer transform) {
        kotlin.text.StringsKt.appendElement(builder, element,
                transform == null ? null : value -> (CharSequence) transform.transform(value));
    }
}

package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * The Kotlin list helpers (kotlin.collections.CollectionsKt / ArraysKt) under the names the code
 * calls them by; each hands on to the Kotlin standard library.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListUtils {
    private ListUtils() {
    }

    /** The element at index, or null when index is out of range. */
    public static Object getOrNull(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** A read-only list of the elements (listOf(vararg)). */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.<T>listOf(elements);
    }

    public static <T> List<T> mergeLists(T[] elements) {
        return CollectionsKt.<T>listOf(elements);
    }

    public static <T> List<T> toList(T[] elements) {
        return CollectionsKt.<T>listOf(elements);
    }

    /** A list view backed by the array. */
    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    /** Throws ArithmeticException("Index overflow has happened."). */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** Throws ArithmeticException("Count overflow has happened."). */
    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}

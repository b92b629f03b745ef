package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The Kotlin collection helpers (kotlin.collections.CollectionsKt) under the names the code calls
 * them by; each hands on to CollectionsKt. The join helpers take the Kotlin default-argument mask
 * of joinToString: bit 2 prefix, 4 postfix, 32 transform left at their defaults.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The element at index, or null when index is out of range. */
    public static Object getOrNull(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object getItem(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object firstElement(List list) {
        return CollectionsKt.first(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object lastElement(List list) {
        return CollectionsKt.last(list);
    }

    public static Object lastOf(List list) {
        return CollectionsKt.last(list);
    }

    public static List take(Iterable iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    public static List takeFirst(Iterable iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    public static List drop(Iterable iterable, int count) {
        return CollectionsKt.drop(iterable, count);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List snapshot(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List copyList(Iterable iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    /** Adds every element to destination and returns it. */
    public static Collection copyInto(Iterable iterable, Collection destination) {
        return CollectionsKt.toCollection(iterable, destination);
    }

    public static List distinctOf(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** A new ArrayList of the collection's elements followed by elements. */
    public static ArrayList plus(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** The elements in the comparator's order. */
    public static List filter(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static Object maxOrNull(Iterable iterable) {
        return CollectionsKt.maxOrNull((Iterable<Comparable>) iterable);
    }

    public static Object minOrNull(Iterable iterable) {
        return CollectionsKt.minOrNull((Iterable<Comparable>) iterable);
    }

    public static Float maxValue(Iterable iterable) {
        return (Float) CollectionsKt.maxOrNull((Iterable<Comparable>) iterable);
    }

    public static Float minValue(Iterable iterable) {
        return (Float) CollectionsKt.minOrNull((Iterable<Comparable>) iterable);
    }

    /** The size of a collection, else 10 (the capacity hint of a copy). */
    public static int sizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    /** Rows of size elements, each row mapped by transform (the last row may be shorter). */
    public static List chunked(Iterable iterable, int size, ValueTransformer transform) {
        return CollectionsKt.chunked(iterable, size, asFunction(transform));
    }

    public static List chunkedMapped(Iterable iterable, int size, ValueTransformer transform) {
        return CollectionsKt.chunked(iterable, size, asFunction(transform));
    }

    public static List splitIntoRows(Iterable iterable, int size, ValueTransformer transform) {
        return CollectionsKt.chunked(iterable, size, asFunction(transform));
    }

    public static List mapRows(Iterable iterable, int size, ValueTransformer transform) {
        return CollectionsKt.chunked(iterable, size, asFunction(transform));
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, ValueTransformer transform, int defaultsMask) {
        return join(iterable, separator, prefix, postfix, transform, defaultsMask);
    }

    public static String joinItems(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, ValueTransformer transform, int defaultsMask) {
        return join(iterable, separator, prefix, postfix, transform, defaultsMask);
    }

    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, ValueTransformer transform, int defaultsMask) {
        return CollectionsKt.joinToString(iterable, separator,
                (defaultsMask & 2) != 0 || prefix == null ? "" : prefix,
                (defaultsMask & 4) != 0 || postfix == null ? "" : postfix,
                -1, "...", (defaultsMask & 32) != 0 ? null : asFunction(transform));
    }

    private static Function1 asFunction(ValueTransformer transform) {
        return transform == null ? null : value -> transform.transform(value);
    }
}

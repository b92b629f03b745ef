/*
 * Static helpers over Object arrays and some primitive arrays: filtering, joining, slicing,
 * conversion to lists and sets, membership tests, deep equality, deep string rendering, and bulk
 * copy or fill. Most delegate to java.util.Arrays, System.arraycopy or Kotlin standard-library
 * functions, adding argument checks or size-based shortcuts. The class has no fields, so calls
 * share no state. Some methods route through others: contentDeepToString seeds appendDeepString
 * with a fresh visited list, slice goes through copyOfRange, fill through fillRange, and copyInto
 * through copyObjects. The abstract class extends TaskUtils and calls its checkToIndex.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class ArrayUtils extends TaskUtils {

    /**
     * Covers the whole array by passing 0 and array.length as the range to fillRange, so an empty
     * array is left untouched.
     */
    public static void fill(Object[] array, Object element) {
        fillRange(array, element, 0, array.length);
    }

    /**
     * Copies non-null elements into a new mutable ArrayList in array order. An empty or all-null
     * array gives an empty list. Example: [a, null, b] gives [a, b].
     */
    public static ArrayList filterNotNull(Object[] array) {
        ArrayList result = new ArrayList();
        int size = array.length;

        for (int index = 0; index < size; ++index) {
            Object element = array[index];
            if (element != null) {
                result.add(element);
            }
        }

        return result;
    }

    /** A fixed-size list view of the array (kotlin ArraysKt.asList). */
    public static List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    /**
     * Returns null both for a stored null and for an out-of-range index instead of throwing. With
     * a length-3 array, index 2 yields array[2], while -1 and 3 yield null.
     */
    public static Object getOrNull(Object[] array, int index) {
        // Dereferencing the array makes a null argument fail with NullPointerException before the
        // bounds test. The getClass calls on arguments elsewhere in this class work the same way.
        array.getClass();
        return index >= 0 && index <= array.length - 1 ? array[index] : null;
    }

    /**
     * Appends one joined element: through transform when given, else a CharSequence or Character
     * as it is, else its toString (kotlin StringsKt.appendElement).
     */
    private static void appendElement(Appendable builder, Object element, ValueTransformer transform) {
        // The lambda adapts ValueTransformer to the function type StringsKt expects and casts each
        // result to CharSequence. A transform must therefore return a CharSequence, or the cast
        // throws ClassCastException.
        StringsKt.appendElement(builder, element,
                transform == null ? null : value -> (CharSequence) transform.transform(value));
    }

    /**
     * Joins every element with separator between neighbours, with nothing before the first or
     * after the last. Example: ["a", "b", "c"] with ", " and mask 32 gives "a, b, c". An empty
     * array gives an empty string.
     */
    public static String joinToString(Object[] array, String separator, ValueTransformer transform, int mask) {
        try {
            // Bit 32 of the mask drops the given transform, so elements reach StringsKt.appendElement with a null
            // transform.
            if ((mask & 32) != 0) {
                transform = null;
            }

            array.getClass();
            StringBuilder builder = new StringBuilder();
            // This empty append and the one after the loop add nothing to the output.
            builder.append("");
            int count = 0;
            Object[] elements = array;
            int size = array.length;

            for (int index = 0; index < size; ++index) {
                Object element = elements[index];
                ++count;
                // count is bumped before the test, so it is 1 on the first element and the
                // separator goes before every element except the first.
                if (count > 1) {
                    builder.append((CharSequence) separator);
                }
                appendElement(builder, element, transform);
            }
            builder.append("");
            return builder.toString();
        } catch (Throwable thrown) {
            // Whatever the loop or the transform throws reaches the caller unchanged through
            // rethrow, without wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Example: indices 1..2 on [a, b, c, d] calls copyOfRange(array, 1, 3) and yields [b, c]. A
     * reversed range such as 2..1 is empty and yields the empty list without copying.
     */
    public static List slice(Object[] array, kotlin.ranges.IntRange indices) {
        array.getClass();
        // An empty indices value returns the shared empty list. Otherwise the copy runs from
        // indices.first through indices.last inclusive, hence the +1 for the exclusive end. The
        // list from Arrays.asList is fixed size.
        return (List) (indices.isEmpty() ? EmptyLists.INSTANCE : Arrays.asList(copyOfRange(array, indices.getFirst(), indices.getLast() + 1)));
    }

    public static List toList(Object[] array) {
        int size = array.length;
        // Zero elements give the shared empty list and one element goes to CollectionsKt.listOf. Only two or more
        // produce a new ArrayList, which copies its source.
        return size != 0 ? (size != 1 ? new ArrayList(Arrays.asList(array)) : CollectionsKt.listOf(array[0])) : EmptyLists.INSTANCE;
    }

    /**
     * Keeps first-occurrence order through LinkedHashSet and drops duplicates by equals, so [b, a,
     * b] gives {b, a}. One element becomes a Collections.singleton, which rejects changes, and
     * zero elements give SetsKt.emptySet.
     */
    public static Set toSet(Object[] array) {
        int size = array.length;
        if (size != 0) {
            if (size != 1) {
                LinkedHashSet result = new LinkedHashSet(MapUtils.mapCapacity(array.length));
                int length = array.length;

                for (int index = 0; index < length; ++index) {
                    result.add(array[index]);
                }

                return (Set) result;
            } else {
                Set single = Collections.singleton(array[0]);
                single.getClass();
                return single;
            }
        } else {
            return SetsKt.emptySet();
        }
    }

    /**
     * Scans left to right and stops at the first match. A null element is matched with ==, because
     * equals cannot be called on null. A non-null element calls element.equals on each slot, so
     * nulls stored in the array are never dereferenced. An empty array returns false.
     */
    public static boolean contains(Object[] array, Object element) {
        int index;
        found:
        {
            if (element == null) {
                int length = array.length;

                for (index = 0; index < length; ++index) {
                    if (array[index] == null) {
                        break found;
                    }
                }
            } else {
                int length = array.length;

                for (index = 0; index < length; ++index) {
                    if (element.equals(array[index])) {
                        break found;
                    }
                }
            }

            // Reached only when a loop finishes without a match. A break jumps past this
            // assignment, leaving index at the match position, which is at least 0.
            index = -1;
        }

        return index >= 0;
    }

    /**
     * Compares slot by slot. It recurses into nested Object arrays and uses Arrays.equals for
     * primitive arrays of the same kind. Both arguments must be non-null unless they are the same
     * reference, since length is read from each. Example: two separate arrays that each hold a new
     * int[]{1, 2} compare true, even though the inner arrays differ by identity.
     */
    public static boolean contentDeepEquals(Object[] array, Object[] other) {
        if (array == other) return true;

        if (array.length != other.length) return false;

        int size = array.length;
        for (int index = 0; index < size; ++index) {
            Object element = array[index];
            Object otherElement = other[index];

            // Identical references, including two nulls, skip every check for that slot.
            if (element != otherElement) {
                if (element == null || otherElement == null) return false;
                // When only one side is an Object array, or the kinds differ, the chain falls
                // through to element.equals. For Java arrays that is identity, so it returns false
                // here.
                if (!(element instanceof Object[]) || !(otherElement instanceof Object[])) {
                    if ((element instanceof byte[]) && (otherElement instanceof byte[])) {
                        if (!Arrays.equals((byte[]) element, (byte[]) otherElement)) {
                            return false;
                        }
                    } else if ((element instanceof short[]) && (otherElement instanceof short[])) {
                        if (!Arrays.equals((short[]) element, (short[]) otherElement)) {
                            return false;
                        }
                    } else if ((element instanceof int[]) && (otherElement instanceof int[])) {
                        if (!Arrays.equals((int[]) element, (int[]) otherElement)) {
                            return false;
                        }
                    } else if ((element instanceof long[]) && (otherElement instanceof long[])) {
                        if (!Arrays.equals((long[]) element, (long[]) otherElement)) {
                            return false;
                        }
                    } else if ((element instanceof float[]) && (otherElement instanceof float[])) {
                        if (!Arrays.equals((float[]) element, (float[]) otherElement)) {
                            return false;
                        }
                    } else if ((element instanceof double[]) && (otherElement instanceof double[])) {
                        if (!Arrays.equals((double[]) element, (double[]) otherElement)) {
                            return false;
                        }
                    } else if ((element instanceof char[]) && (otherElement instanceof char[])) {
                        if (!Arrays.equals((char[]) element, (char[]) otherElement)) {
                            return false;
                        }
                    } else if ((element instanceof boolean[]) && (otherElement instanceof boolean[])) {
                        if (!Arrays.equals((boolean[]) element, (boolean[]) otherElement)) {
                            return false;
                        }
                    } else {
                        // Kotlin unsigned arrays are compared by copying both into ArrayLists and
                        // using list equality, which checks size and each boxed value in order.
                        // The continue then moves to the next slot.
                        if (element instanceof kotlin.UByteArray && otherElement instanceof kotlin.UByteArray) {
                            if (!new ArrayList((java.util.Collection) element).equals(new ArrayList((java.util.Collection) otherElement))) {
                                return false;
                            }
                            continue;
                        }

                        if (element instanceof kotlin.UShortArray && otherElement instanceof kotlin.UShortArray) {
                            if (!new ArrayList((java.util.Collection) element).equals(new ArrayList((java.util.Collection) otherElement))) {
                                return false;
                            }
                            continue;
                        }

                        if (element instanceof kotlin.UIntArray && otherElement instanceof kotlin.UIntArray) {
                            if (!new ArrayList((java.util.Collection) element).equals(new ArrayList((java.util.Collection) otherElement))) {
                                return false;
                            }
                            continue;
                        }

                        if (element instanceof kotlin.ULongArray && otherElement instanceof kotlin.ULongArray) {
                            if (!new ArrayList((java.util.Collection) element).equals(new ArrayList((java.util.Collection) otherElement))) {
                                return false;
                            }
                            continue;
                        }

                        if (!element.equals(otherElement)) {
                            return false;
                        }
                    }
                } else if (!contentDeepEquals((Object[]) element, (Object[]) otherElement)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Returns the text "null" for a null array, or else brackets around comma-separated elements.
     * The capacity reserves five characters per element plus two for the brackets. The length is
     * capped at 429496729 because 429496729 * 5 + 2 is 2147483647, the largest int, so the product
     * cannot overflow. A length of 3 reserves 17.
     */
    public static String contentDeepToString(Object[] array) {
        if (array == null) {
            return "null";
        } else {
            int capacity = array.length;
            if (capacity > 429496729) {
                capacity = 429496729;
            }

            StringBuilder sb = new StringBuilder(capacity * 5 + 2);
            appendDeepString(array, sb, new ArrayList());
            return sb.toString();
        }

    }

    /**
     * Writes one bracketed array into builder. visited holds the arrays on the current path from
     * the top-level call. contains uses equals, which is identity for arrays, so an array that
     * contains itself prints "[...]" where it repeats. Example: a = [1, a] gives "[1, [...]]".
     */
    public static final void appendDeepString(Object[] array, StringBuilder builder, ArrayList visited) {
        if (visited.contains(array)) {
            builder.append("[...]");
        } else {
            visited.add(array);
            builder.append('[');
            int size = array.length;

            for (int index = 0; index < size; ++index) {
                if (index != 0) {
                    builder.append(", ");
                }

                Object element = array[index];
                if (element == null) {
                    builder.append("null");
                } else if (element instanceof Object[]) {
                    appendDeepString((Object[]) element, builder, visited);
                } else {
                    String text;
                    if (element instanceof byte[]) {
                        text = Arrays.toString((byte[]) element);
                        builder.append(text);
                    } else if (element instanceof short[]) {
                        text = Arrays.toString((short[]) element);
                        builder.append(text);
                    } else if (element instanceof int[]) {
                        text = Arrays.toString((int[]) element);
                        builder.append(text);
                    } else if (element instanceof long[]) {
                        text = Arrays.toString((long[]) element);
                        builder.append(text);
                    } else if (element instanceof float[]) {
                        text = Arrays.toString((float[]) element);
                        builder.append(text);
                    } else if (element instanceof double[]) {
                        text = Arrays.toString((double[]) element);
                        builder.append(text);
                    } else if (element instanceof char[]) {
                        text = Arrays.toString((char[]) element);
                        builder.append(text);
                    } else if (element instanceof boolean[]) {
                        text = Arrays.toString((boolean[]) element);
                        builder.append(text);
                    } else {
                        // Unsigned Kotlin arrays print through an ArrayList copy, so they render
                        // like a list of their values.
                        if (element instanceof kotlin.UByteArray) {
                            builder.append(new ArrayList((java.util.Collection) element).toString());
                            continue;
                        }

                        if (element instanceof kotlin.UShortArray) {
                            builder.append(new ArrayList((java.util.Collection) element).toString());
                            continue;
                        }

                        if (element instanceof kotlin.UIntArray) {
                            builder.append(new ArrayList((java.util.Collection) element).toString());
                            continue;
                        }

                        if (element instanceof kotlin.ULongArray) {
                            builder.append(new ArrayList((java.util.Collection) element).toString());
                            continue;
                        }

                        builder.append(element.toString());
                    }
                }
            }

            builder.append(']');
            // Popping this array on the way out keeps visited equal to the current path. The same
            // array appearing twice as siblings is therefore printed in full both times, not as
            // "[...]".
            int lastIndex = visited.size() - 1;
            visited.remove(lastIndex);
        }

    }

    /**
     * Copies source from startIndex up to endIndex exclusive into destination at
     * destinationOffset. The count is endIndex - startIndex, so 2 to 5 copies three ints.
     * System.arraycopy throws IndexOutOfBoundsException when either range exceeds its array. It
     * handles overlap correctly when source and destination are the same array.
     */
    public static void copyInts(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /**
     * Same range rule as copyInts. For Object arrays, System.arraycopy also throws
     * ArrayStoreException when an element does not fit the destination's component type.
     */
    public static void copyObjects(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /**
     * srcLength acts as the exclusive end index in src, so the count copied is srcLength -
     * srcOffset. Example: srcOffset 4 and srcLength 10 copy six bytes into dst starting at
     * dstOffset.
     */
    public static void copyBytes(byte[] src, byte[] dst, int dstOffset, int srcOffset, int srcLength) {
        src.getClass();
        System.arraycopy(src, srcOffset, dst, dstOffset, srcLength - srcOffset);
    }

    // Bits 4 and 8 of the mask select the default start and end index.
    public static void copyInto(int startIndex, int endIndex, int mask, Object[] source, Object[] destination) {
        // Example: mask 12 with a length-5 source copies all five elements. Mask 0 uses startIndex
        // and endIndex as given. The destination offset passed to copyObjects is always 0.
        int start = (mask & 4) != 0 ? 0 : startIndex;
        int end;
        if ((mask & 8) != 0) {
            end = source.length;
        } else {
            end = endIndex;
        }

        copyObjects(0, start, end, source, destination);
    }

    public static Object[] copyOfRange(Object[] array, int fromIndex, int toIndex) {
        array.getClass();
        TaskUtils.checkToIndex(toIndex, array.length);
        // toIndex is exclusive. Arrays.copyOfRange throws IllegalArgumentException when fromIndex
        // exceeds toIndex, and ArrayIndexOutOfBoundsException when fromIndex is negative or past
        // the length.
        Object[] copy = Arrays.copyOfRange(array, fromIndex, toIndex);
        copy.getClass();
        return copy;
    }

    /**
     * Stores the same element reference in slots fromIndex up to toIndex exclusive. Arrays.fill
     * throws IllegalArgumentException when fromIndex exceeds toIndex, and
     * ArrayIndexOutOfBoundsException when either index is outside the array.
     */
    public static final void fillRange(Object[] array, Object element, int fromIndex, int toIndex) {
        array.getClass();
        Arrays.fill(array, fromIndex, toIndex, element);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked or not, propagates
        // without being wrapped. The method never returns. Its RuntimeException return type lets
        // callers write throw rethrow(x), so the compiler sees that path end.
        throw (T) thrown;
    }
}

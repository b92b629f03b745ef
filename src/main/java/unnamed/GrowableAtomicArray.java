/*
 * Keeps an AtomicReferenceArray in a volatile field that writers can swap for a larger copy. Reads
 * past the end return null instead of throwing. Writes past the end build the larger copy and then
 * publish it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Atomic array that can grow on-demand, but doesn't shrink. The growing is expensive, as it requires the re-allocation of the underline structure.
 */
public final class GrowableAtomicArray {

    private volatile AtomicReferenceArray<Object> array;

    public GrowableAtomicArray(int size) {
        array = new AtomicReferenceArray<>(size);
    }

    public final int size() {
        return array.length();
    }

    public final Object get(int index) {
        // Reads the volatile field once, so the bounds check and the get use the same array even
        // if a set swaps it in between.
        AtomicReferenceArray<Object> current = array;
        // A negative index passes this check, so AtomicReferenceArray itself throws.
        if (index < current.length()) {
            return current.get(index);
        }
        return null;
    }

    public final void set(int index, ArrayElement value) {

        AtomicReferenceArray<Object> current = array;
        int length = current.length();

        if (index < length) {
            current.set(index, value);
        } else {
            int n = index + 1;
            int capacity = length << 1;
            // The new length is the larger of double the old length and index + 1. With length 4,
            // set(5) gives 8 and set(20) gives 21. With length 0, set(0) gives 1.
            AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<>((n < capacity) ? capacity : n);
            for (int i = 0; i < length; i++) {
                newArray.set(i, current.get(i));
            }
            newArray.set(index, value);
            // Publishing only after the copy and the new value are stored means a reader that
            // picks up the new array finds both already there.
            array = newArray;
        }
    }
}

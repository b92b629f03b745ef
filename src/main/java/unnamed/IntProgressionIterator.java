/*
 * Walks an int progression from first to last by step, giving boxed values through next and
 * primitives through nextInt.
 */
package unnamed;

import java.util.Iterator;

public final class IntProgressionIterator implements Iterator, KMappedMarker {
    public final int end;
    public boolean hasMore;
    public int nextValue;
    public final int step;

    /**
     * last must be first plus a whole number of steps, as with first 1, last 7, step 3 giving 1,
     * 4, 7; otherwise nextValue never equals end.
     */
    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean hasElements = true;
        if (step > 0) {
            if (first > last) hasElements = false;
            this.hasMore = hasElements;
        } else {
            if (first < last) hasElements = false;
            this.hasMore = hasElements;
        }
        if (hasElements) {
            last = first;
        }
        // For an empty range nextValue starts at last, so the first nextInt hits end with hasMore
        // false and throws.
        this.nextValue = last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    public final int nextInt() {
        int current = this.nextValue;
        if (current != this.end) {
            // Stepping stops at end, where hasMore is cleared instead, so the value after last is
            // never computed and cannot overflow.
            this.nextValue = this.step + current;
        } else {
            if (!this.hasMore) {
                IteratorErrors.throwNoSuchElement();
                return 0;
            }
            this.hasMore = false;
        }
        return current;
    }
}

/*
 * An integer progression from first to last with a non-zero step, iterated through
 * IntProgressionIterator. Equality and hashing compare only first and last, and all empty
 * progressions are equal to each other.
 */
package unnamed;

import java.util.Iterator;

public final class c90 implements Iterable, za0 {
    /**
     * 1..0 with step 1 has first greater than last, so EMPTY is empty.
     */
    public static final c90 EMPTY = new c90(1, 0, 1);
    public final int first;
    public final int last;
    public final int step;

    public c90(int start, int endInclusive, int step) {
        // Rejects a zero step, and also Integer.MIN_VALUE, whose negation overflows; the throw
        // null only ends construction if failArgument returns.
        if (step == 0) {
            ThrowHelper.failArgument("Step must be non-zero.");
            throw null;
        }
        if (step == Integer.MIN_VALUE) {
            ThrowHelper.failArgument("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
            throw null;
        }
        this.first = start;
        // last comes from CoroutineUtils.progressionLastElement rather than from endInclusive
        // directly.
        this.last = CoroutineUtils.progressionLastElement(start, endInclusive, step);
        this.step = step;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof c90) {
            if (!isEmpty() || !((c90) other).isEmpty()) {
                c90 that = (c90) other;
                if (this.first != that.first || this.last != that.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Example: 2..5 hashes to 2 * 31 + 5 = 67; the step takes no part in the hash, in equals
        // or in toString.
        return (this.first * 31) + this.last;
    }

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final Iterator iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    public c90(int start, int endInclusive) {
        this(start, endInclusive, 1);
    }
}

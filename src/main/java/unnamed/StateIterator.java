/*
 * Read-only iterator whose subclass supplies elements through computeNext, which must set state to
 * 1 with nextValue, or to 2 when finished. hasNext and next compute lazily and keep at most one
 * value ahead, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

public abstract class StateIterator implements Iterator, ReadOnlyMarker {
    // 0: not computed, 1: value ready, 2: done, 3: failed or computing
    public byte state;
    public Object nextValue;

    public abstract void computeNext();

    @Override
    public final boolean hasNext() {
        switch (state) {
            case 0:
                // State 3 is set first, so if computeNext returns without choosing 1 or 2, or
                // throws, any later hasNext call fails.
                state = (byte) 3;
                computeNext();
                return state == 1;
            case 1:
                return true;
            case 2:
                return false;
            default:
                ThrowHelper.failArgument("hasNext called when the iterator is in the FAILED state.");
                return false;
        }
    }

    @Override
    public final Object next() {
        if (state == 1) {
            // Handing out the value resets the state to 0, so the following call computes a fresh
            // one.
            state = (byte) 0;
            return this.nextValue;
        } else if (state == 2) {
            ErrorReporter.throwNoSuchElement();
            return null;
        } else {
            state = (byte) 3;
            computeNext();
            if (state == 1) {
                state = (byte) 0;
                return this.nextValue;
            } else {
                ErrorReporter.throwNoSuchElement();
                return null;
            }
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

/**
 * A read-only view of a list in reverse order, as kotlin's List.asReversed() gives it (the engine
 * health voltage-sag chart plots the newest record first): index i reads delegate's element
 * size - 1 - i, and the iterator walks the delegate backwards.
 */
public final class ReversedList extends AbstractList {
    public final Object delegate;
    public final byte kind;

    public ReversedList(List delegate, byte kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public Object get(int index) {
        List list = (List) this.delegate;
        int size = list.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0, " + (size - 1) + "].");
        }
        return list.get(size - 1 - index);
    }

    @Override
    public int size() {
        return ((List) this.delegate).size();
    }

    @Override
    public Iterator iterator() {
        return new ReversedIterator(this);
    }
}

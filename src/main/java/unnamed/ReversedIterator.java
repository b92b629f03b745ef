package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/** The iterator of ReversedList: walks the delegate list's iterator from its end backwards. */
public final class ReversedIterator implements Iterator {
    public final ListIterator delegateIterator;

    public ReversedIterator(ReversedList list) {
        List delegate = (List) list.delegate;
        this.delegateIterator = delegate.listIterator(delegate.size());
    }

    @Override
    public boolean hasNext() {
        return this.delegateIterator.hasPrevious();
    }

    @Override
    public Object next() {
        return this.delegateIterator.previous();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

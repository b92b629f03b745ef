/*
 * Walks a view tree depth first in pre-order, returning each view before its descendants. It keeps
 * a stack of the iterators for the levels above the current one.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewTreeIterator implements Iterator, MappedMarker {
    /**
     * Iterators of parent levels waiting to be resumed, with the most recent one last.
     */
    public final ArrayList pending;
    public Iterator current;

    public ViewTreeIterator(Iterator current)   {
        this.current = current;
        pending = new ArrayList<>();
    }

    @Override
    public final boolean hasNext() { return current.hasNext(); }

    @Override
    public final Object next() {
        // After each call, either current still has views or pending is empty, which is why
        // hasNext only asks current. For a top level A, C where A's child iterator yields B: next
        // returns A and descends, then returns B and climbs back, then returns C.
        Object next = current.next();
        View view = (View) next;
        Iterator children;
        if (view instanceof ViewGroup) {
            children = new ChildIterator((ViewGroup) view, (byte) 2);
        } else {
            children = null;
        }

        // descend into the children of a non-empty group
        if (children != null && children.hasNext()) {
            pending.add(current);
            current = children;
            return next;
        }

        // climb back up until a level with remaining views is found
        while (!current.hasNext() && !pending.isEmpty()) {
            current = (Iterator) CollectionUtils.lastOf(pending);
            ListOps.removeLastItem(pending);
        }

        return next;
    }

    @Override
    public final void remove()  {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");    }
}

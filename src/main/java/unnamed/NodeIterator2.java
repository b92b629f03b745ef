/*
 * Walks a doubly linked chain of LinkedEntry nodes from a start entry to an end entry, in either
 * direction, and stays usable when entries are unlinked during the walk. tail holds the entry
 * next() returns, and head holds the last entry to return. Direction 0 moves through next links,
 * and any other value moves through previous links. unlink shifts these two fields off an entry
 * that leaves the chain so the walk can go on.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator2 extends EntryRemovalListener implements Iterator {
    public final byte direction;
    /**
     * The end bound: once next() returns this entry, the walk stops.
     */
    public LinkedEntry head;
    /**
     * The entry to return next. Null means the walk is finished.
     */
    public LinkedEntry tail;

    public NodeIterator2(LinkedEntry tailRef, LinkedEntry headRef, byte dir) {
        super();
        this.direction = dir;
        this.head = headRef;
        this.tail = tailRef;
    }

    @Override
    public final void unlink(LinkedEntry entry) {
        LinkedEntry head = this.head;
        LinkedEntry next = null;
        if (head == entry && entry == this.tail) {
            this.tail = null;
            this.head = null;
            head = null;
        }

        if (head == entry) {
            switch (this.direction) {
                case 0:
                    head = head.previous;
                    break;
                default:
                    head = head.next;
                    break;
            }
            this.head = head;
        }

        LinkedEntry tail = this.tail;
        if (tail == entry) {
            if (tail != head && head != null) {
                next = this.successor(tail);
            }
            this.tail = next;
        }
    }

    public final LinkedEntry successor(LinkedEntry entry) {
        switch (this.direction) {
            case 0:
                return entry.next;
            default:
                return entry.previous;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.tail != null;
    }

    @Override
    public final Object next() {
        LinkedEntry t = this.tail;
        LinkedEntry h = this.head;
        LinkedEntry n = null;
        // The walk advances unless the returned entry is the bound. Over A, B, C with direction 0,
        // tail A and head C, the calls return A, B, then C, and hasNext is then false.
        if (t != h && h != null) {
            n = this.successor(t);
        }
        this.tail = n;
        return t;
    }
}

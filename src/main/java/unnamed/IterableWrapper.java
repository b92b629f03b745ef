/*
 * The iterator depends on kind: kind 0 builds a new LineIterator over this wrapper on each call,
 * while other kinds return source itself, cast to Iterator.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements ItemSequence {
    public final byte kind;
    public final Object source;

    public IterableWrapper(Object obj, byte b) {
        kind = b;
        source = obj;
    }

    @Override // unnamed.ItemSequence
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new LineIterator(this);
            default:
                return (Iterator) this.source;
        }
    }
}

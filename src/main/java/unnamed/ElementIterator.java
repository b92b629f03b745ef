package unnamed;

import java.util.Iterator;

/**
 * Positional iterator over an ActiveTransitionsMap's keys or values, or a CompactArraySet's
 * elements.
 */
public final class ElementIterator implements Iterator, MappedMarker {
    public int index;
    public boolean canRemove;
    public int size;
    // 0 iterates map keys, 1 map values, 2 set elements
    public byte kind;
    public Object owner;

    public ElementIterator(ActiveTransitionsMap activeTransitionsMap, byte kind) {
        // size is captured once, so changes not made through remove() are not tracked.
        this(activeTransitionsMap.size);
        this.kind = kind;
        this.owner = activeTransitionsMap;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        Object element;
        if (this.hasNext()) {
            int position = this.index;
            byte currentKind = this.kind;
            Object source = this.owner;
            switch (currentKind) {
                case 0: {
                    element = ((ActiveTransitionsMap)source).keyAt(position);
                    break;
                }
                case 1: {
                    element = ((ActiveTransitionsMap)source).valueAt(position);
                    break;
                }
                default: {
                    element = ((CompactArraySet)source).elements[position];
                }
            }
            ++this.index;
            // remove() is allowed once per next().
            this.canRemove = true;
        } else {
            CollectionFactory.throwNoSuchElement();
            return null;
        }
        return element;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // index and size both step back by one, so the next call reads the vacated position
            // again.
            --this.index;
            byte currentKind = this.kind;
            Object source = this.owner;
            switch (currentKind) {
                case 0: {
                    ((ActiveTransitionsMap)source).removeAt(this.index);
                    break;
                }
                case 1: {
                    ((ActiveTransitionsMap)source).removeAt(this.index);
                    break;
                }
                default: {
                    ((CompactArraySet)source).removeAt(this.index);
                }
            }
            --this.size;
            this.canRemove = false;
        } else {
            ThrowHelper.failState("Call next() before removing an element.");
        }
    }

    public ElementIterator(CompactArraySet arraySet) {
        this(arraySet.size);
        this.kind = 2;
        this.owner = arraySet;
    }

    /**
     * Leaves kind 0 and owner null; the other constructors set both.
     */
    public ElementIterator(int size) {
        this.size = size;
    }
}

/*
 * Walks an ActiveTransitionsMap by index and serves as the Map.Entry for the current position.
 * next returns the iterator itself, and getKey, getValue and setValue read or write the container
 * at the current index. remove deletes through the container and adjusts the indices, so iteration
 * continues on the element that moved into the freed slot. Entry methods work only between a next
 * and a remove, because the entry is not a separate object.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Map.Entry {
    public final ActiveTransitionsMap container;
    /**
     * Position of the current entry; it starts at -1 so the first next moves to 0.
     */
    public int index;
    /**
     * Index of the last valid element, taken from the container size at construction and lowered
     * on each remove; a container of 3 gives 2.
     */
    public int lastIndex;
    /**
     * True after next and false after remove; it guards remove and every entry method.
     */
    public boolean hasCurrent;

    public MapEntryIterator(ActiveTransitionsMap container) {
        this.container = container;
        this.lastIndex = container.size - 1;
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.lastIndex;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.index++;
            this.hasCurrent = true;
            // Returns this rather than a new entry, so an entry that is kept follows later next
            // calls.
            return this;
        }
        CollectionFactory.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (!this.hasCurrent) {
            throw new IllegalStateException();
        }
        // Example: size 3 with current index 1. After removal index becomes 0 and lastIndex 1, so
        // the next call to next returns index 1, the element formerly at 2.
        this.container.removeAt(this.index);
        this.index--;
        this.lastIndex--;
        // Cleared so that a second remove without a next in between throws IllegalStateException.
        this.hasCurrent = false;
    }

    @Override
    public final Object getKey() {
        if (this.hasCurrent) {
            return this.container.keyAt(this.index);
        }
        // Without a current entry, ThrowHelper.fail is called with this message.
        ThrowHelper.fail("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final Object getValue() {
        if (this.hasCurrent) {
            return this.container.valueAt(this.index);
        }
        ThrowHelper.fail("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final Object setValue(Object newValue) {
        if (this.hasCurrent) {
            return this.container.setValueAt(this.index, newValue);
        }
        ThrowHelper.fail("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (!this.hasCurrent) {
            ThrowHelper.fail("This container does not support retaining Map.Entry objects");
            return false;
        }
        if (other instanceof Map.Entry) {
            Map.Entry otherEntry = (Map.Entry) other;
            if (RuntimeChecks.areEqual(otherEntry.getKey(), this.container.keyAt(this.index))
                    && RuntimeChecks.areEqual(otherEntry.getValue(), this.container.valueAt(this.index))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (!this.hasCurrent) {
            ThrowHelper.fail("This container does not support retaining Map.Entry objects");
            return 0;
        }
        Object key = this.container.keyAt(this.index);
        int keyHash = key != null ? key.hashCode() : 0;
        Object value = this.container.valueAt(this.index);
        int valueHash = value != null ? value.hashCode() : 0;
        // XOR of the key and value hashes, with 0 for null, which follows the Map.Entry hashCode
        // contract so the result is comparable with other entry types.
        return keyHash ^ valueHash;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}

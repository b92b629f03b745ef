/*
 * A live view of an ArrayMap2's values as a Collection. Reads, iteration and removals go straight
 * to the map, and add and addAll throw UnsupportedOperationException. Every removing method except
 * clear calls checkIsMutable first. Iteration uses a CollectionIterator of kind 2 over the map.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView extends AbstractCollection implements Collection, KIteratorMarker {
    public final ArrayMap2 map;

    public MapValuesView(final ArrayMap2 map) {
        this.map = map;
    }

    @Override
    public final boolean add(final Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(final Collection elements) {
        // A null argument throws NullPointerException before the unsupported-operation error.
        elements.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Clears the whole map, keys included, not just the values.
        this.map.clear();
    }

    @Override
    public final boolean contains(final Object o) {
        return this.map.containsValue(o);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        final ArrayMap2 map = this.map;
        map.getClass();
        return new CollectionIterator(map, (byte)2);
    }

    @Override
    public final boolean remove(final Object o) {
        // The mutability check runs before the lookup, so a read-only map throws even when the
        // value is absent.
        this.map.checkIsMutable();
        // Only the entry at the index indexOfValue returns is removed, and other entries holding
        // an equal value stay.
        final int valuesIndexOf = this.map.indexOfValue(o);
        if (valuesIndexOf < 0) {
            return false;
        }
        this.map.removeEntryAt(valuesIndexOf);
        return true;
    }

    @Override
    public final boolean removeAll(final Collection elements) {
        elements.getClass();
        this.map.checkIsMutable();
        // AbstractCollection.removeAll walks this view's iterator and removes through it, so the
        // map changes via CollectionIterator.
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(final Collection elements) {
        elements.getClass();
        this.map.checkIsMutable();
        return super.retainAll(elements);
    }

    @Override
    public final int size() {
        // The size comes from the map's length field, one value per entry.
        return this.map.length;
    }
}

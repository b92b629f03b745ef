/*
 * Exposes the keys of an ArrayMap2 as a Set. Size, membership, add, remove, clear and iteration
 * all go straight to the backing map. Bulk changes first call checkMutable and then use
 * AbstractCounterSet's own implementations. The no-argument constructor makes a fresh map, while
 * the other wraps the given one, so changes through the set show up in that shared map.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class MapKeySet extends AbstractCounterSet implements Serializable {
    /**
     * Wraps the shared ArrayMap2.EMPTY instance rather than a new map.
     */
    public static final MapKeySet EMPTY_SET = new MapKeySet(ArrayMap2.EMPTY);
    public final ArrayMap2 backingMap;

    public MapKeySet() {
        super(0);
        ArrayMap2 map2 = new ArrayMap2();
        this.backingMap = map2;
    }

    @Override
    public int count() {
        return this.backingMap.length;
    }

    @Override
    public boolean add(Object element) {
        // Reports true only when addKey returns a non-negative value.
        return this.backingMap.addKey(element) >= 0;
    }

    /**
     * checkMutable runs before any element is handled, even when elements is empty.
     */
    public boolean addAll(Collection elements) {
        this.backingMap.checkMutable();
        return super.addAll(elements);
    }

    public void clear() {
        this.backingMap.clear();
    }

    public boolean contains(Object element) {
        return this.backingMap.containsKey(element);
    }

    public boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    public Iterator iterator() {
        return new MapIterator(this.backingMap, (byte) 1);
    }

    public boolean remove(Object element) {
        this.backingMap.checkMutable();
        int index = this.backingMap.findKey(element);
        // A negative index means the key is absent, so nothing is removed.
        if (index < 0) {
            return false;
        }
        this.backingMap.removeKeyAt(index);
        return true;
    }

    public boolean removeAll(Collection elements) {
        this.backingMap.checkMutable();
        return super.removeAll(elements);
    }

    public boolean retainAll(Collection elements) {
        this.backingMap.checkMutable();
        return super.retainAll(elements);
    }

    public MapKeySet(ArrayMap2 backing) {
        super(0);
        this.backingMap = backing;
    }
}

/*
 * Exposes an ArrayMap2 as a live Set. With kind 0 it acts as the entry set, comparing whole
 * key/value pairs; with any other kind it acts as the key set. Lookups and removals go straight to
 * the backing map through findKey, removeEntryAt and its value array, so a change made through
 * either one shows in the other. Size and emptiness come from the map, adds are rejected, and
 * remove, removeAll and retainAll call checkIsMutable before changing anything.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryCollectionView extends AbstractCounterSet {
    /**
     * 0 selects entry-set behaviour; any other value selects key-set behaviour in every method.
     */
    public final byte kind;
    /**
     * The backing map; the view keeps no elements of its own.
     */
    public final ArrayMap2 map;

    public MapEntryCollectionView(ArrayMap2 arrayMap2, byte b) {
        super(0);
        this.kind = b;
        this.map = arrayMap2;
    }

    @Override
    public final int count() {
        // Both kinds report the map's entryCount, since each mapping gives exactly one entry and
        // one key.
        switch (this.kind) {
            case 0:
                return this.map.entryCount;
            default:
                return this.map.entryCount;
        }
    }

    @Override
    public final boolean add(Object obj) {
        // Adding fails for both kinds. In kind 0 the cast runs first, so a non-Entry argument
        // throws ClassCastException and null throws NullPointerException instead.
        switch (this.kind) {
            case 0:
                ((Map.Entry) obj).getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                collection.getClass();
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        ArrayMap2 arrayMap2 = this.map;
        switch (this.kind) {
            case 0:
                // A pair counts as present only when its key is found and h90.i accepts the stored
                // value with the entry's value; anything that is not a Map.Entry gives false. For
                // example, if the map holds a→1, the entry a→2 finds a's index but fails the value
                // step.
                boolean z = false;
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    arrayMap2.getClass();
                    int iU = arrayMap2.findKey(entry.getKey());
                    if (iU >= 0) {
                        Object[] objArr = arrayMap2.valuesArray;
                        objArr.getClass();
                        z = h90.i(objArr[iU], entry.getValue());
                    }
                }
                return z;
            default:
                return arrayMap2.containsKey(obj);
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                // Kind 0 passes the whole check to the map; other kinds use the superclass, which
                // checks element by element.
                return this.map.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        ArrayMap2 arrayMap2 = this.map;
        switch (this.kind) {
            case 0:
                arrayMap2.getClass();
                return new CollectionIterator(arrayMap2, (byte) 0);
            default:
                arrayMap2.getClass();
                return new CollectionIterator(arrayMap2, (byte) 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        ArrayMap2 arrayMap2 = this.map;
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                arrayMap2.getClass();
                // checkIsMutable runs before the lookup, so its check applies even when the entry
                // turns out to be absent. A non-Entry argument returns false before reaching it.
                arrayMap2.checkIsMutable();
                int iU = arrayMap2.findKey(entry.getKey());
                if (iU < 0) {
                    return false;
                }
                Object[] objArr = arrayMap2.valuesArray;
                objArr.getClass();
                if (!h90.i(objArr[iU], entry.getValue())) {
                    return false;
                }
                // Removes the mapping only when both key and value match, using the index findKey
                // returned.
                arrayMap2.removeEntryAt(iU);
                return true;
            default:
                // Key-set removal needs only the key to be found.
                arrayMap2.checkIsMutable();
                int iU2 = arrayMap2.findKey(obj);
                if (iU2 < 0) {
                    return false;
                }
                arrayMap2.removeEntryAt(iU2);
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        ArrayMap2 arrayMap2 = this.map;
        switch (this.kind) {
            case 0:
                collection.getClass();
                // Mutability is checked once up front, then the bulk work is left to the
                // superclass.
                arrayMap2.checkIsMutable();
                return super.removeAll(collection);
            default:
                collection.getClass();
                arrayMap2.checkIsMutable();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ArrayMap2 arrayMap2 = this.map;
        switch (this.kind) {
            case 0:
                collection.getClass();
                arrayMap2.checkIsMutable();
                return super.retainAll(collection);
            default:
                collection.getClass();
                arrayMap2.checkIsMutable();
                return super.retainAll(collection);
        }
    }
}

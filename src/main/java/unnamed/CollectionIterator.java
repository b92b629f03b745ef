/*
 * Iterates an ArrayMap2 by slot index, yielding entries, keys or values depending on kind. Each
 * next call first checks for modification against the mod count captured at construction. It then
 * advances index, records lastIndex and calls initNext before returning.
 */
package unnamed;

import java.util.Iterator;

public final class CollectionIterator extends FlatTable implements Iterator, MappedMarker {

    /**
     * 0 yields ArrayMapEntry objects, 1 yields keys, and any other value yields values.
     */
    public final byte kind;

    public CollectionIterator(ArrayMap2 arrayMap2, byte kind) {
        super(0);
        this.kind = kind;
        this.map = arrayMap2;
        // -1 means no element has been returned yet.
        this.lastIndex = -1;
        // Snapshot compared by checkForComodification on every next call.
        this.expectedModCount = arrayMap2.modCount;
        initNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (kind) {
            case 0:
                checkForComodification();
                int i = this.index;
                ArrayMap2 arrayMap2 = (ArrayMap2) this.map;
                if (i < arrayMap2.length) {
                    this.index = i + 1;
                    this.lastIndex = i;
                    // The entry is built from the map and the slot index i.
                    ArrayMapEntry entry = new ArrayMapEntry(arrayMap2, i);
                    initNext();
                    return entry;
                }
                // Once index has reached the map's length, asking for another element reports
                // NoSuchElement through Errors.throwNoSuchElement.
                Errors.throwNoSuchElement();
                return null;
            case 1:
                checkForComodification();
                int i2 = this.index;
                ArrayMap2 arrayMap22 = (ArrayMap2) this.map;
                if (i2 < arrayMap22.length) {
                    this.index = i2 + 1;
                    this.lastIndex = i2;
                    Object obj = arrayMap22.keys[i2];
                    initNext();
                    return obj;
                }
                Errors.throwNoSuchElement();
                return null;
            default:
                checkForComodification();
                int i3 = this.index;
                ArrayMap2 arrayMap23 = (ArrayMap2) this.map;
                if (i3 < arrayMap23.length) {
                    this.index = i3 + 1;
                    this.lastIndex = i3;
                    Object[] objArr = arrayMap23.values;
                    // lastIndex was just set to i3, so this reads the same slot as i3.
                    Object obj2 = objArr[this.lastIndex];
                    initNext();
                    return obj2;
                }
                Errors.throwNoSuchElement();
                return null;
        }
    }
}

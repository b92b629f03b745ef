/*
 * Presents the keys of an ActiveTransitionsMap as a java.util.Set view that writes through to the
 * map: clear, remove, removeAll and retainAll change the backing map, while add and addAll throw
 * UnsupportedOperationException. Reads go straight to the map's size, containsKey and index-based
 * elementAt, so the view holds no state of its own and reflects later changes to the map.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet2 implements Set {
    /**
     * The backing map is also handled as a CompactMap, and the view uses that type's index
     * methods.
     */
    public final ActiveTransitionsMap map;

    public MapKeySet2(ActiveTransitionsMap activeTransitionsMap) {
        this.map = activeTransitionsMap;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Set, java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean containsAll(Collection collection) {
        ActiveTransitionsMap activeTransitionsMap = this.map;
        return activeTransitionsMap.containsAllKeys(collection);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean equals(Object obj) {
        ActiveTransitionsMap activeTransitionsMap = this.map;
        if (this == obj) {
            return true;
        }
        // The sets are equal when the other set has the same size and every one of its elements is
        // a key; a ClassCastException or NullPointerException thrown by that check gives false
        // instead of propagating.
        if (obj instanceof Set) {
            try {
                Set set = (Set) obj;
                if (activeTransitionsMap.size == set.size() && activeTransitionsMap.containsAllKeys(set)) {
                    return true;
                }
            } catch (ClassCastException unused) {
                return false;
            } catch (NullPointerException unused2) {
                return false;
            }
        }
        return false;
    }

    @Override // java.util.Set, java.util.Collection
    public final int hashCode() {
        CompactMap arrayMap = this.map;
        int i = 0;
        // Sums the element hash codes, with null counting as 0, walking from the last index down.
        // Because the sum does not depend on order, equal sets hash alike, as the Set contract
        // requires.
        for (int size = arrayMap.size - 1; -1 < size; size--) {
            Object elementAt = arrayMap.elementAt(size);
            i += elementAt != null ? elementAt.hashCode() : 0;
        }
        return i;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Set, java.lang.Iterable, java.util.Collection
    public final Iterator iterator() {
        return new ElementIterator(this.map, (byte) 0);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean remove(Object obj) {
        CompactMap arrayMap = this.map;
        // A negative index means the key is absent, so nothing is removed and false is returned.
        int indexOf = arrayMap.indexOf(obj);
        if (indexOf < 0) {
            return false;
        }
        arrayMap.removeAt(indexOf);
        return true;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean removeAll(Collection collection) {
        ActiveTransitionsMap activeTransitionsMap = this.map;
        return activeTransitionsMap.removeAllKeys(collection);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean retainAll(Collection collection) {
        ActiveTransitionsMap activeTransitionsMap = this.map;
        return activeTransitionsMap.retainAllKeys(collection);
    }

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        return this.map.size;
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        CompactMap arrayMap = this.map;
        int i = arrayMap.size;
        // An array that is too small is replaced by a new one of the same component type, sized
        // exactly to the map.
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMap.elementAt(i2);
        }
        // When the array is larger, the slot just after the last element is set to null. For
        // example, size 2 into an array of length 5 fills slots 0 and 1, nulls slot 2 and leaves
        // slots 3 and 4 untouched.
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray() {
        CompactMap arrayMap = this.map;
        int i = arrayMap.size;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMap.elementAt(i2);
        }
        return objArr;
    }
}

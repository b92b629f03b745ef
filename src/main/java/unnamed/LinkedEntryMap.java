/*
 * A doubly linked chain of key/value entries from head to tail, looked up by walking from head
 * with key equality. Every iterator handed out is registered in a WeakHashMap, so remove can call
 * onEntryRemoved on each one still reachable before it relinks the chain. Unreachable iterators
 * drop out along with their weak keys. equals, hashCode and toString all walk the entries through
 * iterator(), so they register iterators too.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class LinkedEntryMap implements Iterable {

    public final WeakHashMap iterators = new WeakHashMap();
    public LinkedEntry head;
    public int size = 0;
    public LinkedEntry tail;

    /**
     * Linear search from head using each stored key's equals; with duplicate keys the entry
     * nearest head is found, and null means no match.
     */
    public LinkedEntry findEntry(Object key) {
        LinkedEntry entry = this.head;
        while (entry != null && !entry.key.equals(key)) {
            entry = entry.next;
        }
        return entry;
    }

    /**
     * A null return means either no such key or an entry whose value was null.
     */
    public Object remove(Object key) {
        LinkedEntry remove = findEntry(key);
        if (remove == null) {
            return null;
        }

        this.size--;

        // live iterators are told about the removal before the links change
        Set<EntryRemovalListener> listeners = this.iterators.keySet();
        if (!listeners.isEmpty()) {
            for (EntryRemovalListener it : listeners) {
                it.onEntryRemoved(remove);
            }
        }

        // Relinks the neighbours: removing the head moves head to its successor, removing the tail
        // moves tail back, and removing the only entry leaves both null.
        LinkedEntry entry = remove.prev;
        LinkedEntry entry2 = remove.next;
        if (entry != null) {
            entry.next = entry2;
        } else {
            this.head = entry2;
        }

        LinkedEntry entry3 = remove.next;
        if (entry3 != null) {
            entry3.prev = entry;
        } else {
            this.tail = entry;
        }
        remove.next = null;
        remove.prev = null;
        return remove.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LinkedEntryMap)) {
            return false;
        }
        LinkedEntryMap that = (LinkedEntryMap) other;
        if (this.size != that.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator ti = that.iterator();
        while (true) {
            NodeIterator2 itn = (NodeIterator2) it;
            if (!itn.hasNext()) {
                break;
            }
            NodeIterator2 titn = (NodeIterator2) ti;
            if (!titn.hasNext()) {
                break;
            }
            Map.Entry e1 = (Map.Entry) itn.next();
            Object o1 = titn.next();
            if (e1 == null ? o1 != null : !e1.equals(o1)) {
                return false;
            }
        }
        // Both walks must end together; entries left over on either side mean the maps are
        // unequal.
        return (!((NodeIterator2) it).hasNext()) && !((NodeIterator2) ti).hasNext();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Sums the entry hashes, so order does not affect the result and an empty map hashes to 0;
        // the int sum wraps on overflow.
        int h = 0;
        Iterator it = iterator();
        while (true) {
            NodeIterator2 itn = (NodeIterator2) it;
            if (!itn.hasNext()) {
                return h;
            }
            Map.Entry e = (Map.Entry) itn.next();
            h = h + e.hashCode();
        }
    }

    @Override
    public final Iterator iterator() {
        // The new iterator starts from the current head and tail; only its key matters in the weak
        // map.
        NodeIterator2 it = new NodeIterator2(this.head, this.tail, (byte) 0);
        this.iterators.put(it, Boolean.FALSE);
        return it;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator i = iterator();
        while (true) {
            NodeIterator2 itn = (NodeIterator2) i;
            if (!itn.hasNext()) {
                sb.append("]");
                return sb.toString();
            }
            sb.append(((Map.Entry) itn.next()).toString());
            if (itn.hasNext()) {
                sb.append(", ");
            }
        }
    }
}

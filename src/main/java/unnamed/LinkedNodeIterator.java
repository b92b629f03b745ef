/*
 * Walks the entries of a LinkedEntryMap from its head along next links and stays usable when
 * entries are removed mid-walk. The first flag means no entry has been returned yet. When
 * onNodeRemoved is told the current entry is gone, it steps back to that entry's previous, so the
 * following next() continues from that entry's next link. With no previous entry, first becomes
 * true again and the walk restarts from the map's head.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends EntryRemovalListener implements Iterator {
   public LinkedEntry current;
   public boolean first;
   public final LinkedEntryMap head;

   public LinkedNodeIterator(LinkedEntryMap head) {
      this.head = head;
      this.first = true;
   }

   @Override
   public void onNodeRemoved(LinkedEntry node) {
      Object obj = this.current;
      if (node == obj) {
         this.current = this.current.previous;
         this.first = this.current == null;
      }
   }

   @Override
   public boolean hasNext() {
      if (this.first) {
         if (this.head.head == null) {
            return false;
         }
      } else {
         LinkedEntry entry = this.current;
         if (entry == null || entry.next == null) {
            return false;
         }
      }

      return true;
   }

   @Override
   public Object next() {
      if (this.first) {
         this.first = false;
         Object obj = this.head.head;
         this.current = (LinkedEntry)obj;
         return obj;
      } else {
         LinkedEntry entry = this.current;
         LinkedEntry nextEntry = null;
         if (entry != null) {
            nextEntry = entry.next;
         }

         this.current = nextEntry;
         return nextEntry;
      }
   }
}

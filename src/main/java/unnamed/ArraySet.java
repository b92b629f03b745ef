/*
 * Stores a set as two parallel arrays, hashes and elements, whose first size slots are in use;
 * slot i of hashes holds the hash code of slot i of elements, with 0 for null. Every lookup goes
 * through ChannelFactory.indexOf, which returns a slot when the element is present and otherwise a
 * negative value that add turns into an insertion slot with ~. add and removeAt keep both arrays
 * in step by shifting them with matching copy calls, replacing the arrays when they grow or
 * shrink. Most mutators remember size first and throw ConcurrentModificationException if it
 * changed by the end.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ArraySet implements Collection, Set, KMappedMarker {
   /**
    * Count of live slots; slots from size up to the array length are spare capacity.
    */
   public int size;
   /**
    * Parallel to elements; starts as a shared empty array so an unsized set allocates nothing.
    */
   public int[] hashes = Intrinsics.EMPTY_INTS;
   public Object[] elements = Intrinsics.EMPTY_OBJECTS;

   /**
    * A capacity of zero or less keeps the shared empty arrays, and the first add then allocates
    * four slots.
    */
   public ArraySet(int initialCapacity) {
      if(initialCapacity > 0) {
         this.hashes = new int[initialCapacity];
         this.elements = new Object[initialCapacity];
      }
   }

   /**
    * Removes the slot at index from both arrays and returns its element; index must be below size.
    */
   public final Object removeAt(int index) {
      int oldSize = this.size;
      Object[] oldElements = this.elements;
      Object removed = oldElements[index];
      // Removing the only element drops back to the shared empty arrays rather than keeping a
      // buffer.
      if(oldSize <= 1) {
         this.clear();
         return removed;
      }

      int newSize = oldSize - 1;
      int[] oldHashes = this.hashes;
      int length = oldHashes.length;
      int capacity = 8;
      // Shrinks only when the arrays are longer than 8 and under a third used; for example length
      // 30 with oldSize 9 (below 10) gets new arrays of 9 + 4 = 13 slots, while an oldSize of 8 or
      // less gets 8.
      if(length > 8 && oldSize < oldHashes.length / 3) {
         if(oldSize > 8) {
            capacity = oldSize + (oldSize >> 1);
         }

         int[] newHashes = this.hashes = new int[capacity];
         this.elements = new Object[capacity];
         // Copies the slots before index into the new arrays at the same positions.
         if(index > 0) {
            ArrayUtils.copyInts(0, 0, index, oldHashes, newHashes);
            ArrayUtils.copyInto(0, index, 6, oldElements, this.elements);
         }

         // Copies the slots after index one position left, so the removed slot is overwritten and
         // the gap closes.
         if(index < newSize) {
            int[] hashes = this.hashes;
            int next = index + 1;
            ArrayUtils.copyInts(index, next, oldSize, oldHashes, hashes);
            ArrayUtils.copyObjects(index, next, oldSize, oldElements, this.elements);
         }
      } else {
         // Without shrinking, the tail shifts one slot left inside the same arrays.
         if(index < newSize) {
            int next = index + 1;
            ArrayUtils.copyInts(index, next, oldSize, oldHashes, oldHashes);
            Object[] objects = this.elements;
            ArrayUtils.copyObjects(index, next, oldSize, objects, objects);
         }

         // Clears the now-unused last slot so the array keeps no reference to a removed object.
         this.elements[newSize] = null;
      }

      // Reports a change to size made elsewhere while this removal ran.
      if(oldSize != this.size) {
         throw new ConcurrentModificationException();
      }

      this.size = newSize;
      return removed;
   }

   /**
    * Returns false for an element indexOf already finds, true once a new one is inserted.
    */
   public final boolean add(Object element) {
      int oldSize = this.size;
      int hash = 0;
      int index;
      // null is looked up and stored with hash 0.
      if(element == null) {
         index = ChannelFactory.indexOf(this, (Object)null, 0);
      } else {
         hash = element.hashCode();
         index = ChannelFactory.indexOf(this, element, hash);
      }

      if(index >= 0) {
         return false;
      } else {
         // Decodes the insertion slot; for example a lookup result of -3 gives slot 2.
         index = ~index;
         int[] hashes = this.hashes;
         int newSizeFactor = 4;
         // Grows only when every slot is used: below 4 elements to 4 slots, 4 to 7 elements to 8
         // slots, and from 8 up by half, so 8 becomes 12 and 12 becomes 18.
         if(oldSize >= hashes.length) {
            if(oldSize >= 8) {
               newSizeFactor = (oldSize >> 1) + oldSize;
            } else if(oldSize >= 4) {
               newSizeFactor = 8;
            }

            Object[] oldElements = this.elements;
            int[] newHashes = this.hashes = new int[newSizeFactor];
            this.elements = new Object[newSizeFactor];
            if(oldSize != this.size) {
               throw new ConcurrentModificationException();
            }

            if(newHashes.length != 0) {
               ArrayUtils.copyInts(0, 0, hashes.length, hashes, newHashes);
               Object[] newElements = this.elements;
               ArrayUtils.copyInto(0, oldElements.length, 6, oldElements, newElements);
            }
         }

         // Opens the insertion slot by shifting slots index through oldSize - 1 one place right in
         // both arrays.
         if(index < oldSize) {
            int[] currentHashes = this.hashes;
            int next = index + 1;
            ArrayUtils.copyInts(next, index, oldSize, currentHashes, currentHashes);
            Object[] objects = this.elements;
            ArrayUtils.copyObjects(next, index, oldSize, objects, objects);
         }

         int currentSize = this.size;
         // Writes the entry only if size is unchanged and the slot fits; otherwise control reaches
         // the exception below.
         if(oldSize == currentSize) {
            int[] currentHashes = this.hashes;
            if(index < currentHashes.length) {
               currentHashes[index] = hash;
               this.elements[index] = element;
               this.size = currentSize + 1;
               return true;
            }
         }

         throw new ConcurrentModificationException();
      }
   }

   /**
    * Grows the arrays once to hold all incoming elements plus the current ones, then adds each
    * through add, so duplicates leave some of that room unused. For example size 3, capacity 4 and
    * five incoming elements give capacity 8. Returns true if any element was new.
    */
   public final boolean addAll(Collection elements) {
      // Throws NullPointerException for a null collection before anything changes.
      elements.getClass();
      int oldSize = this.size;
      int required = elements.size() + oldSize;
      int currentSize = this.size;
      int[] oldHashes = this.hashes;
      int length = oldHashes.length;
      boolean changed = false;
      if(length < required) {
         Object[] oldElements = this.elements;
         int[] newHashes = this.hashes = new int[required];
         this.elements = new Object[required];
         if(currentSize > 0) {
            ArrayUtils.copyInts(0, 0, currentSize, oldHashes, newHashes);
            ArrayUtils.copyInto(0, this.size, 6, oldElements, this.elements);
         }
      }

      if(this.size != currentSize) {
         throw new ConcurrentModificationException();
      } else {
         Iterator iterator = elements.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            boolean added = this.add(element);
            changed |= added;
         }

         return changed;
      }
   }

   /**
    * Resets to the shared empty arrays, dropping the old capacity; an empty set is left as is.
    */
   public final void clear() {
      int oldSize = this.size;
      if(oldSize != 0) {
         this.hashes = Intrinsics.EMPTY_INTS;
         this.elements = Intrinsics.EMPTY_OBJECTS;
         oldSize = 0;
         this.size = 0;
      }

      if(oldSize != 0) {
         throw new ConcurrentModificationException();
      }
   }

   /**
    * null and non-null elements share one lookup path, null using hash 0 just as add stores it.
    */
   public final boolean contains(Object element) {
      boolean found;
      if(element == null) {
         if(ChannelFactory.indexOf(this, (Object)null, 0) >= 0) {
            found = true;
         } else {
            found = false;
         }
      } else if(ChannelFactory.indexOf(this, element, element.hashCode()) >= 0) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   /**
    * Stops at the first element missing from this set; an empty argument yields true.
    */
   public final boolean containsAll(Collection elements) {
      elements.getClass();
      Iterator iterator = elements.iterator();

      Object element;
      do {
         if(!iterator.hasNext()) {
            return true;
         }

         element = iterator.next();
      } while(this.contains(element));

      return false;
   }

   /**
    * Equal to any Set of the same size that contains each of this set's elements; order and the
    * other set's class play no part.
    */
   public final boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else if(other instanceof Set) {
         if(this.size != ((Set)other).size()) {
            return false;
         }

         try {
            int count = this.size;

            for(int i = 0; i < count; ++i) {
               Object element = this.elements[i];
               boolean found = ((Set)other).contains(element);
               if(!found) {
                  return false;
               }
            }

            return true;
         } catch (NullPointerException | ClassCastException e) {
            return false;
         }
      } else {
         result = false;
      }

      return result;
   }

   /**
    * The sum of the elements' hash codes with null as 0; overflow wraps, and equal sets built in
    * any order give the same value.
    */
   public final int hashCode() {
      int[] hashes = this.hashes;
      int count = this.size;
      int result = 0;

      for(int i = 0; i < count; ++i) {
         result += hashes[i];
      }

      return result;
   }

   public final boolean isEmpty() {
      boolean empty;
      if(this.size <= 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   public final Iterator iterator() {
      return new ElementIterator(this);
   }

   /**
    * Uses the same hash rule as add to find the slot; returns false when the element is absent.
    */
   public final boolean remove(Object element) {
      int index;
      if(element == null) {
         index = ChannelFactory.indexOf(this, (Object)null, 0);
      } else {
         index = ChannelFactory.indexOf(this, element, element.hashCode());
      }

      if(index >= 0) {
         this.removeAt(index);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Repeats in the argument simply find nothing the second time and leave changed as it was.
    */
   public final boolean removeAll(Collection elements) {
      elements.getClass();
      Iterator iterator = elements.iterator();

      boolean changed;
      boolean removed;
      for(changed = false; iterator.hasNext(); changed |= removed) {
         Object element = iterator.next();
         removed = this.remove(element);
      }

      return changed;
   }

   /**
    * Walks from the last slot down to 0 so that removeAt, which shifts later slots left, never
    * moves an unvisited element past the cursor.
    */
   public final boolean retainAll(Collection c) {
      c.getClass();
      int index = this.size - 1;
      boolean changed = false;

      while(true) {
         int position = -1;
         if(-1 >= index) {
            return changed;
         }

         Iterable iterable = c;
         Object element = this.elements[index];
         boolean contains;
         if(iterable instanceof Collection) {
            contains = ((Collection)iterable).contains(element);
         } else {
            if(!(iterable instanceof List)) {
               int i = 0;
               for(Object other : iterable) {
                  if(i < 0) {
                     CollectionHelpers.throwIndexOverflow();
                     throw null;
                  }

                  if(Intrinsics.areEqual(element, other)) {
                     position = i;
                     break;
                  }

                  i++;
               }
            } else {
               position = ((List)iterable).indexOf(element);
            }

            contains = position >= 0;
         }

         if(!contains) {
            this.removeAt(index);
            changed = true;
         }

         --index;
      }
   }

   public final int size() {
      return this.size;
   }

   /**
    * A new array of exactly size elements, without the spare capacity.
    */
   public final Object[] toArray() {
      return ArrayUtils.copyOfRange(this.elements, 0, this.size);
   }

   public final Object[] toArray(Object[] array) {
      array.getClass();
      int count = this.size;
      Object[] objectArray;
      // Too small an array is replaced by a new one of the same component type and exact length.
      if(array.length < count) {
         Class componentType = array.getClass().getComponentType();
         objectArray = (Object[])Array.newInstance(componentType, count);
      } else {
         // A longer array gets null just after the last element; for example length 5 with 3
         // elements sets index 3 to null.
         if(array.length > count) {
            array[count] = null;
         }

         objectArray = array;
      }

      Object[] source = this.elements;
      int currentSize = this.size;
      ArrayUtils.copyObjects(0, 0, currentSize, source, objectArray);
      return objectArray;
   }

   public final String toString() {
      if(this.isEmpty()) {
         return "{}";
      } else {
         // 14 characters per element is only a starting capacity; the builder grows as needed.
         StringBuilder sb = new StringBuilder(this.size * 14);
         sb.append('{');
         int n = this.size;

         for(int i = 0; i < n; ++i) {
            if(i > 0) {
               sb.append(", ");
            }

            Object element = this.elements[i];
            // A set containing itself prints as (this Set), which keeps toString from recursing
            // without end.
            if(element != this) {
               sb.append(element);
            } else {
               sb.append("(this Set)");
            }
         }

         sb.append('}');
         return sb.toString();
      }
   }
}

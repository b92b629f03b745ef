/*
 * Yields an ArrayRing's elements from its start slot onward, wrapping the index modulo capacity,
 * and signals completion after count elements through the inherited state and nextValue fields.
 */
package unnamed;

public final class ArrayRingIterator extends StateIterator {
   private final ArrayRing source;
   private int remaining;
   private int index;

   public ArrayRingIterator(ArrayRing source) {
      this.source = source;
      this.remaining = source.count;
      this.index = source.start;
   }

   // state 2: iteration finished, state 1: next value ready
   @Override
   public final void computeNext() {
      if (this.remaining == 0) {
         this.state = 2;
      } else {
         this.nextValue = this.source.elements[this.index];
         this.state = 1;
         this.index = (this.index + 1) % this.source.capacity;
         --this.remaining;
      }
   }
}

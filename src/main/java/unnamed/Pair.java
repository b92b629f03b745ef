/*
 * Immutable pair of two nullable objects with value equality. Both components are compared with
 * Objects.equals, and the hash XORs their hashes, using 0 for null, so (a, b) and (b, a) hash
 * alike but are equal only when the positions match.
 */
package unnamed;

import java.util.Objects;

public final class Pair {
   public final Object first;
   public final Object second;
   
   public Pair(Object first, Object second){
	   super();
	  this.first = first;
	  this.second = second;
   };
   
   @Override
   public boolean equals(Object other) {
      if(!(other instanceof Pair))
         return false;

      Pair p = (Pair) other;
      return Objects.equals(p.first, first) && Objects.equals(p.second, second);
   }

   @Override
   public int hashCode() {
      return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
   }

   @Override
   public String toString() {
      return "Pair{" + first + " " + second + '}';
   }


}

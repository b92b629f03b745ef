/*
 * Immutable key pairing a Uri with a boolean, with value equality and a matching hash so it can
 * key hash maps and sets.
 */
package unnamed;

import android.net.Uri;

public final class UriFlagKey {
   /**
    * Must not be null, because equals and hashCode call methods on it.
    */
   public final Uri uri;
   public final boolean flag;

   public UriFlagKey(Uri uri, boolean flag) {
      this.uri = uri;
      this.flag = flag;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         Class otherClass;
         if (other != null) {
            otherClass = other.getClass();
         } else {
            otherClass = null;
         }

         // Requires the exact same class, so null and any other type compare unequal.
         if (!UriFlagKey.class.equals(otherClass)) {
            return false;
         } else {
            UriFlagKey key = (UriFlagKey)other;
            return this.uri.equals(key.uri) && this.flag == key.flag;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false. For a Uri hashing to 10 with flag
      // true, the result is 10 * 31 + 1231 = 1541.
      return this.uri.hashCode() * 31 + Boolean.hashCode(this.flag);
   }
}

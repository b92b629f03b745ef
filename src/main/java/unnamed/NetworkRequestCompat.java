/*
 * Value wrapper around a NetworkRequest; its equality, hash and string form all come from the
 * wrapped request, which may be null.
 */
package unnamed;

import android.net.NetworkRequest;

public final class NetworkRequestCompat {
   public final NetworkRequest wrapped;
   public static final int DEFAULT_FLAGS = 0;

   static {
      // Runs once at class load; the returned tag is not kept.
      androidx.work.Logger.tagWithPrefix("NetworkRequestCompat");
   }

   public NetworkRequestCompat(NetworkRequest wrapped) {
      this.wrapped = wrapped;
   }

   @Override
   public boolean equals(Object object) {
      // The same instance is always equal. Otherwise the other object must be a
      // NetworkRequestCompat whose wrapped request passes Intrinsics.areEqual.
      if (this != object) {
         if (!(object instanceof NetworkRequestCompat)) {
            return false;
         }

         NetworkRequestCompat other = (NetworkRequestCompat)object;
         if (!Intrinsics.areEqual(this.wrapped, other.wrapped)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      int hash;
      // A null wrapped request hashes to 0.
      if (this.wrapped == null) {
         hash = 0;
      } else {
         hash = this.wrapped.hashCode();
      }

      return hash;
   }

   @Override
   public String toString() {
      return "NetworkRequestCompat(wrapped=" + this.wrapped + ")";
   }
}

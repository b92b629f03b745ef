/*
 * Immutable holder pairing a menu id with its layout, image and text views, with value-based
 * equality, hashing and a readable string form.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class MenuItem2 {
   public final String id;
   public final LinearLayout layout;
   public final ImageView image;
   public final TextView text;

   public MenuItem2(String id, LinearLayout layout, ImageView image, TextView text) {

      this.id = id;
      this.layout = layout;
      this.image = image;
      this.text = text;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MenuItem2) {
            MenuItem2 item = (MenuItem2)other;
            // id is compared with equals(), so a null id throws here; the views go through
            // Checks.equal.
            if (this.id.equals(item.id) && Checks.equal(this.layout, item.layout) && Checks.equal(this.image, item.image) && Checks.equal(this.text, item.text)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final String toString() {
      return "MenuItem(id=" + this.id + ", layout=" + this.layout + ", image=" + this.image + ", text=" + this.text + ")";
   }

   @Override
   public final int hashCode() {
      // Combines fields as ((id*31 + layout)*31 + image)*31 + text, with int overflow wrapping;
      // every field must be non-null or a NullPointerException is thrown.
      int result = this.id.hashCode() * 31;
      result = (this.layout.hashCode() + result) * 31;
      result = (this.image.hashCode() + result) * 31;
      return this.text.hashCode() + result;
   }
}

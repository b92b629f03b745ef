/*
 * Keeps a sliding window of the most recent booleans pushed and reports whether any value still
 * kept is true.
 */
package unnamed;

import java.util.ArrayList;

public final class BooleanHistory {
   // holds at most the five latest values
   public final ArrayList values = new ArrayList();

   public final void push(boolean value) {
      ArrayList history = this.values;
      // Removing index 0 before adding caps the list at five; for example, the sixth push evicts
      // the first value pushed.
      if (history.size() >= 5) {
         history.remove(0);
      }

      history.add(Boolean.valueOf(value));
   }

   public final boolean hasAnyTrue() {
      ArrayList history = this.values;
      if (!history.isEmpty()) {
         int size = history.size();
         int index = 0;

         while (index < size) {
            Object value = history.get(index);
            index++;
            if ((Boolean) value) {
               return true;
            }
         }
      }

      return false;
   }
}

/*
 * Codec that builds a HashMap by pairing keys[i] with values[i] for each i below size, building
 * every key and value codec with the same arguments.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MapSerializer implements Codec {
   public Codec[] keys;
   public Codec[] values;
   public int size;

   @Override
   public final Class getValueType() {
      return Map.class;
   }

   @Override
   public final Object resolve(Object target, Object state, StateDataSource source, Object extra) {
      return null;
   }
  
   @Override
   public final Object build(Object target, Object state, StateDataSource source) {
      int size = this.size;
      // Initial capacity is twice size; size 0 gives an empty map.
      HashMap result = new HashMap<>(size << 1);

      // Runs from the last index down, so on duplicate keys the entry at the lowest index wins.
      for (int mapCursor = size - 1; mapCursor != -1; mapCursor--) {
         result.put(this.keys[mapCursor].build(target, state, source), this.values[mapCursor].build(target, state, source));
      }
      return result;
   }
}

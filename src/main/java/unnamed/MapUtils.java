/*
 * Builds insertion-ordered maps from arrays or lists of ValuePair. Each LinkedHashMap is sized by
 * mapCapacity, so with the default 0.75 load factor it does not need to grow while being filled.
 * Empty input gives Kotlin's empty map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public abstract class MapUtils {
   public static int mapCapacity(int size) {
      // Negative sizes come back unchanged, and sizes 0 to 2 just add one.
      if (size < 0) {
         return size;
      } else if (size < 3) {
         return size + 1;
      } else {
         // For example, size 6 gives 6 / 0.75 + 1 = 9; sizes of 2^30 or more give
         // Integer.MAX_VALUE.
         return size < 1073741824 ? (int)((float)size / 0.75F + 1.0F) : Integer.MAX_VALUE;
      }
   }

   public static Map mapOf(ValuePair... pairs)
   {
      if (pairs.length > 0) {
         Map map = new LinkedHashMap(mapCapacity(pairs.length));
         final ValuePair[] array = pairs;

         for(int i = 0; i < pairs.length; ++i) {

           final ValuePair pair = array[i];
            // A repeated key replaces the earlier value but keeps the key's first position in the
            // order.
            map.put(pair.first, pair.second);
         }

         return map;
      } else {
         // Empty input returns Kotlin's shared empty map rather than a new map.
         return MapsKt.emptyMap();
      }
   }

   public static Map mapOfPairs(ArrayList pairs) {
      int index = 0;
      int size = pairs.size();
      switch (size) {
         case 0:
            return MapsKt.emptyMap();
         case 1:
            ValuePair pair = (ValuePair) pairs.get(0);
            // A single pair gives an immutable singleton map, while two or more pairs give a
            // mutable LinkedHashMap.
            return Collections.singletonMap(pair.first, pair.second);
         default:
            Map pairs_ = new LinkedHashMap(mapCapacity(pairs.size()));
            int n = pairs.size();

            while (index < n) {
               Object obj = pairs.get(index);
               ++index;
               ValuePair valuePair = (ValuePair) obj;
               pairs_.put(valuePair.first, valuePair.second);
            }

            return pairs_;
      }
   }
}

/*
 * Converts a value by looking up its exact runtime class in a registry of ByteValueHandler
 * instances and passing the value to that handler's map method.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.HashMap;

public final class BooleanSerializer implements Converter {

   public static final HashMap handlers;
   public static final ByteValueHandler stringHandler;

   static {
      // The registry is filled once during class initialization. Lookups match the exact class
      // only, so a subclass of a listed type has no handler.
      HashMap map = new HashMap();
      handlers = map;
      // The String handler is the same instance that is stored in the map, and it can also be
      // reached directly through this field.
      stringHandler = new ByteValueHandler((byte)21);
      map.put(String.class, stringHandler);
      handlers.put(Object.class, new ByteValueHandler((byte)22));
      handlers.put(Boolean.class, new ByteValueHandler((byte)23));
      handlers.put(Integer.class, new ByteValueHandler((byte)24));
      handlers.put(Float.class, new ByteValueHandler((byte)25));
      handlers.put(Double.class, new ByteValueHandler((byte)26));
      handlers.put(Short.class, new ByteValueHandler((byte)27));
      handlers.put(Long.class, new ByteValueHandler((byte)28));
      handlers.put(Boolean.TYPE, new ByteValueHandler((byte)29));
      handlers.put(BigDecimal.class, new ByteValueHandler((byte)20));
   }

   @Override
   public final boolean accepts(Class type) {
      // Boolean.TYPE is its own key, so accepts returns true for the primitive boolean class.
      // convert can never reach that entry, because getClass() on a value never returns a
      // primitive class.
      return handlers.containsKey(type);
   }

   @Override
   public final Object convert(Object value) {
      // A null value throws NullPointerException here.
      if(handlers.containsKey(value.getClass())) {
         return ((ValueMapper)handlers.get(value.getClass())).map(value);
      } else {
         CollectionFactory.throwCannotConvert(value.getClass().getName(), Boolean.class.getName());
         // This line runs only if throwCannotConvert returns.
         return null;
      }
   }
}

/*
 * Looks up a converter by the exact runtime class of a value, in a static map built once when the
 * class loads. accepts and convert both use containsKey, so a subclass never matches a parent key.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TypeConverterRegistry implements Converter {
   public static final HashMap converters = new HashMap<>();
   public static final ValueConverter2 defaultConverter = new ValueConverter2((byte)9);

   static {
      converters.put(String.class, defaultConverter);
      converters.put(Object.class, new ValueConverter2((byte)10));
      converters.put(Character.class, new ValueConverter2((byte)11));
      converters.put(BigDecimal.class, new ValueConverter2((byte)12));
      converters.put(Integer.class, new ValueConverter2((byte)13));
   }

   @Override
   public final boolean accepts(Class type) {
      return converters.containsKey(type);
   }

   @Override
   public final Object convert(Object value) {
      // A null value throws NullPointerException here; an unmapped class such as StringBuilder
      // goes to throwCannotConvert with Integer as the target name.
      Class type = value.getClass();
      HashMap converters = TypeConverterRegistry.converters;
      if (converters.containsKey(type)) {
         return ((ValueMapper)converters.get(value.getClass())).map(value);
      }

      CollectionFactory.throwCannotConvert(value.getClass().getName(), Integer.class.getName());
      return null;
   }
}

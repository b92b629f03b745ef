/*
 * Maps String[] and Object[] classes to ArrayEncoder instances in a static table, and accepts and
 * converts only values whose exact runtime class is a key.
 */
package unnamed;

import java.util.HashMap;

public final class ArrayConverterRegistry implements Converter {

  public static final HashMap converters;

  static {
    HashMap hashMap = new HashMap();
    converters = hashMap;
    hashMap.put(String[].class, new ArrayEncoder((byte) 4));
    converters.put(Object[].class, new ArrayEncoder((byte) 5));
  }

  @Override
  public final boolean accepts(Class cls) {
    return converters.containsKey(cls);
  }

  @Override
  public final Object convert(Object obj) {
    // The lookup uses the exact class, so an Integer[] is rejected even though it is assignable to
    // Object[].
    if (converters.containsKey(obj.getClass())) {
      return ((ValueMapper) converters.get(obj.getClass())).map(obj);
    }
    CollectionFactory.throwCannotConvert(obj.getClass().getName(), Boolean.class.getName());
    return null;
  }
}

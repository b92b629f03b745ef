/*
 * Converts a value by looking up its exact runtime class in a static table of ArrayEncoder entries
 * built at class load. The table covers Object, BigDecimal, BigInteger, String, the boxed number
 * types, Boolean and Character. accepts reports whether a class has an entry. convert calls the
 * matching mapper, or passes the class name and Integer's name to the cannot-convert helper.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;

public final class IntSerializer implements Converter {
    public static final HashMap converters = new HashMap<>(10);

    @Override
    public final boolean accepts(Class class_) {
        // Lookup is by exact class, so a subclass of BigDecimal is not accepted even though
        // BigDecimal itself is.
        return converters.containsKey(class_);
    }

    static {
        // The Object key only matches an instance whose class is exactly Object, not other types.
        converters.put(Object.class, new ArrayEncoder((byte) 8));
        converters.put(BigDecimal.class, new ArrayEncoder((byte) 9));
        converters.put(BigInteger.class, new ArrayEncoder((byte) 10));
        converters.put(String.class, new ArrayEncoder((byte) 11));
        converters.put(Short.class, new ArrayEncoder((byte) 12));
        converters.put(Long.class, new ArrayEncoder((byte) 13));
        converters.put(Float.class, new ArrayEncoder((byte) 14));
        converters.put(Double.class, new ArrayEncoder((byte) 15));
        converters.put(Integer.class, new ArrayEncoder((byte) 16));
        converters.put(Boolean.class, new ArrayEncoder((byte) 6));
        converters.put(Character.class, new ArrayEncoder((byte) 7));
    }

    @Override
    public final Object convert(Object object) {
        // A null argument throws NullPointerException here, before any table lookup.
        Class class_ = object.getClass();
        HashMap hashMap = converters;
        if (!hashMap.containsKey(class_)) {
            CollectionFactory.throwCannotConvert(object.getClass().getName(), Integer.class.getName());
            // Reached only if throwCannotConvert returns; the caller then gets null.
            return null;
        }
        // Every stored value is cast to ValueMapper here, so each entry put in the table must
        // implement it.
        ValueMapper valueMapper = (ValueMapper) hashMap.get(object.getClass());
        return valueMapper.map(object);
    }
}

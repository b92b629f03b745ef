/*
 * Keeps a static table from the boxed primitive, String and Object classes to ValueConverter2
 * instances built with codes 0 through 7, used both to test whether a type is supported and to
 * convert a value by its runtime class.
 */
package unnamed;

import java.util.HashMap;

public final class PrimitiveAdapterRegistry implements Converter {
    public static final HashMap ADAPTERS;
    public static final ValueConverter2 STRING_ADAPTER;

    @Override
    public final boolean accepts(Class targetType) {
        // Lookup is by exact Class key, so a subclass of a listed class is not accepted.
        return ADAPTERS.containsKey(targetType);
    }

    @Override
    public final Object convert(Object value) {
        if (ADAPTERS.containsKey(value.getClass())) {
            return ((ValueMapper) ADAPTERS.get(value.getClass())).map(value);
        }
        // An unlisted class never reaches a mapper, and a null value already fails at getClass;
        // the reported target type is always Integer.
        CollectionFactory.throwCannotConvert(value.getClass().getName(), Integer.class.getName());
        return null;
    }

    static {
        ADAPTERS = new HashMap();

        STRING_ADAPTER = new ValueConverter2((byte) 0);
        
        ADAPTERS.put(String.class, STRING_ADAPTER);
        ADAPTERS.put(Object.class, new ValueConverter2((byte) 1));
        ADAPTERS.put(Byte.class, new ValueConverter2((byte) 2));
        ADAPTERS.put(Integer.class, new ValueConverter2((byte) 3));
        ADAPTERS.put(Long.class, new ValueConverter2((byte) 4));
        ADAPTERS.put(Double.class, new ValueConverter2((byte) 5));
        ADAPTERS.put(Float.class, new ValueConverter2((byte) 6));
        ADAPTERS.put(Short.class, new ValueConverter2((byte) 7));
    }
}

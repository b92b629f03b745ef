/*
 * Converts values of a fixed set of basic types. It looks up the value's exact runtime class in
 * TYPE_SERIALIZERS and applies the ByteValueHandler registered for it; accepts reports whether a
 * class has an entry there.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;

public final class BasicTypeSerializerFactory implements Converter {
    public static final HashMap TYPE_SERIALIZERS;

    static {
        HashMap hashMap = new HashMap();
        TYPE_SERIALIZERS = hashMap;
        hashMap.put(Object.class, new ByteValueHandler((byte) 11));
        hashMap.put(BigInteger.class, new ByteValueHandler((byte) 12));
        hashMap.put(BigDecimal.class, new ByteValueHandler((byte) 13));
        hashMap.put(String.class, new ByteValueHandler((byte) 14));
        hashMap.put(Short.class, new ByteValueHandler((byte) 15));
        hashMap.put(Long.class, new ByteValueHandler((byte) 16));
        hashMap.put(Integer.class, new ByteValueHandler((byte) 17));
        // This second put for String.class replaces the handler built with 14, so String values
        // are mapped by the one built with 18.
        hashMap.put(String.class, new ByteValueHandler((byte) 18));
        hashMap.put(char[].class, new ByteValueHandler((byte) 19));
    }

    @Override
    public final boolean accepts(Class cls) {
        return TYPE_SERIALIZERS.containsKey((Class) cls);
    }

    @Override
    public final Object convert(Object obj) {
        // The lookup uses the exact class, so a subclass of a registered type is not matched and
        // goes to throwCannotConvert.
        if (TYPE_SERIALIZERS.containsKey(obj.getClass())) {
            return ((ValueMapper) TYPE_SERIALIZERS.get(obj.getClass())).map(obj);
        }
        CollectionFactory.throwCannotConvert(obj.getClass().getName(), Integer.class.getName());
        return null;
    }
}

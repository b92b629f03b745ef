/*
 * Static registry mapping Java classes, boxed and primitive alike, to Converter instances, filled
 * once in the static initializer. isAssignable decides whether one type can take a value of
 * another. It asks TimeConverter first, then the registered converter's accepts, then recurses on
 * array component types. convert returns the value unchanged when it already fits the target.
 * Otherwise it applies the target's converter, first creating and caching an ArrayConverter for
 * array types with no entry.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public abstract class SerializerRegistry2 {
    public static final HashMap<Class<?>, Converter> serializers;

    static {
        // Capacity 76 rounds up to 128 buckets; at load factor 0.5 the map resizes only past 64
        // entries, above the 39 registered here, which leaves room for array converters added
        // later by convert.
        HashMap<Class<?>, Converter> hashMap = new HashMap<>(76, 0.5f);
        serializers = hashMap;
        IntSerializer intSerializer = new IntSerializer();
        hashMap.put(Integer.class, intSerializer);
        // Each primitive class (Integer.TYPE is int.class) shares its wrapper's converter, so
        // lookups succeed for either form.
        hashMap.put(Integer.TYPE, intSerializer);
        ShortSerializer shortSerializer = new ShortSerializer();
        hashMap.put(Short.class, shortSerializer);
        hashMap.put(Short.TYPE, shortSerializer);
        LongSerializer longSerializer = new LongSerializer();
        hashMap.put(Long.class, longSerializer);
        hashMap.put(Long.TYPE, longSerializer);
        TypeConverterRegistry typeConverterRegistry = new TypeConverterRegistry();
        hashMap.put(Character.class, typeConverterRegistry);
        hashMap.put(Character.TYPE, typeConverterRegistry);
        PrimitiveAdapterRegistry primitiveAdapterRegistry = new PrimitiveAdapterRegistry();
        hashMap.put(Byte.class, primitiveAdapterRegistry);
        hashMap.put(Byte.TYPE, primitiveAdapterRegistry);
        SerializerRegistry serializerRegistry = new SerializerRegistry();
        hashMap.put(Float.class, serializerRegistry);
        hashMap.put(Float.TYPE, serializerRegistry);
        DoubleSerializer doubleSerializer = new DoubleSerializer();
        hashMap.put(Double.class, doubleSerializer);
        hashMap.put(Double.TYPE, doubleSerializer);
        BooleanSerializer booleanSerializer = new BooleanSerializer();
        hashMap.put(Boolean.class, booleanSerializer);
        hashMap.put(Boolean.TYPE, booleanSerializer);
        hashMap.put(String.class, new ConverterMode((byte) 3));
        hashMap.put(Object.class, new ConverterMode((byte) 1));
        ConverterRegistry converterRegistry = new ConverterRegistry();
        hashMap.put(Character[].class, converterRegistry);
        // The char[] converter is built from two converters, the Character[] one and a plain
        // char[] array converter, using ArrayConverter's mode 1.
        Converter[] converterArr = {converterRegistry, new ArrayConverter(char[].class, (byte) 0)};
        hashMap.put(char[].class, new ArrayConverter(converterArr, (byte) 1));
        hashMap.put(String[].class, new StringArraySerializer());
        hashMap.put(Integer[].class, new ArrayConverterRegistry());
        // Primitive arrays use mode-0 ArrayConverters built from their own class, the same kind
        // convert creates for unregistered array targets.
        hashMap.put(int[].class, new ArrayConverter(int[].class, (byte) 0));
        hashMap.put(long[].class, new ArrayConverter(long[].class, (byte) 0));
        hashMap.put(double[].class, new ArrayConverter(double[].class, (byte) 0));
        hashMap.put(float[].class, new ArrayConverter(float[].class, (byte) 0));
        hashMap.put(short[].class, new ArrayConverter(short[].class, (byte) 0));
        hashMap.put(boolean[].class, new ArrayConverter(boolean[].class, (byte) 0));
        hashMap.put(byte[].class, new ArrayConverter(byte[].class, (byte) 0));
        hashMap.put(BigDecimal.class, new BigDecimalSerializer());
        hashMap.put(BigInteger.class, new BasicTypeSerializerFactory());
        // One shared converter serves List and its listed implementations, another serves Set and
        // its; lookups use the exact class, so an unlisted implementation finds no entry.
        ConverterMode converterMode = new ConverterMode((byte) 0);
        hashMap.put(List.class, converterMode);
        hashMap.put(RandomAccessList.class, converterMode);
        hashMap.put(ArrayList.class, converterMode);
        hashMap.put(LinkedList.class, converterMode);
        ConverterMode converterMode2 = new ConverterMode((byte) 2);
        hashMap.put(Set.class, converterMode2);
        hashMap.put(HashSet.class, converterMode2);
        hashMap.put(LinkedHashSet.class, converterMode2);
        hashMap.put(TreeSet.class, converterMode2);
    }

    public static boolean isAssignable(Class<?> cls, Class<?> cls2) {
        // A TimeConverter match settles the answer before the registry is consulted.
        if (TimeConverter.isCompatible(cls, cls2)) {
            return true;
        }
        HashMap<Class<?>, Converter> hashMap = serializers;
        if (hashMap.containsKey(cls)) {
            // The source type is normalized before the registered converter judges it.
            return hashMap.get(cls).accepts(TimeConverter.normalizeType(cls2));
        }
        // An unregistered array is judged by its component type against the same source type, so
        // an unregistered Long[] is answered as Long would be.
        if (cls.isArray()) {
            return isAssignable(cls.getComponentType(), cls2);
        }
        // An unregistered non-array type is assignable only when TimeConverter accepted it above.
        return false;
    }

    public static Object convert(Object obj, Class<?> cls) {
        Converter converter;
        // Null converts to null for any target.
        if (obj == null) {
            return null;
        }
        // Values that already fit the target, subclasses included, are returned as the same
        // reference.
        if (cls == obj.getClass() || cls.isAssignableFrom(obj.getClass())) {
            return obj;
        }
        HashMap<Class<?>, Converter> hashMap = serializers;
        Converter converter2 = hashMap.get(cls);
        // An array target with no entry gets a mode-0 ArrayConverter, stored in the shared map so
        // later calls reuse it.
        if (converter2 == null && cls.isArray()) {
            ArrayConverter arrayConverter = new ArrayConverter(cls, (byte) 0);
            hashMap.put(cls, arrayConverter);
            converter = arrayConverter;
        } else {
            converter = converter2;
        }
        // A non-array target with no entry leaves converter null, so this call throws
        // NullPointerException.
        return converter.convert(obj);
    }
}

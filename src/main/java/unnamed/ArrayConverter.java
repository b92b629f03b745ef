/*
 * Turns a value into an array, or hands it to one of two other converters, depending on kind. With
 * kind 0, data holds the target array class. accepts then takes any array or Collection class, and
 * convert builds an array of the component type, passing each element through
 * SerializerRegistry2.convert. With any other kind, data holds a Converter array, and both methods
 * defer to the first of its first two entries that accepts the class.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.Collection;

public final class ArrayConverter implements Converter {
    /**
     * Picks the mode (0 builds arrays, anything else delegates) and also decides how data is cast,
     * so the two must be passed in matching form.
     */
    public final byte kind;
    public final Serializable data;

    public ArrayConverter(Serializable serializable, byte b) {
        this.kind = b;
        this.data = serializable;
    }

    @Override
    public final boolean accepts(Class cls) {
        int kind = this.kind;
        Serializable data = this.data;
        switch (kind) {
            case 0:
                if (cls.isArray() || Collection.class.isAssignableFrom(cls)) {
                    return true;
                }
                return false;
            default:
                Converter[] converters = (Converter[]) data;
                // Only the first two converters are consulted.
                for (int index = 0; index < 2; index++) {
                    if (converters[index].accepts(cls)) {
                        return true;
                    }
                }
                return false;
        }
    }

    @Override
    public final Object convert(Object obj) {
        int length, i;
        int kind = this.kind;
        Serializable data = this.data;
        switch (kind) {
            case 0:
                // The bare getClass call throws NullPointerException on a null input before any
                // array is made.
                obj.getClass();
                Class cls = (Class) data;
                Class componentType = cls.getComponentType();
                if (Collection.class.isAssignableFrom(obj.getClass())) {
                    Collection collection = (Collection) obj;
                    // length serves as the running write index, so elements land in iteration
                    // order: a three-element list fills slots 0, 1 and 2.
                    length = 0;
                    Object newInstance = Array.newInstance(componentType, collection.size());
                    for (Object obj2 : collection) {
                        int i2 = length + 1;
                        Array.set(newInstance, length, SerializerRegistry2.convert(obj2, componentType));
                        length = i2;
                    }
                    return newInstance;
                } else if (obj.getClass().isArray()) {
                    length = Array.getLength(obj);
                    Object newInstance2 = Array.newInstance(componentType, length);
                    for (i = 0; i < length; i++) {
                        Array.set(newInstance2, i, SerializerRegistry2.convert(Array.get(obj, i), componentType));
                    }
                    return newInstance2;
                } else {
                    // A single non-array value is wrapped as-is without going through
                    // SerializerRegistry2.convert, so it must already fit componentType or
                    // Array.set throws IllegalArgumentException.
                    Object newInstance3 = Array.newInstance(componentType, 1);
                    Array.set(newInstance3, 0, obj);
                    return newInstance3;
                }
            default:
                Converter[] converterArr = (Converter[]) data;
                // Checks the delegates in the same order as accepts, so the first one to accept
                // the runtime class is the one that converts.
                for (i = 0; i < 2; i++) {
                    Converter converter = converterArr[i];
                    if (converter.accepts(obj.getClass())) {
                        return converter.convert(obj);
                    }
                }
                // When neither delegate accepts, the result is null rather than an exception.
                return null;
        }
    }
}

/*
 * Creates an empty EnumMap or EnumSet for a reflected generic type and returns it from provide. It
 * reads the enum class from the type's first type argument. A fresh collection is built on each
 * call. A type whose argument can't be used as a Class raises ErrorWrapper with the type in its
 * message.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionFactory implements Provider2 {

    // 0 builds an EnumMap, any other value an EnumSet
    public final byte variant;
    public final Type type;

    public EnumCollectionFactory(Type type, byte variant) {
        this.variant = variant;
        this.type = type;
    }

    @Override
    public final Object provide() {
        switch (this.variant) {
            case 0:
                Type mapType = this.type;
                if (mapType instanceof ParameterizedType) {
                    // The first argument of a map type is its key type; for EnumMap<Color, String>
                    // this gives Color.class, and the map is keyed by it.
                    Type keyType = ((ParameterizedType) mapType).getActualTypeArguments()[0];
                    // A raw type fails the outer check, and a wildcard or type variable argument
                    // fails this one; both end at the ErrorWrapper below.
                    if (keyType instanceof Class) {
                        return new EnumMap((Class) keyType);
                    }
                }
                throw new ErrorWrapper("Invalid EnumMap type: " + mapType);
            default:
                Type setType = this.type;
                if (setType instanceof ParameterizedType) {
                    // For a set type such as EnumSet<Color>, argument 0 is the element class, and
                    // noneOf returns an empty set for it.
                    Type elementType = ((ParameterizedType) setType).getActualTypeArguments()[0];
                    if (elementType instanceof Class) {
                        return EnumSet.noneOf((Class) elementType);
                    }
                }
                throw new ErrorWrapper("Invalid EnumSet type: " + setType);
        }
    }
}

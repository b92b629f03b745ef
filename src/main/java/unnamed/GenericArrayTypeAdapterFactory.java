/*
 * Builds a TypeAdapter for array types. A GenericArrayType or an array Class has its component
 * type extracted, and any other type returns null.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public class GenericArrayTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        Class cls;
        Type componentType;
        Type type = typeToken.type;
        if (type instanceof GenericArrayType) {
            componentType = ((GenericArrayType) type).getGenericComponentType();
        } else if (!(type instanceof Class)) {
            return null;
        } else {
            cls = (Class) type;
            if (!cls.isArray()) {
                return null;
            }
            componentType = cls.getComponentType();
        }
        // For int[] the component type is int.class. A generic component such as List<String>
        // keeps its type arguments for the adapter lookup, while RuntimeHelpers.toRawClass
        // supplies the class passed beside it.
        TypeAdapter componentAdapter = gson.getAdapter(new TypeToken<>(componentType));
        return new ArrayTypeAdapter(gson, componentAdapter, RuntimeHelpers.toRawClass(componentType));
    }
}

/*
 * A Gson factory that builds an EnumTypeAdapter for enum types and returns null for every other
 * type, which lets Gson try its next factory.
 */
package unnamed;

// Enum TypeAdapterFactory
public class EnumTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        Class rawType = typeToken.a;
        if (!Enum.class.isAssignableFrom(rawType) || rawType == Enum.class) {
            return null;
        }
        
        // An enum constant with its own body is a subclass whose isEnum is false, so its
        // superclass is used as the declared enum.
        if (!rawType.isEnum()) {
            rawType = rawType.getSuperclass();
        }
        
        return new EnumTypeAdapter(rawType);
    }
}

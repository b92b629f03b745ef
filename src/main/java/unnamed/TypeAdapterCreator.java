/*
 * A type adapter factory that builds container adapters for collection or map types and returns
 * null for any other type. It resolves the element type, or the key and value types, from the
 * declared generic type and gets an adapter for each from gson. Each adapter is wrapped in a
 * DelegatingTypeAdapter, and the results are bundled into a ContainerAdapter.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;

public final class TypeAdapterCreator implements TypeAdapterFactory
{
    // 0 creates adapters for collections, any other value adapters for maps
    public final byte kind;
    public final ObjectConstructorProvider constructorProvider;
    
    public TypeAdapterCreator(final ObjectConstructorProvider constructorProvider, final byte kind) {
        this.kind = kind;
        this.constructorProvider = constructorProvider;
    }
    
    @Override
    public final TypeAdapter create(final Gson gson, final TypeToken typeToken) {
        final byte kind = this.kind;
        final ObjectConstructorProvider constructorProvider = this.constructorProvider;
        final Type type = Object.class;
        ContainerAdapter containerAdapter = null;
        switch (kind) {
            default: {
                final Type declaredType = typeToken.type;
                final Class<?> rawType = typeToken.rawType;
                if (Map.class.isAssignableFrom(rawType)) {
                    Type[] array;
                    // Properties is read as String keys and values without resolving its
                    // supertype. A Map whose resolved supertype is not parameterized, such as a
                    // raw HashMap, falls back to Object keys and values.
                    if (Properties.class.isAssignableFrom(rawType)) {
                        array = new Type[] { String.class, String.class };
                    }
                    else {
                        final Type supertype = CommonUtils.getSupertype(declaredType, rawType, Map.class);
                        if (supertype instanceof ParameterizedType) {
                            array = ((ParameterizedType)supertype).getActualTypeArguments();
                        }
                        else {
                            array = new Type[] { Object.class, Object.class };
                        }
                    }
                    final Type type2 = array[0];
                    final Type type3 = array[1];
                    TypeAdapter jsonAdapter;
                    // Boolean keys, primitive or boxed, use BOOLEAN_AS_STRING instead of asking
                    // gson. Every other key type gets its adapter from gson.
                    if (type2 != Boolean.TYPE && type2 != Boolean.class) {
                        jsonAdapter = gson.getAdapter(new TypeToken(type2));
                    }
                    else {
                        jsonAdapter = BooleanTypeAdapter.BOOLEAN_AS_STRING;
                    }
                    // Key and value adapters are both wrapped with code 1, the same code used for
                    // collection elements below.
                    final DelegatingTypeAdapter delegatingTypeAdapter = new DelegatingTypeAdapter(gson, jsonAdapter, type2, (byte)1);
                    final DelegatingTypeAdapter delegatingTypeAdapter2 = new DelegatingTypeAdapter(gson, gson.getAdapter(new TypeToken(type3)), type3, (byte)1);
                    constructorProvider.constructorFor(typeToken, false);
                    // The map adapter also receives this factory, unlike the collection adapter,
                    // which is built from the element adapter and code 0.
                    containerAdapter = new ContainerAdapter(this, delegatingTypeAdapter, delegatingTypeAdapter2);
                    break;
                }
                break;
            }
            case 0: {
                final Type declaredType = typeToken.type;
                final Class<?> rawType = typeToken.rawType;
                if (Collection.class.isAssignableFrom(rawType)) {
                    // For ArrayList<String>, the resolved Collection supertype is
                    // Collection<String>, so the element type is String. For a raw type it stays
                    // Object.
                    final Type supertype = CommonUtils.getSupertype(declaredType, rawType, Collection.class);
                    Type elementType = type;
                    if (supertype instanceof ParameterizedType) {
                        elementType = ((ParameterizedType)supertype).getActualTypeArguments()[0];
                    }
                    final TypeAdapter elementAdapter = gson.getAdapter(new TypeToken(elementType));
                    final DelegatingTypeAdapter delegatingTypeAdapter = new DelegatingTypeAdapter(gson, elementAdapter, elementType, (byte)1);
                    constructorProvider.constructorFor(typeToken, false);
                    containerAdapter = new ContainerAdapter(delegatingTypeAdapter, (byte)0);
                    break;
                }
                break;
            }
        }
        return containerAdapter;
    }
}

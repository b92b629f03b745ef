/*
 * Resolves the @JsonAdapter annotation on a type's raw class into a TypeAdapter for Gson. The
 * annotation's class is instantiated through the ConstructorConstructor. A TypeAdapter instance is
 * used as is, a TypeAdapterFactory is asked to create the adapter, and anything else is rejected
 * with IllegalArgumentException. Factories can be cached per raw type in adapterCache, and the
 * nullSafe flag wraps the result.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class AnnotationAdapterFactory implements TypeAdapterFactory {
   public final ConstructorConstructor constructorConstructor;
   public final ConcurrentHashMap adapterCache;
   public static final PlaceholderFactory placeholderFactory = new PlaceholderFactory(0);

   static {
      new PlaceholderFactory(0);
   }

   public AnnotationAdapterFactory(ConstructorConstructor constructorConstructor) {
      this.constructorConstructor = constructorConstructor;
      this.adapterCache = new ConcurrentHashMap();
   }

   @Override
   public final TypeAdapter create(Gson gson, TypeToken typeToken) {
      JsonAdapter a = (JsonAdapter)typeToken.rawType.getAnnotation(JsonAdapter.class);
      // Returning null declines any type whose raw class has no @JsonAdapter.
      return a == null ? null : this.resolveAdapter(this.constructorConstructor, gson, typeToken, a, true);
   }

   public final TypeAdapter resolveAdapter(
      ConstructorConstructor constructorConstructor, Gson gson, TypeToken typeToken, JsonAdapter a, boolean replace
   ) {
      Class value = a.value();
      ObjectConstructor constructor = constructorConstructor.get(new TypeToken(value), true);
      Object rawInstance = constructor.construct();
      boolean nullSafe = a.nullSafe();
      TypeAdapter result;
      if (rawInstance instanceof TypeAdapter) {
         result = (TypeAdapter)rawInstance;
      } else if (rawInstance instanceof TypeAdapterFactory) {
         TypeAdapterFactory factory = (TypeAdapterFactory)rawInstance;
         // With replace set, the first factory stored for a raw type wins. If a second call
         // constructs F2 after F1 is cached, putIfAbsent returns F1 and F2 is dropped, so
         // concurrent callers share one factory instance.
         if (replace) {
            // Reuse a factory already cached for this raw type
            TypeAdapterFactory existing = (TypeAdapterFactory)this.adapterCache.putIfAbsent(typeToken.rawType, factory);
            if (existing != null) {
               factory = existing;
            }
         }

         result = factory.create(gson, typeToken);
      } else {
         throw new IllegalArgumentException(
            "Invalid attempt to bind an instance of "
               + rawInstance.getClass().getName()
               + " as a @JsonAdapter for "
               + CoreUtils.typeToString(typeToken.type)
               + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer."
         );
      }

      // A null result from the factory is returned as null, and the nullSafe wrapping is skipped.
      if (result != null && nullSafe) {
         result = result.nullSafe();
      }

      return result;
   }
}

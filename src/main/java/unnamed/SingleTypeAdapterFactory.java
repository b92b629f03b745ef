/*
 * Type adapter factory that returns one fixed adapter for exactly two raw classes and null for any
 * other class.
 */
package unnamed;

public final class SingleTypeAdapterFactory implements TypeAdapterFactory {
   public final Class firstType;
   public final Class secondType;
   public final TypeAdapter adapter;

   public SingleTypeAdapterFactory(Class firstType, Class secondType, TypeAdapter adapter) {
      super();
      this.firstType = firstType;
      this.secondType = secondType;
      this.adapter = adapter;
   }

   @Override
   public final TypeAdapter create(Gson gson, TypeToken typeToken) {
      Class rawType = typeToken.rawType;
      // Compares by identity, so subclasses of either type get null. The check is on the raw type
      // only, so generic arguments are ignored.
      return rawType != this.firstType && rawType != this.secondType ? null : this.adapter;
   }

   @Override
   public final String toString() {
      return "Factory[type=" + this.secondType.getName() + "+" + this.firstType.getName() + ",adapter=" + this.adapter + "]";
   }
}

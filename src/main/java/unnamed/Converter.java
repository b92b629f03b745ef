package unnamed;

/**
 * Contract for converters that report whether they accept a class and convert values.
 */
public interface Converter {
   boolean accepts(Class type);

   Object convert(Object value);
}

package unnamed;

import java.util.HashMap;

/**
 * Exposes one key of a HashMap as a settable property, optionally tied to a declared value type.
 * When the first constructor leaves the type unset, any value is stored as given.
 */
public final class MapEntryProperty implements ValueHolder3 {
  public final HashMap map;
  public final String key;
  public Class valueType;

  public MapEntryProperty(final HashMap map, final String key) {
    this.map = map;
    this.key = key;
  }

  public MapEntryProperty(final HashMap map, final String key, final Class valueType) {
    this.key = key;
    this.valueType = valueType;
    this.map = map;
  }

  @Override
  public final Class getValueType() {
    return valueType;
  }

  @Override
  public final void setValue(final Object value) {
    Object newVal = value;
    // Null values and values that are already exactly valueType skip conversion. For example, a
    // Long set on an Integer property is converted only when isAssignable accepts the pair;
    // otherwise an error names both classes and the map keeps its old entry.
    if (valueType != null && value != null && value.getClass() != valueType) {
      // A value of another type is converted to the declared type when possible.
      if (SerializerRegistry2.isAssignable(valueType, value.getClass())) {
        try {
          newVal = SerializerRegistry2.convert(value, valueType);
        } catch (final Exception e) {
          Errors.throwRuntimeThree("cannot convert value of ", value.getClass().getName(), " to: ", valueType.getName());
          return;
        }
      } else {
        Errors.throwRuntimeThree("cannot assign ", value.getClass().getName(), " to type: ", valueType.getName());
        return;
      }
    }

    map.put(key, newVal);
  }

  @Override
  public final Object getValue() {
    return map.get(key);
  }
}

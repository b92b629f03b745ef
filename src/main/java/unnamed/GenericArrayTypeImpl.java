/*
 * Represents an array type whose element is another reflective Type, such as List<String>[], with
 * equality and printing delegated to TypeUtils.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType
{
  public final Type componentType;

  public GenericArrayTypeImpl(Type componentType)
  {
    // The component is canonicalized once here; a null component throws NullPointerException.
    this.componentType = TypeUtils.canonicalize(Objects.requireNonNull(componentType));
  }

  public final boolean equals(Object obj)
  {
    if(obj instanceof GenericArrayType)
    {
      boolean equals = true;

      if(!TypeUtils.typesEqual(this, (GenericArrayType)obj))
      {
        equals = false;
      }

      return equals;
    }

    return false;
  }

  @Override
  public final Type getGenericComponentType()
  {
    return componentType;
  }

  public final int hashCode()
  {
    return componentType.hashCode();
  }

  /**
   * Prints the component's TypeUtils form followed by [].
   */
  public final String toString()
  {
    StringBuilder s = new StringBuilder();

    s.append(TypeUtils.typeToString(componentType));

    s.append("[]");

    return s.toString();
  }
}

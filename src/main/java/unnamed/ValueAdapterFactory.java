/*
 * Creates a ValueAdapter for a converter and a described type.
 */
package unnamed;

public interface ValueAdapterFactory
{
    ValueAdapter create(final JsonConverter converter, final TypeDescriptor type);
}

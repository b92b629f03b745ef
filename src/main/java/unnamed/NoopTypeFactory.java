/*
 * A BaseVariant subclass with no members of its own, shared through INSTANCE.
 */
package unnamed;

public final class NoopTypeFactory extends BaseVariant
{
    public static final NoopTypeFactory INSTANCE = new NoopTypeFactory();
}

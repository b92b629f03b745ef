/*
 * Maps one untyped value to another untyped result through a single call.
 */
package unnamed;

public interface ValueMapper {
    Object map(Object value);
}

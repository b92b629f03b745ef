/*
 * Mutable holder of an int code, a String message and an untyped payload.
 */
package unnamed;

public final class TaggedResult {
    public int code;
    public String message;
    public Object payload;
}

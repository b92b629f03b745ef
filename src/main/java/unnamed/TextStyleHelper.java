/*
 * Abstract subclass of TaskUtils that declares no members of its own.
 */
package unnamed;

public abstract class TextStyleHelper extends TaskUtils {
}

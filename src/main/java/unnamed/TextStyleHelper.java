package unnamed;

/**
 * Adds nothing to TaskUtils; it exists only as a separate type.
 */
public final class TextStyleHelper extends TaskUtils {
}

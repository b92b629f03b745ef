/*
 * Declares a final subclass of TaskUtils that adds no members of its own.
 */
package unnamed;

public final class FilteredTextView extends TaskUtils {
}

/*
 * Declares a final subclass of TaskQueue that adds no members of its own.
 */
package unnamed;

public final class EmptyBaseWrapper extends TaskQueue {
}

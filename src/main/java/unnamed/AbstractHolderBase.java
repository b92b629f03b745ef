/*
 * Declares an abstract subclass of HolderBase that adds no members.
 */
package unnamed;

public abstract class AbstractHolderBase extends HolderBase {
}

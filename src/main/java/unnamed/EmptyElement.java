/*
 * Subclass of BaseElement that adds no members of its own.
 */
package unnamed;

public final class EmptyElement extends BaseElement {
}

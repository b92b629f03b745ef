/*
 * An abstract, empty subclass of Checks that adds no members.
 */
package unnamed;

public abstract class BaseHelper extends Checks {
}

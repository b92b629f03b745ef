/*
 * Abstract AbstractSet with no members; subclasses must still implement iterator() and size().
 */
package unnamed;

import java.util.AbstractSet;

public abstract class ValueSetBase extends AbstractSet {
}

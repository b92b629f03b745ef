/*
 * A raw abstract set whose final size() returns count(), which subclasses must implement.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractCounterSet extends AbstractSet implements Set, za0 {
    public AbstractCounterSet() {}

    @Override
    public final int size() {
        return count();
    }

    public abstract int count();

    public AbstractCounterSet(int i) {}
}

/*
 * Iterator whose subclasses also hand out their next element typed as Node.
 */
package unnamed;

import java.util.Iterator;

public abstract class NodeIterator implements Iterator {
   public abstract Node nextNode();
}

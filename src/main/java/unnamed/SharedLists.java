/*
 * Four process-wide mutable lists, created empty at class load and shared by any code that
 * references them.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SharedLists {
   public static final ArrayList sharedItemsA = new ArrayList();
   public static final ArrayList sharedItemsB = new ArrayList();
   public static final ArrayList sharedItemsC = new ArrayList();
   public static final ArrayList sharedItemsD = new ArrayList();
}

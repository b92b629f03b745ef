/*
 * Holds one static weak-keyed map and a single shared instance.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ObjectCache {
    public static final WeakHashMap cache = new WeakHashMap();
    public static final ObjectCache instance = new ObjectCache();
}

/*
 * Reusable holder of two EntryInfo references and a count, handed out from a shared ObjectPool
 * created with size 20.
 */
package unnamed;

public final class PooledEntry {
    public static final ObjectPool POOL = new ObjectPool(20);
    public EntryInfo first;
    public EntryInfo second;
    public int count;

    public static PooledEntry obtain() {
        PooledEntry pooledEntry = (PooledEntry) POOL.acquire();
        // An empty pool yields a new instance, so obtain never returns null.
        if (pooledEntry == null) {
            return new PooledEntry();
        }
        return pooledEntry;
    }
}

/*
 * Defines classes from byte arrays under a parent loader and keeps a bounded list of cache
 * entries. defineClass2 counts each definition; addToCache appends an entry and releases the
 * oldest ones once the list passes 1500.
 */
package unnamed;

import java.util.LinkedList;

public final class CachingClassLoader extends ClassLoader implements ClassDefiner {
    public final LinkedList<CacheEntry> cache;
    public final short maxCacheSize;
    public int count;

    public CachingClassLoader(ClassLoader parent) {
        super(parent);
        this.cache = new LinkedList();
        this.maxCacheSize = (short) 1500;
    }

    @Override
    public final Class defineClass2(String name, byte[] b, int len) {
        this.count += 1;
        // Only the first len bytes of b, starting at offset 0, are read.
        return defineClass(name, b, 0, len);
    }

    public final void addToCache(CacheEntry compiled) {
        synchronized (cache) {
            cache.add(compiled);
            // Eviction is oldest-first from the list head: with 1500 entries, adding one makes
            // 1501, so the first entry is removed and released. Holding the list's lock keeps the
            // add and the eviction together for concurrent callers.
            while (cache.size() > this.maxCacheSize) {
                CacheEntry removed = cache.removeFirst();
                if (removed != null) {
                    removed.release();
                }
            }
        }
    }
}

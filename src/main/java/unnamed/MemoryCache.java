package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The in-memory image cache (kind 0, MemoryCacheHolder.memoryCache): a least-recently-used map of
 * name to Bitmap whose budget is given in MiB; each bitmap counts its size rounded up to whole MiB.
 */
public final class MemoryCache extends LruCache<Object, Object> {
    public final byte kind;

    public MemoryCache(int maxSize, byte kind) {
        super(Math.max(1, maxSize));
        this.kind = kind;
    }

    @Override
    protected final int sizeOf(Object key, Object value) {
        if (value instanceof Bitmap) {
            int bytes = ((Bitmap) value).getByteCount();
            return Math.max(1, (bytes + (1 << 20) - 1) >> 20);
        }
        return 1;
    }
}

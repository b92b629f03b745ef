/*
 * Creates one static MemoryCache sized from the maximum heap in MiB, for example 256 for a
 * 268435456-byte heap.
 */
package unnamed;

public abstract class MemoryCacheHolder {
   public static final MemoryCache memoryCache;

   static {
      int cacheSize = (int)(Runtime.getRuntime().maxMemory() / 1024) / 1024;
      memoryCache = new MemoryCache(cacheSize, (byte)0);
   }
}

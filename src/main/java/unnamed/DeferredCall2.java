/*
 * Runnable that, when run, passes its stored key and descriptor to the callback of the given
 * AssetFileStore, so that call happens on whatever thread runs this object.
 */
package unnamed;

import java.io.Serializable;

public final class DeferredCall2 implements Runnable {
   public final byte key;
   public final Serializable descriptor;
   public final AssetFileStore store;

   public DeferredCall2(AssetFileStore s, int key, Serializable descriptor) {
      this.store = s;
      // The key is narrowed to a byte, so values outside -128 to 127 wrap; for example 300 becomes
      // 44.
      this.key = (byte)key;
      this.descriptor = descriptor;
   }

   @Override
   public final void run() {
      this.store.callback.c(this.key, this.descriptor);
   }
}

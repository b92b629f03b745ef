/*
 * Yields the direct children of root, one per next() call, then root itself, then null for every
 * later call. The listing is taken lazily on the first call. If listFiles returns null, as it does
 * for a non-directory, listFailed stops a retry and only root is returned.
 */
package unnamed;

import java.io.File;

public final class FileWalkIterator extends FileWalkBase {
   public File[] children;
   public int index;
   public boolean listFailed;
   public boolean rootReturned;

   public FileWalkIterator(File file) {
      super(file);
   }

   @Override
   public final File next() {
      if (!this.listFailed && this.children == null) {
         File[] listed = this.root.listFiles();
         this.children = listed;
         if (listed == null) {
            this.listFailed = true;
         }
      }

      File[] children = this.children;
      if (children != null && this.index < children.length) {
         return children[this.index++];
      } else if (!this.rootReturned) {
         this.rootReturned = true;
         return this.root;
      } else {
         return null;
      }
   }
}

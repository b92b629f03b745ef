/*
 * FileCopyException subtype built from two files and a message, adding nothing of its own.
 */
package unnamed;

import java.io.File;

public final class DualFileStore extends FileCopyException {
    public DualFileStore(File file, File file2, String str) {
        super(file, file2, str);
    }
}

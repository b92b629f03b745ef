/*
 * Keeps the parts needed to read an asset and write it to a file. The constructor chooses a
 * version byte table from the device API level. Method a opens an asset as a stream through its
 * file descriptor. Method b hands an int and a value to a DeferredCall2, which then runs on the
 * supplied executor.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetFileStore {

    public final Executor executor;
    public final FileCallback callback;
    public final String assetName;
    public final File file;
    public boolean ready;
    public final byte[] version;
    public byte[] data;
    public FileListener[] entries;

    public AssetFileStore(AssetManager assetManager, Executor executor, FileCallback fileManager, String name, File file) {
        
        this.ready = false;
        this.executor = executor;
        this.callback = fileManager;
        this.assetName = name;
        this.file = file;
        // API 31 and above, 28 to 30, 27 and 26 each get their own table. Below 26 the version
        // stays null.
        int i = Build.VERSION.SDK_INT;
        byte[] versionBytes = null;
        if (i >= 31) {
            versionBytes = VersionTables.forApi31;
        } else if (i == 28 || i == 29 || i == 30) {
            versionBytes = VersionTables.forApi28;
        } else if (i == 27) {
            versionBytes = VersionTables.forApi27;
        } else if (i == 26) {
            versionBytes = VersionTables.forApi26;
        }
        this.version = versionBytes;
    }

    /**
     * Returns null when the asset cannot be opened this way, so callers must check for null.
     */
    public final FileInputStream a(AssetManager assetManager, String str) throws IOException {
        
        try {
            // openFd needs the asset stored uncompressed in the package. A compressed or missing
            // asset throws FileNotFoundException, which is caught here rather than passed to the
            // caller.
            return assetManager.openFd(str).createInputStream();
        } catch (FileNotFoundException exception) {
            String message = exception.getMessage();
            if (message != null) {
                message.contains("compressed");
            }
            return null;
        }
    }

    public final void b(int i, Serializable obj) {
        
        // The work runs on the executor's thread, not the caller's. When it runs and in what order
        // depends on the executor.
        this.executor.execute(new DeferredCall2(this, i, obj));
    }
}

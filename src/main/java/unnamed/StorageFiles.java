package unnamed;

import android.content.Context;

import java.io.File;

/** Finds a picture the user stored for a screen. */
public final class StorageFiles {
    private StorageFiles() {
    }

    /**
     * The file at path if it exists; else a file of the same name in this app's external files
     * folder (the path names that folder under a placeholder package); else one in the theme
     * folder themeDir. Null when none exists.
     */
    public static File resolve(Context context, String path, String themeDir) {
        File file = new File(path);
        if (file.exists()) {
            return file;
        }
        String name = file.getName();
        if (context != null) {
            File dir = context.getExternalFilesDir(null);
            if (dir != null) {
                File own = new File(dir, name);
                if (own.exists()) {
                    return own;
                }
            }
        }
        if (themeDir != null && themeDir.length() != 0) {
            File themed = new File(themeDir, name);
            if (themed.exists()) {
                return themed;
            }
        }
        return null;
    }
}

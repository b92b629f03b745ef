package unnamed;

import java.io.File;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;
import kotlin.io.OnErrorAction;
import kotlin.text.Charsets;

/** kotlin.io file helpers (FilesKt) as the app calls them; text defaults to UTF-8. */
public final class FileUtils {
    public static final String readText(File file, Charset charset) {
        return FilesKt.readText(file, charset);
    }

    public static final byte[] readBytes(File file) {
        return FilesKt.readBytes(file);
    }

    public static final void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    public static final void writeText(File file, String text, Charset charset) {
        FilesKt.writeText(file, text, charset);
    }

    public static final void appendText(File file, String text) {
        FilesKt.appendText(file, text, Charsets.UTF_8);
    }

    /** Copies source over target, creating the target's folders. */
    public static final File copy(File source, File target) {
        return FilesKt.copyTo(source, target, true, 8192);
    }

    public static final File copyFile(File source, File target) {
        return FilesKt.copyTo(source, target, true, 8192);
    }

    /** Copies a file, or a folder with everything in it, over target; false when a copy fails. */
    public static final boolean copyRecursive(File source, File target) {
        return FilesKt.copyRecursively(source, target, true, (file, e) -> OnErrorAction.TERMINATE);
    }

    public static final boolean deleteRecursive(File file) {
        return FilesKt.deleteRecursively(file);
    }
}

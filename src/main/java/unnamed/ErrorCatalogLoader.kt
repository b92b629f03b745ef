package unnamed

import android.content.Context
import java.io.File

/**
 * Loads ErrorCatalog from the file FILE_NAME in the app's storage folder: one code per line,
 * "CODE;description" (a tab also separates). Blank lines and lines starting with '#' are skipped.
 */
object ErrorCatalogLoader {
    const val FILE_NAME = "error_codes.txt"

    @JvmStatic
    fun load(context: Context) {
        val file = File(SpeedCameraHelper.getStoragePath(context).toString(), FILE_NAME)
        if (!file.exists()) return
        val loaded = HashMap<String, String>()
        file.forEachLine(Charsets.UTF_8) { line ->
            val text = line.trim()
            if (text.isEmpty() || text.startsWith("#")) return@forEachLine
            val cut = text.indexOfFirst { it == ';' || it == '\t' }
            if (cut <= 0) return@forEachLine
            loaded[text.substring(0, cut).trim().uppercase()] = text.substring(cut + 1).trim()
        }
        synchronized(ErrorCatalog.lock) {
            ErrorCatalog.descriptions.putAll(loaded)
        }
    }
}

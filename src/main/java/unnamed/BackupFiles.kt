package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.storage.StorageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The application context for code that has none at hand (set by VestaXR at start), and the file
 * work of the USB-flash backup and export: finding the flash volume, copying folder trees with
 * names a FAT volume accepts, checking sizes afterwards, and the su fallback on rooted head units.
 */
object BackupFiles {
    /** Set by VestaXR.onCreate. */
    @JvmField
    var appContext: Context? = null

    /** The value SynchronizedLazy holds until its initializer has run. */
    @JvmField
    val UNINITIALIZED: Any = Any()

    /** The same application context, for Kotlin callers. */
    @JvmStatic
    val context: Context?
        get() = appContext

    /** The app's folder on external storage, relative to a volume root. */
    @JvmStatic
    fun getAppDataPath(): String = "Android/data/" + (appContext?.packageName ?: "welsafen.VestaGP") + "/files"

    /**
     * The first mounted removable volume other than the primary storage, with its raw
     * /mnt/media_rw path; null when no flash is plugged in.
     */
    @JvmStatic
    @SuppressLint("NewApi")
    fun findFlashVolume(): UsbFlash? {
        val context = appContext ?: return null
        val manager = context.getSystemService(Context.STORAGE_SERVICE) as? StorageManager ?: return null
        for (volume in manager.storageVolumes) {
            if (volume.isPrimary || !volume.isRemovable || volume.state != "mounted") continue
            val uuid = volume.uuid
            val root = if (Build.VERSION.SDK_INT >= 30) volume.directory else null
            val dir = root ?: if (uuid != null) File("/storage/$uuid") else continue
            val raw = if (uuid != null) File("/mnt/media_rw/$uuid") else null
            return UsbFlash(dir, raw, uuid)
        }
        return null
    }

    /** True when child is parent itself or lies inside it (canonical paths). */
    @JvmStatic
    fun isInside(child: File, parent: File): Boolean {
        val c = try { child.canonicalPath } catch (e: Exception) { child.absolutePath }
        val p = try { parent.canonicalPath } catch (e: Exception) { parent.absolutePath }
        return c == p || c.startsWith(p.trimEnd('/') + "/")
    }

    /** Writes, reads back and deletes a probe file: true only when all three work. */
    @JvmStatic
    fun canReallyWrite2(dir: File): Boolean {
        val probe = File(dir, ".vxr_write_test")
        return try {
            probe.writeText("ok")
            val ok = probe.readText() == "ok"
            probe.delete()
            ok
        } catch (e: Exception) {
            probe.delete()
            false
        }
    }

    /** The name with the characters FAT does not allow replaced by "_". */
    @JvmStatic
    fun sanitizeName(name: String): String = name.replace(Regex("[\\\\/:*?\"<>|]"), "_")

    /**
     * Copies the files of src into dst; flatMode takes only the files directly in src, otherwise
     * subfolders are copied along. onFile gets the size of each copied file.
     */
    @JvmStatic
    fun copyTree(src: File, dst: File, overwrite: Boolean, flatMode: Boolean, onFile: (Long) -> Unit) {
        dst.mkdirs()
        val children = src.listFiles() ?: return
        for (child in children) {
            val target = File(dst, sanitizeName(child.name))
            if (child.isDirectory) {
                if (!flatMode) copyTree(child, target, overwrite, false, onFile)
            } else if (overwrite || !target.exists()) {
                child.copyTo(target, true)
                onFile(child.length())
            }
        }
    }

    /**
     * Compares the size of every file of src with its copy in dst; returns how many differ or
     * are missing, with up to sampleLimit of their names.
     */
    @JvmStatic
    fun collectFileEntries(src: File, dst: File, flatMode: Boolean, sampleLimit: Int): SizeCheck {
        val sample = ArrayList<Any?>()
        var mismatches = 0
        fun walk(from: File, to: File) {
            val children = from.listFiles() ?: return
            for (child in children) {
                val target = File(to, sanitizeName(child.name))
                if (child.isDirectory) {
                    if (!flatMode) walk(child, target)
                } else if (!target.isFile || target.length() != child.length()) {
                    mismatches++
                    if (sample.size < sampleLimit) sample.add(child.name)
                }
            }
        }
        walk(src, dst)
        return SizeCheck(mismatches, sample)
    }

    @JvmStatic
    fun countFiles(dir: File): Int = dir.walkTopDown().count { it.isFile }

    @JvmStatic
    fun directorySize(dir: File): Long = dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }

    /** True when su grants root ("id" reports uid=0). */
    @JvmStatic
    fun detectRoot(): Boolean {
        return try {
            val process = ProcessBuilder("su", "-c", "id").redirectErrorStream(true).start()
            val output = process.inputStream.bufferedReader().readText()
            process.waitFor(5, TimeUnit.SECONDS) && process.exitValue() == 0 && output.contains("uid=0")
        } catch (e: Exception) {
            false
        }
    }

    /** Runs the shell script as root; true when it exits with 0 within two minutes. */
    @JvmStatic
    fun runSuCommand(script: String): Boolean {
        return try {
            val process = ProcessBuilder("su").redirectErrorStream(true).start()
            process.outputStream.bufferedWriter().use {
                it.write(script)
                it.write("\nexit\n")
            }
            process.inputStream.bufferedReader().readText()
            process.waitFor(2, TimeUnit.MINUTES) && process.exitValue() == 0
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The tree the user granted for the flash drive through the Storage Access Framework (a
     * persisted permission on content://com.android.externalstorage.documents/tree/<uuid>:...),
     * with the id of its folder document; null without such a grant.
     */
    private fun safTree(context: Context, flash: UsbFlash): kotlin.Pair<android.net.Uri, String>? {
        val uuid = flash.volumeId ?: return null
        for (permission in context.contentResolver.persistedUriPermissions) {
            val uri = permission.uri
            if (!permission.isWritePermission || uri.authority != "com.android.externalstorage.documents") continue
            val treeId = try { android.provider.DocumentsContract.getTreeDocumentId(uri) } catch (e: Exception) { continue }
            if (treeId.startsWith("$uuid:")) return kotlin.Pair(uri, treeId)
        }
        return null
    }

    /** The child documents of a folder document: name → (document id, is folder, size). */
    private fun safChildren(context: Context, tree: android.net.Uri, parentId: String): Map<String, Triple<String, Boolean, Long>> {
        val result = LinkedHashMap<String, Triple<String, Boolean, Long>>()
        val children = android.provider.DocumentsContract.buildChildDocumentsUriUsingTree(tree, parentId)
        val columns = arrayOf(
            android.provider.DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            android.provider.DocumentsContract.Document.COLUMN_DISPLAY_NAME,
            android.provider.DocumentsContract.Document.COLUMN_MIME_TYPE,
            android.provider.DocumentsContract.Document.COLUMN_SIZE
        )
        context.contentResolver.query(children, columns, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                val folder = cursor.getString(2) == android.provider.DocumentsContract.Document.MIME_TYPE_DIR
                result[cursor.getString(1)] = Triple(cursor.getString(0), folder, cursor.getLong(3))
            }
        }
        return result
    }

    /** The "mounted" folder of the granted tree, created when missing; null when it can't be. */
    private fun safMountedFolder(context: Context, tree: android.net.Uri, treeId: String, create: Boolean): String? {
        safChildren(context, tree, treeId)["mounted"]?.let { if (it.second) return it.first }
        if (!create) return null
        val parent = android.provider.DocumentsContract.buildDocumentUriUsingTree(tree, treeId)
        val made = android.provider.DocumentsContract.createDocument(context.contentResolver, parent,
            android.provider.DocumentsContract.Document.MIME_TYPE_DIR, "mounted") ?: return null
        return android.provider.DocumentsContract.getDocumentId(made)
    }

    /**
     * Writes files into the "mounted" folder of the flash drive through the Storage Access
     * Framework (UsbBackupWorker's second way, after the direct paths): needs a tree permission the
     * user granted for the drive; without one, or when nothing could be written, it logs why and
     * returns null or a failed result, and the worker goes on to the root shell.
     */
    @JvmStatic
    fun copyToSafTree(context: Context, flash: UsbFlash, files: List<File>, log: OperationLog, listener: UsbTransferCallback?): BackupResult? {
        return try {
            val (tree, treeId) = safTree(context, flash) ?: run {
                log.append("SAF: нет выданного разрешения на флешку")
                return null
            }
            val folderId = safMountedFolder(context, tree, treeId, true) ?: run {
                log.append("SAF: не удалось создать папку mounted")
                return null
            }
            val existing = safChildren(context, tree, folderId)
            val folder = android.provider.DocumentsContract.buildDocumentUriUsingTree(tree, folderId)
            var count = 0
            var bytes = 0L
            for (file in files) {
                existing[file.name]?.let {
                    android.provider.DocumentsContract.deleteDocument(context.contentResolver,
                        android.provider.DocumentsContract.buildDocumentUriUsingTree(tree, it.first))
                }
                val doc = android.provider.DocumentsContract.createDocument(context.contentResolver, folder,
                    "application/octet-stream", sanitizeName(file.name))
                if (doc == null) {
                    log.append("SAF: не создан " + file.name)
                    continue
                }
                context.contentResolver.openOutputStream(doc)?.use { out -> file.inputStream().use { it.copyTo(out) } }
                count++
                bytes += file.length()
                listener?.onProgress(count, bytes)
            }
            if (count > 0) {
                log.append("✅ SAF-запись успешна: $count файлов")
                BackupResult(bytes, count, log.build())
            } else {
                BackupResult(false, 0, 0L, "SAF: файлы не записаны", log.build())
            }
        } catch (e: Exception) {
            log.append("SAF: " + e.javaClass.simpleName + ": " + e.message)
            null
        }
    }

    /**
     * Reads the files of the drive's "mounted" folder through the Storage Access Framework into
     * target (UsbBackupWorker's restore, second way); null or a failed result as copyToSafTree.
     */
    @JvmStatic
    fun restoreFromSaf(context: Context, flash: UsbFlash, target: File, log: OperationLog, listener: UsbTransferCallback?): BackupResult? {
        return try {
            val (tree, treeId) = safTree(context, flash) ?: run {
                log.append("SAF: нет выданного разрешения на флешку")
                return null
            }
            val folderId = safMountedFolder(context, tree, treeId, false) ?: run {
                log.append("SAF: на флешке нет папки mounted")
                return null
            }
            var count = 0
            var bytes = 0L
            for ((name, entry) in safChildren(context, tree, folderId)) {
                if (entry.second) continue
                val doc = android.provider.DocumentsContract.buildDocumentUriUsingTree(tree, entry.first)
                context.contentResolver.openInputStream(doc)?.use { input ->
                    File(target, name).outputStream().use { input.copyTo(it) }
                } ?: continue
                count++
                bytes += File(target, name).length()
                listener?.onProgress(count, bytes)
            }
            if (count > 0) {
                log.append("✅ SAF-чтение успешно: $count файлов")
                BackupResult(bytes, count, log.build())
            } else {
                BackupResult(false, 0, 0L, "SAF: в папке mounted нет файлов", log.build())
            }
        } catch (e: Exception) {
            log.append("SAF: " + e.javaClass.simpleName + ": " + e.message)
            null
        }
    }

    /**
     * Copies source over the database databaseName of the app (and a non-empty "-wal" beside it)
     * off the main thread; the result holds the database file or the failure.
     */
    @JvmStatic
    suspend fun copyFileSuspend(context: Context, databaseName: String, source: File, onProgress: (Long) -> Unit): Result<File> =
        withContext(Dispatchers.IO) {
            runCatching {
                if (!source.isFile) throw java.io.FileNotFoundException(source.absolutePath)
                val target = context.getDatabasePath(databaseName)
                target.parentFile?.mkdirs()
                source.copyTo(target, true)
                onProgress(target.length())
                val wal = File(source.absolutePath + "-wal")
                val targetWal = File(target.absolutePath + "-wal")
                if (wal.isFile && wal.length() > 0L) wal.copyTo(targetWal, true) else targetWal.delete()
                target
            }
        }
}

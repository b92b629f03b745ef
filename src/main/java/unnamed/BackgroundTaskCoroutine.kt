package unnamed

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import welsafen.VestaGP.MainService

// ── Счётчики, передаваемые по ссылке в рекурсивное копирование: CopyCounter и ByteCounter ──
// (mutable holders let every recursive call add to one shared total; bytes use Long because large
// copies can pass the Int range).

/**
 * Copies the folder [path] of the USB flash drive into [folder] of the app's storage off the main
 * thread (CopyToDriveCoroutine.copyFromUsb).
 */
suspend fun copyFolderFromFlash(context: Context, path: String, folder: String, recursive: Boolean): BackupResult =
    withContext(Dispatchers.IO) { FlashFolderCopy(path, context, folder, recursive).copyFolderFromFlash() }

private class FlashFolderCopy(
    private val path: String,
    private val context: Context,
    private val folder: String,
    private val recursive: Boolean,
) {

    /**
     * Копирует файлы из папки [path] на USB-флешке в папку-приёмник
     * (подпапка [folder] базового каталога сервиса).
     * Вложенные папки копируются только при [recursive] = true.
     */
    fun copyFolderFromFlash(): BackupResult {
        // Created outside try so the catch branch can still return whatever was logged before the
        // failure.
        val log = StringBuilder()
        return try {
            val flash = BackupFiles.findFlashVolume()
            if (flash == null) {
                return BackupResult(
                    ok = false, filesCopied = 0, bytesCopied = 0,
                    error = "USB-флешка не найдена. Подключите флешку и попробуйте снова.",
                    log = log.toString(),
                )
            }
            val source = File(flash.root, path)
            log.appendLine("Источник: ${source.absolutePath}")

            if (!source.exists() || !source.isDirectory) {
                return BackupResult(
                    ok = false, filesCopied = 0, bytesCopied = 0,
                    error = "На флешке нет папки '$path' (${source.absolutePath}).",
                    log = log.toString(),
                )
            }

            // listFiles() returns null on an I/O error, which is treated like an empty folder.
            val files = source.listFiles() ?: emptyArray()
            if (files.isEmpty()) {
                return BackupResult(
                    ok = false, filesCopied = 0, bytesCopied = 0,
                    error = "Папка '$path' на флешке пуста.",
                    log = log.toString(),
                )
            }
            val basePath = if (MainService.currentStatus.isNotEmpty()) {
                MainService.currentStatus
            } else {
                MainService.getStoragePath(context).toString()
            }
            // A blank folder name copies straight into the base directory.
            val privDir = if (folder.isBlank()) {
                File(basePath)
            } else {
                File(basePath, folder)
            }

            // exists() comes first because mkdirs() also returns false for a folder that is
            // already there.
            if (!privDir.exists() && !privDir.mkdirs()) {
                return BackupResult(
                    ok = false, filesCopied = 0, bytesCopied = 0,
                    error = "Не удалось создать папку-приёмник: ${privDir.absolutePath}",
                    log = log.toString(),
                )
            }
            log.appendLine("Приёмник: ${privDir.absolutePath}")
            val countCopy = CopyCounter()
            val countBytes = ByteCounter()
            for (file in files) {
                copyRecursive(
                    recursive = recursive,
                    counter = countCopy,
                    source = source,
                    log = log,
                    bytes = countBytes, file, privDir
                )
            }

            val copied = countCopy.count
            // Entries existed but nothing was copied: only subfolders with recursive = false, or
            // every file copy failed.
            if (copied == 0) {
                return BackupResult(
                    ok = false, filesCopied = 0, bytesCopied = 0,
                    error = "В папке '$path' на флешке нет файлов для копирования" +
                        (if (!recursive) " (вложенные папки копируются при recursive = true)" else "") + ".",
                    log = log.toString(),
                )
            }

            BackupResult(
                ok = true,
                filesCopied = copied,
                bytesCopied = countBytes.count,
                error = null,
                log = log.toString(),
            )

        } catch (t: Throwable) {
            // Catches Errors too; a null message falls back to the class name.
            BackupResult(
                ok = false, filesCopied = 0, bytesCopied = 0,
                error = t.message ?: "Неизвестная ошибка: ${t.javaClass.simpleName}",
                log = log.toString(),
            )
        }
    }

    companion object {
        fun copyRecursive(
            recursive: Boolean,
            counter: CopyCounter,
            source: File,
            log: StringBuilder,
            bytes: ByteCounter,
            file: File,
            privDir: File,
        ) {
            if (file.isDirectory) {
                if (recursive) {
                    // Воссоздаём подпапку в приёмнике и рекурсивно копируем внутрь
                    val nested = File(privDir, file.name)
                    // A subfolder that cannot be created is logged and its whole subtree skipped;
                    // other entries still copy.
                    if (!nested.exists() && !nested.mkdirs()) {
                        log.appendLine("Не удалось создать папку: ${nested.absolutePath}")
                        return
                    }
                    file.listFiles()?.forEach { child ->
                        copyRecursive(
                            recursive = recursive,
                            counter = counter,
                            file = child,
                            privDir = nested,
                            source = source,
                            log = log,
                            bytes = bytes
                        )
                    }
                }
                // При recursive = false вложенные папки пропускаются
            } else if (file.isFile) {
                try {
                    // A file of the same name already in the receiver is overwritten, since
                    // FileOutputStream truncates it.
                    val outFile = File(privDir, file.name)
                    FileInputStream(file).use { input ->
                        FileOutputStream(outFile).use { output ->
                            val copied = input.copyTo(output)
                            // Bytes are added before the streams close, so a failure while closing
                            // adds them to the total without counting the file.
                            bytes.count += copied
                        }
                    }
                    // Counted only once both streams closed without an exception.
                    counter.count++
                    log.appendLine("Скопирован: ${file.relativeTo(source).path} (${file.length()} байт)")
                } catch (t: Throwable) {
                    // A failed file is only logged; the remaining files keep copying.
                    log.appendLine("Ошибка копирования ${file.name}: ${t.message}")
                }
            }
        }
    }
}

/**
 * Background jobs launched from Java, chosen by kind:
 * 3 (SpeedCameraHelper, media flag 14 set): after the second the resume task also waits, sends
 *   the media action [second] (MEDIA_ACTION type 6) from the context [first];
 * 5 (Main_Deimon_Activity.loadBackgroundFile): decodes the background picture at the path [third]
 *   off the main thread and shows it; the key [second] then names what is shown. A file that does
 *   not decode brings back the default background. backgroundLoading is cleared at the end;
 * 7 (PipUiCoroutine): runs the block [second] and completes the deferred [first] with its result
 *   or its failure.
 */
class BackgroundTaskCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor(first: Any?, second: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) :
        this(first, second, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind.toInt()) {
            3 -> {
                kotlinx.coroutines.delay(1000L)
                (first as Context).sendBroadcast(second as android.content.Intent)
            }
            5 -> {
                val activity = first as welsafen.VestaGP.Main_Deimon_Activity
                try {
                    val bitmap = withContext(Dispatchers.IO) { android.graphics.BitmapFactory.decodeFile(third as String) }
                    if (bitmap != null) {
                        val view = activity.getImageViewBackground()
                        view.setBackgroundResource(0)
                        view.setImageBitmap(bitmap)
                        activity.backgroundKey = second as String
                    } else {
                        activity.setDefaultBackground()
                    }
                } finally {
                    activity.backgroundLoading = false
                }
            }
            7 -> {
                val deferred = first as kotlinx.coroutines.CompletableDeferred<Any?>
                val block = second as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
                try {
                    deferred.complete(block(scope))
                } catch (e: Throwable) {
                    deferred.completeExceptionally(e)
                }
            }
        }
    }
}

/*
 * Copies an app folder to a USB flash drive and returns a BackupResult that always carries the
 * operation log text. exportFolder first checks for the drive, a non-empty source and a nonzero
 * total size, then tries a direct file copy into each root of the drive, and only after that a
 * shell script run through su, which buildCopyCommands and shellQuote build. Each direct attempt
 * creates the target, makes a test write, copies with progress callbacks and then compares file
 * sizes. The remaining functions send periodic download notifications, run a block inside a
 * session transaction and resume a continuation, and close the USB serial device while clearing
 * the shared connection flags.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.miririx.OtherFunctionPack
import java.io.File
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import welsafen.VestaGP.MainService
import welsafen.VestaGP.R
import welsafen.VestaGP.UsbService2024

/**
 * Экспорт папки приложения на USB-флешку и сопутствующие фоновые задачи USB.
 */
object UsbExportWorker {

    /** Заключает путь в одинарные кавычки для sh, экранируя кавычки внутри. */
    private fun shellQuote(path: String): String = "'" + path.replace("'", "'\\''") + "'"

    /**
     * Формирует команды mkdir/cp для копирования дерева src → dest через su.
     * При flatMode подпапки источника пропускаются.
     */
    fun buildCopyCommands(flatMode: Boolean, commands: java.util.ArrayList<String>, src: java.io.File, dest: java.io.File) {
        // listFiles gives null for a path that is not a readable directory; nothing is added then,
        // which also ends the recursion.
        val children = src.listFiles() ?: return
        for (child in children) {
            if (flatMode && child.isDirectory) continue
            // Only the target name is sanitized; the cp source keeps the real path, so the two
            // names may differ.
            val name = BackupFiles.sanitizeName(child.name)
            val target = java.io.File(dest, name)
            if (child.isDirectory) {
                // The mkdir line is added before the recursive call, so in the script each folder
                // is created before any cp into it.
                commands.add("mkdir -p ${shellQuote(target.absolutePath)}")
                buildCopyCommands(flatMode, commands, child, target)
            } else if (child.isFile) {
                // shellQuote closes the quote around any single quote inside, for example /x/it's
                // becomes '/x/it'\''s', so spaces and quotes in paths reach cp unchanged.
                commands.add("cp -f ${shellQuote(child.absolutePath)} ${shellQuote(target.absolutePath)}")
            }
        }
    }

    /**
     * Экспорт папки приложения на USB-флешку: сначала прямая запись в каждый
     * корень флешки, затем запись через root (su).
     * @param flatMode если true — пишем только прямые файлы источника без
     *   подпапок; иначе копирование рекурсивное.
     */
    suspend fun exportFolder(
        ctx: Context,
        appDir: File,
        flatMode: Boolean,
        destSubPath: String,
        callback: UsbTransferCallback
    ): BackupResult {
        // Messages build up in this log, and its text() goes into every result, including the
        // failure results.
        val log_ = OperationLog(ctx)
        // The outer try turns any Exception into a failure result; each direct-write attempt also
        // has its own catch.
        return try {
            val flash = BackupFiles.findFlashVolume()
            if (flash == null) {
                log_.logStorage("Экспорт прерван: флешка не найдена")
                return BackupResult(false, 0, 0L,
                    "USB-флешка не найдена.\nПодключите флешку и попробуйте снова.", log_.text())
            }

            if (!appDir.isDirectory) {
                log_.logStorage("Экспорт прерван: папка не найдена: ${appDir.absolutePath}")
                return BackupResult(false, 0, 0L,
                    "Папка приложения не найдена:\n${appDir.absolutePath}", log_.text())
            }

            // In flat mode only direct files are counted, which matches what flat copying writes;
            // this count is also what a successful root copy reports.
            val filesCount = if (flatMode) {
                appDir.listFiles()?.count { it.isFile } ?: 0
            } else {
                BackupFiles.countFiles(appDir)
            }
            if (filesCount == 0) {
                log_.logStorage("Экспорт прерван: папка пуста: ${appDir.absolutePath}")
                return BackupResult(false, 0, 0L,
                    "Папка приложения пуста:\n${appDir.absolutePath}", log_.text())
            }

            // Сумма размеров с учётом flatMode.
            var totalBytes = 0L
            // For example, a 10-byte file and a subfolder holding 5 bytes give 10 in flat mode and
            // 15 in recursive mode.
            appDir.listFiles()?.forEach {
                totalBytes += if (flatMode) {
                    if (it.isFile) it.length() else 0L
                } else {
                    if (it.isDirectory) BackupFiles.directorySize(it) else it.length()
                }
            }

            log_.logStorage("Источник: ${appDir.absolutePath} (файлов: $filesCount)")
            log_.logStorage("Путь назначения на флешке: ${if (destSubPath.isBlank()) "/" else destSubPath}")

            // Files may exist and still all be empty; the export is refused in that case as well.
            if (totalBytes == 0L) {
                log_.logStorage("Экспорт прерван: все файлы в ${appDir.absolutePath} имеют 0 байт")
                return BackupResult(false, 0, 0L,
                    "Все файлы в папке приложения пустые (0 байт):\n${appDir.absolutePath}",
                    log_.text())
            }

            // Оба корня флешки без пустых и повторяющихся.
            val candidatesList = arrayOf(flash.root, flash.rawRoot).filterNotNull().distinct()

            // Every failed check moves on to the next root with continue; the first verified copy
            // returns at once.
            for (candidate in candidatesList) {
                // A blank destSubPath writes straight into the drive root.
                val targetFlash = if (destSubPath.isBlank()) candidate else java.io.File(candidate, destSubPath)
                log_.logStorage("── Прямая запись: ${targetFlash.absolutePath}")
                try {
                    // Если назначение совпадает с источником (или лежит внутри) —
                    // копировать нельзя, файлы обнулятся.
                    if (BackupFiles.isInside(targetFlash, appDir)) {
                        log_.logStorage("Назначение совпадает с источником или лежит внутри него — пропускаем, иначе файлы обнулятся: ${targetFlash.absolutePath}")
                        continue
                    }
                    // An existing folder is reused, and copyTree is told to overwrite files
                    // already there.
                    if (!targetFlash.exists() && !targetFlash.mkdirs()) {
                        log_.logStorage("mkdirs = false (нет прав на создание папки)")
                        continue
                    }
                    if (!BackupFiles.canReallyWrite2(targetFlash)) {
                        log_.logStorage("Тестовая запись не удалась — пропускаем")
                        continue
                    }

                    var copiedFiles = 0
                    var copiedBytes = 0L
                    // The callback runs once per copied file with that file's byte count, so
                    // progress is a running total: files of 3 and 7 bytes give onProgress(1,3) and
                    // then onProgress(2,10).
                    BackupFiles.copyTree(appDir, targetFlash, overwrite = true, flatMode = flatMode) { bytes: Long ->
                        copiedFiles++
                        copiedBytes += bytes
                        callback.onProgress(copiedFiles, copiedBytes)
                    }
                    if (copiedFiles <= 0) { log_.logStorage("Файлы не скопированы (filesCount=0)"); continue }

                    // Сверка размеров скопированных файлов с источником.
                    val v = BackupFiles.collectFileEntries(appDir, targetFlash, flatMode, 4)
                    if (v.mismatches > 0) { log_.logStorage("⚠ Скопировано $copiedFiles файлов, но размеры не совпали у ${v.mismatches}: ${v.sample.joinToString("; ")} — способ отклонён"); continue }
                    log_.logStorage("✅ Прямая запись успешна: $copiedFiles файлов (размеры совпали)")
                    // The byte total reported here is what the callbacks counted, not the
                    // totalBytes computed earlier.
                    return BackupResult(copiedBytes, copiedFiles, log_.text())
                } catch (e: Throwable) {
                    // An error in one root is only logged, and the loop goes on to the next root.
                    log_.logStorage("Ошибка прямой записи: ${e.javaClass.simpleName}: ${e.message}")
                }
            }

            // Запись через root (su).
            log_.logStorage("── Способ root (su)")
            // The root method uses only flash.root, never rawRoot.
            if (BackupFiles.detectRoot()) {
                val rootPath = if (destSubPath.isBlank()) flash.root else java.io.File(flash.root, destSubPath)
                if (BackupFiles.isInside(rootPath, appDir)) { log_.logStorage("root: назначение совпадает с источником — пропускаем: ${rootPath.absolutePath}") }
                else {
                    val commands = arrayListOf<String>()
                    // The first command creates the destination itself; the lines from
                    // buildCopyCommands are then joined with newlines into one su script.
                    commands.add("mkdir -p ${shellQuote(rootPath.absolutePath)}")
                    buildCopyCommands(flatMode, commands, appDir, rootPath)
                    log_.logStorage("root: подготовлено команд копирования: ${commands.size}")
                    val rootOk = BackupFiles.runSuCommand(commands.joinToString("\n"))
                    // Sizes are checked even after a failed su run, but the result is read only
                    // when rootOk is true.
                    val verifyResult2 = BackupFiles.collectFileEntries(appDir, rootPath, flatMode, 4)
                    // A failed su exit code ends the root way, because files already on the drive
                    // could pass the size check below without being written now.
                    if (!rootOk) {
                        log_.logStorage("⚠ su-скрипт завершился с ошибкой")
                    } else if (verifyResult2.mismatches > 0) {
                        log_.logStorage("⚠ Root: размеры не совпали у ${verifyResult2.mismatches}: ${verifyResult2.sample.joinToString("; ")}")
                    } else if (filesCount > 0) {
                        log_.logStorage("✅ Root-запись успешна: $filesCount файлов (размеры совпали)")
                        // The counts come from the source figures computed earlier, because the su
                        // script reports no per-file totals.
                        return BackupResult(totalBytes, filesCount, log_.text())
                    } else {
                        log_.logStorage("Root-запись: ни один файл не скопирован")
                    }
                }
            } else log_.logStorage("Root (su) недоступен")

            log_.logStorage("❌ Способы записи исчерпаны")
            // Reached after every direct root has failed and the root method has failed or is
            // unavailable.
            BackupResult(false, 0, 0L, "Не удалось записать папку на флешку (File API, raw, root).", log_.text())
        } catch (e: Exception) {
            // The full stack trace goes to the debug log, while the operation log keeps only the
            // class and message.
            VestaHelpers.logDebugMessage(ctx, "BackupManager ",
                "ExportFolder error: " + Log.getStackTraceString(e),
                System.currentTimeMillis())
            log_.logStorage("Непредвиденная ошибка: ${e.javaClass.simpleName}: ${e.message}")
            BackupResult(false, 0, 0L, "Ошибка экспорта: ${e.message}", log_.text())
        }
    }

    /**
     * Пока идёт загрузка и есть доступ в интернет, раз в 5 секунд показывает
     * уведомление с объёмом скачанного файла и общим размером.
     */
    suspend fun reportProgress(isDownloading: BusyFlag, fileRef: ErrorHolder, ctx: Context, totalRef: CopyCounter) {
        // Both conditions are checked once per cycle, so the loop can run up to 5 seconds after
        // the download stops or internet access drops.
        while (isDownloading.busy && OtherFunctionPack.наличиеДоступаИнтернет) {
            try {
                // A null file reference throws NullPointerException, which the catch below
                // absorbs; that cycle shows no notification but still waits.
                val sizeM = (fileRef.value as File?)!!.length() / 1024f / 1024f
                val totalM = totalRef.count / 1024f / 1024f
                // With %.0f whole megabytes are shown, for example 5242880 bytes gives "Скачано 5
                // Мб".
                val nn = "Скачано %.0f Мб из %.0f Мб".format(sizeM, totalM)
                SpeedCameraHelper.showNotification(false, ctx, nn, R.drawable.wait64)
            } catch (ignored: NullPointerException) {}
            delay(5.seconds)
        }
    }

    /**
     * Выполняет block в транзакции сессии (контекст транзакции Room) и передаёт результат в
     * continuation.
     */
    suspend fun runWithFlashContext(scope: CoroutineScope, session: ConnectionSession, continuation: CancellableContinuation<Any?>, block: suspend CoroutineScope.() -> Any?) {
        // runBlocking holds the IO thread until block finishes inside the transaction; if block
        // throws, the exception leaves this function before the continuation is resumed.
        val result = withContext(Dispatchers.IO) { session.runInTransaction(Callable { runBlocking { block() } }) }
        continuation.resumeWith(Result.success(result))
    }

    /** Закрывает USB-устройство и соединение и сбрасывает флаги подключения. */
    suspend fun detachUsb(ctx: Context?) {
        // reason appears only in the log message below.
        val reason = "DETACHED"
        // Held so that closing cannot overlap another holder of tpmsLock.
        UsbService2024.tpmsLock.withLock {
            try {
                // A failure while closing the device is logged only when ctx is non-null, and the
                // connection is still closed afterwards.
                UsbService2024.serialDevice?.close()
            } catch (closeEx: Throwable) {
                val now = System.currentTimeMillis()
                if (ctx != null) VestaHelpers.logDebugMessage(
                    ctx, ctx.getString(R.string.setting664), "Ошибка закрытия ($reason): ${closeEx.message}", now)
            }
            try {
                UsbService2024.serialConnection?.close()
            } catch (ignored: Throwable) {}
            // Both references are cleared even if close threw, so no other code gets a half-closed
            // handle.
            UsbService2024.serialDevice = null
            UsbService2024.serialConnection = null

            // All connection and reconnect flags are reset while tpmsLock is still held, so other
            // holders of the lock never see a closed device with the flags still set.
            MainService.usbDeviceAttached = false
            MainService.usbDeviceReady = false
            UsbService2024.tpmsReconnectEnabled = false
            UsbService2024.tpmsReconnecting.set(false)
        }
    }
}

/*
 * Runs the two directions of a folder copy between the app's data folder and a flash drive, each
 * started from the folder picker's callback. Each direction shows a progress notification and may
 * first handle the loose files of the root folder once. It then processes the selected folders in
 * order, summing file and byte counts from successful results and collecting one error line per
 * failure, so a failed folder does not stop the rest. Both directions end with one result dialog,
 * and copying from the drive may then ask to confirm a restore.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.withContext
import java.io.File
import welsafen.VestaGP.MainService
import welsafen.VestaGP.R

suspend fun copyToDrive(fragment: WorkSystemFragment, mountPoint: File, selected: List<String>, reserveSelected: Boolean) {
    val ctx = fragment.requireActivity()
    SpeedCameraHelper.showNotification(true, ctx, "Копирование на флешку...", R.drawable.wait64)
    val errors = mutableListOf<String>()
    var total = 0
    var bytes = 0L

    // The preference reset and its 1.5 s pause finish before any export starts.
    if (reserveSelected || selected.contains("mounted")) {
        SpeedCameraHelper.showNotification(true, ctx, "Создание резервных копий баз данных...", R.drawable.wait64)
        AppFacade.helper.resetPreferenceStrings(ctx)
        delay(1500)
    }

    if (reserveSelected) {
        // Falls back to the fixed package name when BackupFiles.appContext is null, so dataPath
        // becomes Android/data/<package>/files.
        val packageName = BackupFiles.appContext?.packageName ?: "welsafen.VestaGP"
        val dataPath = "Android/data/$packageName/files"

        // listFiles returns null when mountPoint is not a readable directory, and the root step is
        // then skipped without recording an error.
        val files = mountPoint.listFiles()
        if (files != null) {
            for (file in files) {
                if (file.isFile) {
                    // The root folder is copied once as a whole if it holds at least one file
                    val rootCounter = UsbTransferCallback { _, _ -> }
                    // The export runs on Dispatchers.IO, and its result comes back to the calling
                    // dispatcher before the counters are updated.
                    val rootResult = withContext(Dispatchers.IO) {
                        UsbExportWorker.exportFolder(ctx, mountPoint, true, dataPath, rootCounter)
                    }
                    if (rootResult.success) {
                        total += rootResult.filesProcessed
                        bytes += rootResult.bytesProcessed
                    } else {
                        errors.add("Файлы корневой папки: ${rootResult.errorMessage}")
                    }
                    break
                }
            }
        }
    }

    for (folder in selected) {
        val sourceFolder = File(mountPoint, folder)
        // For folder "maps" this is <app data path>/maps, paired with the subfolder of mountPoint
        // that has the same name.
        val targetPath = "${BackupFiles.getAppDataPath()}/$folder"
        // This empty callback discards progress reports.
        val folderCounter = UsbTransferCallback { _, _ -> }

        val result2 = withContext(Dispatchers.IO) {
            UsbExportWorker.exportFolder(ctx, sourceFolder, false, targetPath, folderCounter)
        }

        if (result2.success) {
            total += result2.filesProcessed
            bytes += result2.bytesProcessed
        } else {
            // The folder name prefixes the error, and the loop goes on to the next folder.
            errors.add("$folder: ${result2.errorMessage}")
        }
    }

    // The dialog is shown even when every step failed, in which case total and bytes stay 0.
    fragment.showCopyResultDialog("Копирование на флешку", total, bytes, errors)
}

suspend fun copyFromUsb(fragment: WorkSystemFragment, mountPoint: UsbFlash, selected: List<String>, reserveSelected: Boolean) {
    val ctx = fragment.requireActivity()
    SpeedCameraHelper.showNotification(true, ctx, "Копирование с флешки...", R.drawable.wait64)
    val errors = mutableListOf<String>()
    var total = 0
    var bytes = 0L

    val packageName = BackupFiles.appContext?.packageName ?: "welsafen.VestaGP"
    val dataPath = "Android/data/$packageName/files"

    if (reserveSelected) {
        // Root files are looked for on the drive under dataPath, not at the drive's top level.
        val usbDir = File(mountPoint.root, dataPath)
        val files = usbDir.listFiles()
        if (files != null) {
            for (file in files) {
                if (file.isFile) {
                    // The root folder is restored once as a whole if it holds at least one file
                    val rootResult = copyFolderFromFlash(ctx, dataPath, "", false)
                    if (rootResult.success) {
                        total += rootResult.filesProcessed
                        bytes += rootResult.bytesProcessed
                    } else {
                        errors.add("Файлы корневой папки: ${rootResult.errorMessage}")
                    }
                    break
                }
            }
        }
    }

    for (folder in selected) {
        val sourcePath = "$dataPath/$folder"
        // Selected folders pass their own name and true, while the root step passes an empty name
        // and false; for "mounted" the source becomes Android/data/<package>/files/mounted.
        val result = copyFolderFromFlash(ctx, sourcePath, folder, true)

        if (result.success) {
            total += result.filesProcessed
            bytes += result.bytesProcessed
        } else {
            errors.add("$folder: ${result.errorMessage}")
        }
    }

    fragment.showCopyResultDialog("Копирование с флешки", total, bytes, errors)

    // The restore confirmation follows the result dialog only when root files or the "mounted"
    // folder were part of the request.
    if (reserveSelected || selected.contains("mounted")) {
        fragment.showRestoreConfirmDialog()
    }
}

/**
 * The folder picker's action (BackupClickListener events 2 and 3): kind 0 copies the checked
 * folders of the app folder [target] (a File) to the flash drive, kind 1 copies them from the
 * flash drive [target] (a UsbFlash) into the app folder, on the fragment's lifecycle scope.
 */
class CopyToDriveCoroutine(
    private val fragment: WorkSystemFragment,
    private val target: Any,
    completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Byte
) : FolderCopyCallback {
    /**
     * Each call launches a new coroutine on the fragment's lifecycleScope, which cancels the copy
     * with that lifecycle. The target must be a File for kind 0 and a UsbFlash otherwise, or the
     * cast throws inside the coroutine.
     */
    override fun onCopy(folders: List<String>, withRootFiles: Boolean) {
        fragment.lifecycleScope.launch {
            if (kind.toInt() == 0) {
                copyToDrive(fragment, target as File, folders, withRootFiles)
            } else {
                copyFromUsb(fragment, target as UsbFlash, folders, withRootFiles)
            }
        }
    }
}

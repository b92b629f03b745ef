package unnamed

import android.content.Context
import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import welsafen.VestaGP.R

/**
 * The confirm buttons of BackupClickListener for the whole flash drive: mode 1 loads the app
 * folder from the drive (WorkSystemFragment.copyFolderFromFlash); mode 0 saves the database backups
 * ("mounted" copies) and, once the drive has been plugged in again, writes them to it (UsbBackupWorker).
 */
class BackupListener(
    private val fragment: WorkSystemFragment,
    private val flash: UsbFlash,
    private val mode: Byte
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val context = fragment.activity ?: return
        fragment.lifecycleScope.launch {
            if (mode.toInt() == 1) {
                fragment.copyFolderFromFlash(flash)
                return@launch
            }
            SpeedCameraHelper.showNotification(true, context, "Создание резервных копий баз данных...", R.drawable.wait64)
            withContext(Dispatchers.IO) { VestaHelpers.resetPreferenceStrings(context) }
            // WorkSystemFragment.waitForFileExists asks the user to re-plug the drive and waits
            // up to a minute for it.
            if (!fragment.waitForFileExists(flash.root.absolutePath)) {
                SpeedCameraHelper.showNotification(true, context, "Флешка не подключена — сохранение отменено", R.drawable.error64)
                return@launch
            }
            @Suppress("UNCHECKED_CAST")
            val result = withContext(Dispatchers.IO) {
                UsbBackupWorker(context, null, null, 0.toByte()).invoke(this, null)
            } as BackupResult
            showBackupResult(fragment, "Сохранение на флешку", result)
        }
    }
}

/**
 * The confirm button of BackupClickListener event 1: once the flash drive is plugged in again,
 * copies the whole app [folder] to the drive's app data path (UsbExportWorker.exportFolder).
 */
class SaveListener(
    private val fragment: WorkSystemFragment,
    private val flash: UsbFlash,
    private val folder: File,
    private val mode: Byte
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val context = fragment.activity ?: return
        fragment.lifecycleScope.launch {
            // WorkSystemFragment.waitForFileExists asks the user to re-plug the drive and waits
            // up to a minute for it.
            if (!fragment.waitForFileExists(flash.root.absolutePath)) {
                SpeedCameraHelper.showNotification(true, context, "Флешка не подключена — сохранение отменено", R.drawable.error64)
                return@launch
            }
            SpeedCameraHelper.showNotification(true, context, "Копирование папки на флешку...", R.drawable.wait64)
            val result = withContext(Dispatchers.IO) {
                UsbExportWorker.exportFolder(context, folder, false, BackupFiles.getAppDataPath()) { _, _ -> }
            }
            showBackupResult(fragment, "Сохранение папки на флешку", result)
        }
    }
}

/** The result of a save: the count dialog on success, the error and the step log otherwise. */
internal fun showBackupResult(fragment: WorkSystemFragment, title: String, result: BackupResult) {
    if (result.success) {
        fragment.showCopyResultDialog(title, result.filesProcessed, result.bytesProcessed, emptyList())
    } else {
        fragment.showCopyResultDialog(title, result.filesProcessed, result.bytesProcessed,
            listOf((result.errorMessage ?: "") + "\n\n── Лог ──\n" + result.log))
    }
}

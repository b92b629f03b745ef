/*
 * Restores an app database and several settings files from backup copies, and resets USB
 * connection state held in UsbService2024 and MainService. restore overwrites the database named
 * by dbName with backupFile, handles the SQLite -wal and -shm side files, and reports the outcome
 * as a ResultValue. restoreSettings copies named files out of fileTarget, logs errors for each
 * file and marks busyFlag. It then runs two main-thread tasks 2 seconds apart and dismisses the
 * dialog in uiScope. forceReconnect clears shared static state under tpmsLock before asking for a
 * new connection.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import welsafen.VestaGP.MainService
import welsafen.VestaGP.R
import welsafen.VestaGP.UsbService2024

class BackupRestoreCoroutine(
    private val variant: Byte,
    private val backupFile: File? = null,
    private var context: Context? = null,
    private var dbName: String? = null,
    private val dbCallback: DatabaseCloseCoroutine? = null,

    private var uiScope: CoroutineScopeHolder? = null,
    private var fileTarget: File? = null,
    private val busyFlag: BusyFlag? = null
) {

    suspend fun restore(): Any? {

        // backupFile!! sits outside the try, so a null backupFile throws to the caller. A null
        // context, dbCallback or copy error below is caught and returned as a failure result
        // instead.
        val source = backupFile!!
        try {
            if (!source.exists()) {
                return ResultValue(FailureResult2(Exception("Файл резервной копии не найден")))
            }
            val dest = context!!.getDatabasePath(dbName)

            // dbCallback is invoked before the database file is overwritten, and the 300 ms pause
            // follows it before copying starts.
            dbCallback!!.transform(null)
            CoroutineUtils.delay(300.milliseconds)

            FileUtils.copy(source, dest)

            val walSrc = File(source.absolutePath + "-wal")
            val walDst = File(dest.absolutePath + "-wal")
            // When the backup -wal is absent or empty, the destination -wal is deleted so SQLite
            // does not replay a stale log over the restored main file.
            if (walSrc.exists() && walSrc.length() > 0) {
                FileUtils.copy(walSrc, walDst)
            } else {
                walDst.delete()
            }
            val shmDst = File(dest.absolutePath + "-shm")
            // The -shm index is always removed, so SQLite rebuilds it for the new files.
            shmDst.delete()
        } catch (e: Exception) {
            return ResultValue(FailureResult2(e))
        }
        return ResultValue(Unit)
    }

    suspend fun restoreSettings(): Any? {
        val ctx: Context = context!!
        val sharedDir: File = fileTarget!!

        val prefsToCopy = listOf(
            "fuel_XR",
            "SQLBase_task",
            "SQLBase_statistic",
            "setting_widget",
            "speedcam_baseUser"

        )

        // Missing names are skipped. A failed copy is logged and sets busyFlag.busy, and the loop
        // goes on with the next name.
        for (prefName in prefsToCopy) {
            val backupPref: File = File(sharedDir, prefName)

            try {
                if (backupPref.exists()) {

                    val original: File = File(backupFile, prefName)
                    FileUtils.copy(backupPref, original)
                }
            } catch (e: Throwable) {
                val errText: String = CoroutineLauncher.describe(e)
                VestaHelpers.logDebugMessage(ctx, "Резервное восстановление", errText, System.currentTimeMillis())
                busyFlag!!.busy = true


            }
        }
        try {
            val backupMysettings: File = File(sharedDir, "mysettings.xml")
            val destPath = File(ctx.applicationInfo.dataDir, "shared_prefs")
            // mkdirs makes sure the shared_prefs folder exists before mysettings.xml is copied
            // into it.
            destPath.mkdirs()
            if (backupMysettings.exists()) {
                FileUtils.copy(backupMysettings, File(destPath, "mysettings.xml"))
            }
        } catch (e: Throwable) {
            val errText: String = CoroutineLauncher.describe(e)
            VestaHelpers.logDebugMessage(ctx, "Резервное восстановление", errText, System.currentTimeMillis())
        }
        // This runs even if some copies failed. busyFlag!! here throws when busyFlag is null,
        // after the file work is already done.
        CoroutineLauncher.withContext(
            Dispatchers.Main,
            RestoreStatusTask(busyFlag!!, ctx, null, 0.toByte())
        )

        // The two main-thread tasks run 2 seconds apart, and then the dialog held by uiScope is
        // dismissed.
        CoroutineUtils.delay(2.seconds)

        CoroutineLauncher.withContext(
            Dispatchers.Main,
            ContextActionTask(ctx, null, 8.toByte())
        )

        DialogUtils.dismissDialog(uiScope!!)
        return Unit
    }

    suspend fun forceReconnect(ctx: Context, reason: String) {

        // The lock is held across the whole reset, including the 2 second wait, so other code
        // taking tpmsLock waits until the reconnect request has been made.
        UsbService2024.tpmsLock.lock()
        try {
            // Each close is wrapped separately, so a failure in one still lets the other close and
            // the fields below be cleared.
            try {
                UsbService2024.serialDevice?.close()
            } catch (_: Throwable) {
            }
            try {
                UsbService2024.tpmsConnection?.close()
            } catch (_: Throwable) {
            }

            UsbService2024.serialDevice = null
            UsbService2024.tpmsConnection = null
            UsbService2024.tpmsUsbDevice = null
            MainService.A8 = false
            MainService.B8 = false
            UsbService2024.serialOpened = false
            UsbService2024.tpmsReconnecting.set(false)

            val reconnectTag = ctx.getString(R.string.setting664)
            VestaHelpers.logDebugMessage(
                ctx,
                reconnectTag,
                "forceReconnect: состояние сброшено ($reason)",
                System.currentTimeMillis()
            )

            CoroutineUtils.delay(2.seconds)

            try {
                // The reason is reduced to 16 bits: a hash of -1 becomes 65535, so the value
                // passed is always in 0..65535. Errors from the request are only logged.
                UsbService2024.usbSender.requestConnectTPMS(ctx, reason.hashCode() and 0xffff)
            } catch (e: Throwable) {
                val resTag = ctx.getString(R.string.setting664)
                VestaHelpers.logDebugMessage(
                    ctx,
                    resTag,
                    "forceReconnect error ($reason): ${e.message}",
                    System.currentTimeMillis()
                )
            }
        } finally {
            // unlock in finally releases the lock even when the delay is cancelled or logging
            // throws.
            UsbService2024.tpmsLock.unlock()
        }
    }
}

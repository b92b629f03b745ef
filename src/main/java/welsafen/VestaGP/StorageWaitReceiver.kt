/*
 * Waits for storage to be mounted, then unregisters itself and points MainService at the new
 * storage path before running its post-storage setup.
 */
package welsafen.VestaGP

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class StorageWaitReceiver(private val registeredContext: Context) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_MEDIA_MOUNTED) {
            // Unregistering first means a later mount does not run this again; errors such as
            // already being unregistered are ignored.
            try { registeredContext.unregisterReceiver(this) } catch (_: Exception) {}
            // Переинициализируем путь хранения
            val newPath = context.getExternalFilesDir(null)?.path ?: context.filesDir.path
            MainService.applyStoragePath(newPath)
            MainService.storagePath = newPath
            MainService.initAfterStorage(false)
        }
    }
}

package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import welsafen.VestaGP.R

/**
 * Reports the end of a settings restore from backup (BackupRestoreCoroutine.restoreSettings): an
 * error when a file could not be copied back (the flag was raised), otherwise success.
 */
class RestoreStatusTask(
    private val failed: BusyFlag,
    private val context: Context,
    completion: Continuation<Any?>?,
    kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (failed.busy) {
            SpeedCameraHelper.showNotification(true, context, "Не все файлы настроек восстановлены", R.drawable.error64)
        } else {
            SpeedCameraHelper.showNotification(true, context, "Настройки восстановлены. Перезапуск приложения", R.drawable.yes64)
        }
    }
}

package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Restarts the app after its data was restored from a backup (BackupRestoreCoroutine), so the
 * restored databases and settings are loaded.
 */
class ContextActionTask(
    private val context: Context,
    completion: Continuation<Any?>?,
    kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SpeedCameraHelper.restartApp(context, "restore")
    }
}

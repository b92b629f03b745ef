package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Restarts the app after its data was restored from a backup (BackupRestoreCoroutine), so the
 * restored databases and settings are loaded: the preferences this process holds are read again
 * from the restored file (else their next write would put the old values back over it) and the
 * settings reloaded from them, then the app starts over from the splash.
 */
class ContextActionTask(
    private val context: Context,
    completion: Continuation<Any?>?,
    kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("DEPRECATION")
        context.getSharedPreferences("mysettings", Context.MODE_MULTI_PROCESS)
        PreferenceStore.loadSettings(context, 2)
        SpeedCameraHelper.restartApp(context, "restore")
    }
}

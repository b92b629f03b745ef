package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * DiagActions.launchOnMain: on the main thread, shows [first] followed by [second] as the app's
 * notification with the drawable [icon]; mode 1 also writes them to the log ([first] as the tag).
 */
class MainUiJob(
    private val icon: Int,
    private val context: Context,
    private val first: String,
    private val second: String,
    private val mode: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SpeedCameraHelper.showNotification(true, context, if (second.isEmpty()) first else "$first $second", icon)
        if (mode == 1) {
            VestaHelpers.logDebugMessage(context, first, second, System.currentTimeMillis())
        }
    }
}

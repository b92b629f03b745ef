package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import welsafen.VestaGP.R

/**
 * The main-thread end of a failed AMT programming step (AdaptationCoroutine, AdaptationCoroutine2,
 * AdaptationResetCoroutine): the step's error text as an error notice, also written to the step's
 * log. The kind only tells the steps apart.
 */
class ErrorBlock(
    private val context: Context,
    private val error: Throwable,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = error.message ?: error.toString()
        AppFacade.log?.append("Ошибка: ")?.append(message)?.append("\r\n")
        SpeedCameraHelper.showNotification(true, context, message, R.drawable.error64)
    }
}

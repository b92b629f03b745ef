package unnamed

import android.content.Context
import android.provider.Settings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import welsafen.VestaGP.MainService

class OverlayQueueDrainer(
    completion: Continuation<Any?>?,
    private val context: Context,
    private val showOverlayFlag: Boolean
) : suspend (CoroutineScope) -> Unit {

    /** The coroutine body when this is launched as a block. */
    override suspend fun invoke(p1: CoroutineScope) = drain()

    suspend fun drain() {
        try {
            // After a message was handled, pause before the next one if more are queued.
            var waitBeforeNext = false
            while (true) {
                // The 2-second gap only falls between two handled messages, never before the first
                // or after the last.
                if (waitBeforeNext && MainService.getMessageQueue().isNotEmpty()) {
                    delay(2000L)
                }
                waitBeforeNext = false
                if (MainService.getMessageQueue().isEmpty()) {
                    break
                }
                // Ends the loop if poll() returns null even though the queue was just seen as
                // non-empty.
                val nu = MainService.getMessageQueue().poll() as ValuePair<*, *>? ?: break
                val text = nu.first as String
                val code = (nu.second as Number).toInt()
                if (MainService.speechToast && showOverlayFlag) {
                    SpeedCameraHelper.synthesizeSpeechToFile(context, text)
                }
                try {
                    if (Settings.canDrawOverlays(context)) {
                        withContext(Dispatchers.Main) { showNightOverlay(context, text, code) }
                    } else {
                        withContext(Dispatchers.Main) { showToastCoroutine(context, text, code) }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                }
                waitBeforeNext = true
            }
        } catch (e: CancellationException) {
            // On cancellation, messages still queued are discarded, not kept for a later run.
            MainService.getMessageQueue().clear()
            throw e
        } finally {
            // Cleared on every exit path, whether normal, cancelled or failed.
            MainService.setPaused(false)
        }
    }
}

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import welsafen.VestaGP.Main_Grigorev_PiP_Activity

/**
 * The start of the Grigorev screen's PiP window. Mode 1 (end of onCreate) waits, on the main
 * thread, for the bottom panel's first layout (ActivityLayoutListener 0); that listener starts mode
 * 0, which waits 1 s and then calls onStartDelayElapsed, which measures the frame card
 * (ActivityLayoutListener 1) for the PiP window.
 */
class ActivityDelayTask(
    private val activity: Main_Grigorev_PiP_Activity,
    completion: Continuation<*>?,
    private val mode: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 ->  {
                // The delay and the call that follows stay on the caller's dispatcher.
                delay(1000L)
                activity.onStartDelayElapsed()
            }
            else -> {
                withContext(Dispatchers.Main) {
                    activity.bottomLayout?.viewTreeObserver?.addOnGlobalLayoutListener(ActivityLayoutListener(activity, 0))
                }
            }
        }
    }
}

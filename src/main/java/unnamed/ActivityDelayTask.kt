package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import welsafen.VestaGP.Main_Grigorev_PiP_Activity

/**
 * Mode 0 waits 1 s and then calls onStartDelayElapsed. Any other value runs InitActivityBlock on
 * the main thread.
 */
class ActivityDelayTask(
    private val activity: Main_Grigorev_PiP_Activity,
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
                withContext(Dispatchers.Main, InitActivityBlock(activity, 0))
            }
        }
    }
}

/*
 * Flashes one panel of the Main_Interactive screen by clearing and then restoring its background,
 * with the panel, drawable and repeat count chosen by mode. It can be launched as a coroutine
 * block because invoke only calls run.
 */
package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import welsafen.VestaGP.Main_Interactive
import welsafen.VestaGP.R

class InteractiveBlinkCoroutine(
    private val interactive: Main_Interactive,
    completion: Continuation<*>?,
    private val mode: Byte // 0: Camera Speed, 1: Engine Error
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Mode 0 blinks 5 times, about 3 s in total; any other mode blinks 3 times, about 1.8 s.
        if (mode == 0.toByte()) {
            blink(interactive.frameLayoutCameraSpeedLeft3, R.drawable.back_red_interactive, 5)
        } else {
            blink(interactive.frameLayoutEngineErrorLeft2, R.drawable.back_orange_interactive, 3)
        }
    }

    // Toggles the background off and on every 300 ms, leaving it on at the end
    private suspend fun blink(view: View, backgroundRes: Int, times: Int) {
        repeat(times) {
            view.setBackgroundResource(0)
            delay(300)
            view.setBackgroundResource(backgroundRes)
            delay(300)
        }
        view.setBackgroundResource(backgroundRes)
    }
}

/*
 * Runs one of three actions on a Main_WindowsXP screen, chosen by mode. Mode 0 waits 8 seconds and
 * then updates the map camera. Mode 1 waits 8 seconds and then updates the small map camera. Any
 * other mode runs WindowsXpLoadCoroutine mode 1 on the main dispatcher.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import welsafen.VestaGP.Main_WindowsXP
import kotlin.time.Duration.Companion.seconds

class WindowsXpCoroutine(
    private val windowsXp: Main_WindowsXP,
    completion: Continuation<*>?,
    private val mode: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The byte mode is widened so it can be matched against Int literals.
        when (mode.toInt()) {
            0 -> {
                delay(8.seconds)
                windowsXp.updateMapCamera()
            }

            1 -> {
                delay(8.seconds)
                windowsXp.updateSmallMapCamera()
            }

            else -> {
                // Reached for every mode other than 0 and 1, for example 2, with no delay before
                // the load.
                withContext(Dispatchers.Main) {
                    CoroutineLauncher.withContext(Dispatchers.Main, WindowsXpLoadCoroutine(windowsXp, null, 1.toByte()))
                }
            }
        }
    }
}

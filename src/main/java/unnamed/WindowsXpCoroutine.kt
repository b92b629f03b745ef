package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import welsafen.VestaGP.Main_WindowsXP
import kotlin.time.Duration.Companion.seconds

class WindowsXpCoroutine(
    private val windowsXp: Main_WindowsXP,
    private val mode: Int
) {
    suspend fun run() {
        when (mode) {
            // Modes 0 and 1 wait 8 s before refreshing the main map or the small map.
            0 -> {
                delay(8.seconds)
                windowsXp.refreshMainMap()
            }

            1 -> {
                delay(8.seconds)
                windowsXp.refreshSmallMap()
            }

            else -> {
                // Any other mode runs the layout coroutine with mode 1 on Main.
                withContext(Dispatchers.Main) {
                    val coroutine = WindowsXpLayoutCoroutine(windowsXp, 1)
                    coroutine.run()
                }
            }
        }
    }
}

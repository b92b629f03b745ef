package unnamed

import kotlinx.coroutines.delay
import welsafen.VestaGP.MainService
import kotlin.time.Duration.Companion.milliseconds

/**
 * Sends the timer tick every 300 ms: three times followed by a counter reset
 * when auto mode is off, otherwise for as long as the screen is on.
 */
suspend fun serviceTickCoroutine(service: MainService) {
    if (!service.isAutoModeActive()) {
        // Auto mode off: three ticks, then reset the retry counter
        repeat(3) {
            service.sendTimerTurn()
            delay(300.milliseconds)
        }
        // The reset happens only after all three ticks have been sent.
        MainService.maxRetryCount = 0
        return
    } else {
        // Auto mode on: keep ticking while the screen is on
        while (service.isScreenOn()) {
            service.sendTimerTurn()
            delay(300.milliseconds)
        }
    }
}

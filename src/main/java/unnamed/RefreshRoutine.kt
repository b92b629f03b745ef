package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import welsafen.VestaGP.VestaXR

/**
 * The demo run of the battery test (Activity_battery's start button, TouchDispatcher mode 0, while
 * MainService.demoEnabled): the button has set the engine stopped (item 14 = 0) and the battery at
 * 11 V (item 18); after delaySeconds this plays an engine start on those readings: the voltage
 * sags while cranking, then the engine idles and the alternator charges, so the test sees a drop
 * and a recovery as with a real car.
 */
class RefreshRoutine(
    private val delaySeconds: Int,
    completion: Continuation<Any?>?,
    kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(delaySeconds * 1000L)
        (VestaXR.weatherItems[18] as Setting).value = 9.6f
        delay(1000L)
        (VestaXR.weatherItems[14] as Setting).value = 850.0f
        (VestaXR.weatherItems[18] as Setting).value = 14.1f
    }
}

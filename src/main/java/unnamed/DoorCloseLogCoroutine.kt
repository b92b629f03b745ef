/*
 * Watches shared service and vehicle state every 250 ms until one of several exit conditions
 * holds, then writes one debug line of those readings and returns.
 */
package unnamed

import com.miririx.WeatherPack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import welsafen.VestaGP.MainService
import welsafen.VestaGP.VestaXR
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DoorCloseLogCoroutine(
    val allowRetry: Boolean,
    val delayMs: Long,
    val service: MainService,
    val logTag: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the scope is cancelled before any exit condition holds, the loop ends without logging
        // anything.
        while (scope.isActive) {
            val isNight = WeatherPack.астрономическоеВремяСуток == 4
            val isMoving  = ((VestaXR.weatherItems[15] as Setting).value.toInt() != 0)
            // Exits when displayOverride is off, wasStopped is set, slot 15 reads nonzero, or,
            // only when allowRetry is false, the time value equals 4.
            if (!MainService.displayOverride || MainService.wasStopped || isMoving
                || !allowRetry && isNight
            ) {
                val message = "Закрытие: время=" +
                        WeatherPack.астрономическоеВремяСуток +
                        ", двери=" + MainService.wasStopped +
                        ", режим=" + MainService.displayOverride +
                        ", ремень=" + (VestaXR.weatherItems[37] as Setting).isOn() +
                        ", скорость=" + (VestaXR.weatherItems[15] as Setting).value.toInt()
                VestaHelpers.logDebugMessage(service.self, logTag, message, delayMs)
                break
            }
            delay(250.toDuration(DurationUnit.MILLISECONDS))
        }
    }
}

/*
 * Logs the process start, waits half a second, then runs DoorCloseLogCoroutine under a
 * twenty-minute limit while MainService.displayOverride is raised. Failures log the return status.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import welsafen.VestaGP.MainService

internal suspend fun ServiceStatusUpdater(
    startTime: Long,
    service: MainService,
    processStatus: String,
    processNameOrNotif: String,
    returnStatus: String,
    dataIsLogging: Boolean
) {
    VestaHelpers.logDebugMessage(service.self, processStatus, processNameOrNotif, startTime)
    delay(500.toDuration(DurationUnit.MILLISECONDS))
    try {
        MainService.displayOverride = true
        // A timeout throws TimeoutCancellationException, a CancellationException, so it is
        // rethrown below rather than logged.
        withTimeout(20.minutes) {
            DoorCloseLogCoroutine(dataIsLogging, startTime, service, processStatus)(this)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The return status is only logged when the run fails.
        VestaHelpers.logDebugMessage(service.self, processStatus, returnStatus, System.currentTimeMillis())
    } finally {
        // Runs on success, failure, timeout and cancellation alike, so the flag never stays
        // raised.
        MainService.displayOverride = false
    }
}

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.system.exitProcess
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Kind 0 clears AppFacade.isBusy after one second. Any other kind ends the process after 500 ms.
 */
class TimedResetTask(
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                delay(1000.toDuration(DurationUnit.MILLISECONDS))
                AppFacade.isBusy = false
            }
            else -> {
                delay(500.toDuration(DurationUnit.MILLISECONDS))
                // exitProcess never returns, so nothing after this runs.
                exitProcess(0)
            }
        }
    }
}

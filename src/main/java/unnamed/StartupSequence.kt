package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * DiagActions.cancelActiveJobs (kind 2, seconds = 2): stops every running fan-control and
 * diagnostic job held in the ServiceGateway slots (each job frees the CAN line when it is
 * cancelled), waits [seconds] s for them to finish and clears the control state (fan held, channel
 * exits running, retry count), so the next control round starts afresh.
 */
class StartupSequence(
    private val seconds: Int,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listOf(
            ServiceGateway.getOnStart(), ServiceGateway.getOnPause(), ServiceGateway.getOnStop(),
            ServiceGateway.getOnResume(), ServiceGateway.getOnRead(), ServiceGateway.getOnProgress(),
            ServiceGateway.getOnLoad(), ServiceGateway.getOnCancel(), ServiceGateway.getOnError(),
            ServiceGateway.getDataSink(), ServiceGateway.getErrorSink(),
        ).forEach { it?.cancel(null) }
        delay(seconds * 1000L)
        ServiceGateway.loaded = false
        ServiceGateway.setActive(false)
        ServiceGateway.setPaused(false)
        ServiceGateway.retryCount = 0
    }
}

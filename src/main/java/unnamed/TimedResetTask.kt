package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.system.exitProcess
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Kind 0 clears AppFacade.paused, which the door alarm sets while it sounds, after one second.
 * Any other kind ends the process after 500 ms.
 */
class TimedResetTask(
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use: the lambda arity, the completion and the kind. */
    constructor(arity: Int, completion: Continuation<*>?, kind: Byte) : this(kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                delay(1000.toDuration(DurationUnit.MILLISECONDS))
                AppFacade.paused = false
            }
            else -> {
                delay(500.toDuration(DurationUnit.MILLISECONDS))
                // exitProcess never returns, so nothing after this runs.
                exitProcess(0)
            }
        }
    }
}

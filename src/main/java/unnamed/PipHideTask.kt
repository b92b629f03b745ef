package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import welsafen.VestaGP.Main_district_9_PiP

/**
 * Steps for [Main_district_9_PiP]; [stage] selects the step:
 *   Stage 0: run PipLayoutCoroutine on the main thread
 *   Stage 1+: Delay 1000ms, then call setupMap()
 */
class PipHideTask(
    private val pip: Main_district_9_PiP,
    completion: Continuation<*>?,
    private val stage: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        when (stage) {
            0.toByte() -> {
                // Runs on the main thread and suspends until PipLayoutCoroutine finishes. The Java
                // coroutine body is a suspend lambda of the scope.
                withContext(Dispatchers.Main, PipLayoutCoroutine(pip, null, 0.toByte()) as suspend CoroutineScope.() -> Any?)
                return
            }
            else -> {
                // Every non-zero stage, negatives included, waits one second before setupMap().
                delay(1000L)
                pip.setupMap()
                return
            }
        }
    }
}

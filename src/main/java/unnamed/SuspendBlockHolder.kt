/*
 * A Flow whose collect picks one of two paths from state. With 0, it runs block as a SyncCoroutine
 * against a TaskSession wrapping the collector. Any other value treats block as an array of flows
 * merged in parallel into the collector.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SuspendBlockHolder(
    val block: Serializable,
    val state: Byte
) : Flow {

    override suspend fun collect(collector: FlowEmitter) {
        when (state) {
            0.toByte() -> {
                val typedBlock = block as SyncCoroutine
                val session = TaskSession(collector, coroutineContext)
                try {
                    typedBlock.invoke(session)
                } finally {
                    // finally releases the session's intercepted state whether the block finishes
                    // or throws.
                    session.releaseIntercepted()
                }
            }

            else -> {
                // A block of the wrong type for the state fails here with a ClassCastException.
                val typedBlock = block as Array<Flow>

                val holder = ChannelHolder(typedBlock)
                val scanJob = ArrayScanJob(3, null)

                val merger = ParallelFlowMerger(typedBlock, holder, scanJob, collector, null)
                // Runs the merge inside a scope bound to the caller's continuation
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val timeoutJob = TimeoutJob(continuation, continuation.context)
                    val result = CoroutineLauncher.startUndispatched(timeoutJob, timeoutJob, merger)
                    // If the merge suspends, COROUTINE_SUSPENDED is returned so the caller resumes
                    // later through the continuation; otherwise collect returns at once.
                    if (result === COROUTINE_SUSPENDED) result else Unit
                }
            }
        }
    }
}

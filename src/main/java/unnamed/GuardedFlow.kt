package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores any exception thrown by upstream.emit in stateHolder, then rethrows it unchanged.
 */
class GuardedFlow(private val upstream: FlowCollector<Any?>, private val stateHolder: Ref.ObjectRef<Throwable?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            val value = upstream.emit(value)
            return value
        } catch (e: Throwable) {
            // Remember the failure before passing it on
            stateHolder.element = e
            throw e
        }
    }
}

/**
 * Passes a value on only when it differs from the previous one.
 */
class DistinctCollector(
    owner: DistinctFlow,
    private val previous: Ref.ObjectRef<Any?>,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val last = previous.element
        // Sentinel.NO_VALUE marks that nothing has been passed on yet
        if (last === Sentinel.NO_VALUE || last != value) {
            // Stored before emitting, so a throwing downstream still counts this value as passed
            // on.
            previous.element = value
            downstream.emit(value)
        }
    }
}

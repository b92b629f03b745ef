package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that collects [upstream] and then runs [action], passing the failure
 * when the upstream threw one, or null when it completed normally.
 */
class GuardedFlowCollector<T>(
    private val upstream: Flow<T>,
    private val action: suspend FlowCollector<T>.(Throwable?) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (t: Throwable) {
            // The action gets the failure, and then the original exception is rethrown even if the
            // action completes normally.
            RethrowingCollector(t).invokeSafely(action, t)
            throw t
        }
        // On normal completion the action runs with null through a wrapper bound to the current
        // coroutine context.
        val checkedCollector = ContextCheckingCollector(collector, currentCoroutineContext())
        try {
            checkedCollector.action(null)
        } finally {
            // Released even if the action throws.
            checkedCollector.releaseIntercepted()
        }
    }
}

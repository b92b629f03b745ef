package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * The block PipUiCoroutine kind 22 runs blocking on the scope's dispatcher: it waits for the
 * deferred the undispatched block completes and returns its value (or rethrows its failure).
 */
class CoroutineLauncher3(
    private val deferred: Deferred<Any?>,
    completion: Continuation<Any?>?,
    kind: Byte
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = deferred.await()
}

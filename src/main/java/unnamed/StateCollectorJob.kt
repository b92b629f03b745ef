/*
 * Runs a DeviceQueryCoroutine for the given session, flags and transformer inside the source
 * context, and returns its result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

suspend fun collectState(
    source: CoroutineContext,
    target: ConnectionSession,
    enabled: Boolean,
    forced: Boolean,
    handler: ValueTransformer,
) = withContext(source, DeviceQueryCoroutine(target, enabled, forced, handler))

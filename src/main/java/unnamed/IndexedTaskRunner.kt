/*
 * Collects one of several flows into a shared channel, tagging each value with that flow's index.
 * A shared counter closes the channel once every flow has ended, including by exception.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.collections.IndexedValue
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> IndexedTaskRunner(
    flows: Array<Flow<T>>,
    index: Int,
    remaining: AtomicInteger,
    resultChannel: Channel<IndexedValue<T>>,
) {
    try {
        flows[index].collect(DelayedResumeContinuation(resultChannel as Channel<IndexedValue<Any?>>, index))
    } finally {
        // The last flow to finish closes the shared channel.
        if (remaining.decrementAndGet() == 0) resultChannel.close()
    }
}

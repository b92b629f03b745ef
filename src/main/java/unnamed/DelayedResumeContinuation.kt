package unnamed

import kotlin.collections.IndexedValue
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class DelayedResumeContinuation(
    val source: Channel<IndexedValue<Any?>>,
    val delay: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // delay goes into the index slot, so receivers can tell which collector sent each value.
        source.send(IndexedValue(delay, value))
        // give the other collectors a chance to run between emissions
        yield()
    }
}

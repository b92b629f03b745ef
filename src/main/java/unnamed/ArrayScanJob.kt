package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the first value that differs from the no-op factory, or the no-op factory itself.
 */
suspend fun scanArrayValues(
    self: FlowCollector<BaseAdapterFactory>,
    values: Array<BaseAdapterFactory>,
) {
    // An empty array also yields the no-op factory; exactly one value is emitted.
    val firstRealValue = values.firstOrNull { value -> value != NoopTypeFactory.INSTANCE }
        ?: NoopTypeFactory.INSTANCE
    self.emit(firstRealValue)
}

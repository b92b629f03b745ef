/*
 * Turns a stream of int arrays into sets of keys whose watched value changed, and keeps the last
 * array in the shared stateHolder between emissions.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ChangedKeysFlow(
    private val stateHolder: Ref.ObjectRef<IntArray?>,
    private val upstream: FlowCollector<Set<String>>,
    private val keys: Array<String>,
    private val indices: IntArray
) : FlowCollector<Any?> {
    suspend fun collectChanged(values: IntArray) {
        val previous = stateHolder.element
        // With no earlier array there is nothing to compare, so every key is reported.
        if (previous == null) {
            upstream.emit(keys.toSet())
        } else {
            val newKeys = mutableListOf<String>()
            // Key i watches position indices[i]. With indices [0, 2], old [1, 5, 7] and new [1, 6,
            // 8], only the second key is reported.
            keys.forEachIndexed { index, id ->
                if (checkNotNull(stateHolder.element)[indices[index]] != values[indices[index]]) {
                    newKeys.add(id)
                }
            }
            if (newKeys.isNotEmpty()) {
                upstream.emit(newKeys.toSet())
            }
        }
        // Stored even when no key changed.
        stateHolder.element = values
    }

    override suspend fun emit(value: Any?) {
        val value = collectChanged(value as IntArray)
        return value
    }
}

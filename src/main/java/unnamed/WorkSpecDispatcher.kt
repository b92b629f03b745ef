/*
 * A collector that, depending on kind, either runs an AlarmSoundTask on each value and then
 * forwards the value downstream, or passes the payload as a WorkSpec to a WorkSpecCallback.
 */
package unnamed

import androidx.work.impl.model.WorkSpec

class WorkSpecDispatcher(
    val handler: Any,
    val payload: Any,
    val kind: Byte
) : Collector2 {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // Run the action on each value, then pass it downstream
                (payload as AlarmSoundTask).invoke(value)
                (handler as Collector2).emit(value)
            }
            else -> (handler as WorkSpecCallback).onWorkSpec(payload as WorkSpec, value as BaseAdapterFactory)
        }
    }
}

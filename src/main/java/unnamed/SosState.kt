package unnamed

import kotlinx.coroutines.Job

/**
 * State of the SOS monitoring (SosAlertManager): the polling job and the timestamps (Unix seconds)
 * of the alerts already shown, pruned after two hours.
 */
object SosState {
    @JvmField
    var alertJob: Job? = null

    @JvmField
    val alertTimestamps: MutableList<Long> = java.util.Collections.synchronizedList(ArrayList())
}

package unnamed

import kotlin.math.min

object BackoffDelayCoroutine {

    suspend fun run(retryCount: Long): Boolean {
        androidx.work.Logger.get()

        // Linear backoff of 30 s per retry, capped
        val delay = min((retryCount * 30000L), UnfinishedWorkConstants.ONE_HOUR_MILLIS.toLong())
        kotlinx.coroutines.delay(delay)

        return true
    }
}

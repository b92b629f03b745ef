package unnamed

import java.net.HttpURLConnection

/**
 * The licence sync request in progress (BackgroundTasks.sendTelemetry); cleared when it ends.
 */
object RequestRegistry {
    @Volatile
    private var current: HttpURLConnection? = null

    @JvmStatic
    fun setCurrent(connection: HttpURLConnection?) {
        current = connection
    }
}

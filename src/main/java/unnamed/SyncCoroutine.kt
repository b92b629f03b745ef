package unnamed

import android.content.Context
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import welsafen.VestaGP.R

/**
 * The activation and key-recovery request of UpdateHelper.startDownload: asks the licence server
 * at [url] and applies the key it answers with (BackgroundTasks.applyActivationKey, which validates
 * it); a refusal, an empty answer or a failed request is told to the user.
 */
class SyncCoroutine(
    completion: Continuation<Any?>?,
    private val context: Context,
    private val url: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val reply = withContext(Dispatchers.IO) {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    connection.connectTimeout = 20000
                    connection.readTimeout = 40000
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                        null
                    } else {
                        connection.inputStream.bufferedReader().use { it.readLine() }?.trim()
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                VestaHelpers.logDebugMessage(context, "Активация", "Запрос не выполнен: ${e.message}", System.currentTimeMillis())
                null
            }
        }
        withContext(Dispatchers.Main) {
            // The server answers a key, or "false..." when it refuses.
            if (reply.isNullOrEmpty() || reply.startsWith("false", true)) {
                VestaHelpers.logDebugMessage(context, "Активация", "Отказ сервера: ${reply ?: "нет ответа"}", System.currentTimeMillis())
                SpeedCameraHelper.showNotification(true, context, "Сервер активации отклонил запрос", R.drawable.error64)
            } else {
                applyActivationKey(context, reply, true)
            }
        }
    }
}

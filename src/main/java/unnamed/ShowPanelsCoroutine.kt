/*
 * Waits for MainService.cameraWarningEnabled, polling it every 100 ms for no more than 3 seconds.
 * It then waits 2 more seconds and broadcasts four show intents. If the flag is already set, the
 * panels appear after about 2 seconds. If it never becomes set, they appear after about 5 seconds.
 */
package unnamed

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.delay
import welsafen.VestaGP.MainService
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class ShowPanelsCoroutine(private val context: Context) {
    suspend fun run() {
        val startTime = System.currentTimeMillis()
        val timeoutMillis = 3000L
        val checkInterval = 100L

        // Ждём флаг сервиса, но не дольше таймаута
        while (true) {
            val cameraReady = MainService.cameraWarningEnabled
            val elapsed = System.currentTimeMillis() - startTime

            // The loop ends when the flag turns true or when at least 3000 ms have passed,
            // whichever comes first.
            if (cameraReady || elapsed >= timeoutMillis) {
                break
            }

            delay(checkInterval.milliseconds)
        }

        // Задержка 2 секунды перед показом панелей
        delay(2.seconds)

        // Each broadcast is a bare action string, so receivers must register for exactly these
        // actions.
        context.sendBroadcast(Intent("CRUIZE_SHOW"))
        context.sendBroadcast(Intent("Weather_SHOW"))
        context.sendBroadcast(Intent("PlayerButton_SHOW"))
        context.sendBroadcast(Intent("TPMS_SHOW"))
    }
}

package unnamed

import android.content.Context
import kotlinx.coroutines.delay
import welsafen.VestaGP.MainService
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class PeriodicCheckTask(
    private val context: Context,
    private val singleRun: Boolean
) {
    suspend fun run() {
        if (singleRun) {
            // Один раз, после задержки в 5 секунд
            delay(5.seconds)
            AppFacade.helper.hideOverlay(context)
            return
        }
        val startTime = System.currentTimeMillis()
        val maxDurationMs = 10 * 60_000L // 10 минут
        val every = 500.milliseconds
        // If MainService.wasStopped is already false, finish at once without polling.
        if (!MainService.wasStopped) {
            AppFacade.helper.hideOverlay(context)
            return
        }
        delay(every)
        while (true) {
            // A failing flag update is swallowed so one error does not end the polling.
            try {
                val helper = AppFacade.helper
                helper.updateDoorToastFlag(context)
            } catch (_: Exception) { }
            // Polling runs every 500 ms until wasStopped turns false or 600000 ms pass, about 1200
            // rounds at most.
            if (System.currentTimeMillis() - startTime >= maxDurationMs) break
            if (!MainService.wasStopped) break
            delay(every)
        }
        AppFacade.helper.hideOverlay(context)
    }
}

package unnamed

import android.content.Context
import kotlinx.coroutines.delay
import welsafen.VestaGP.MainService
import welsafen.VestaGP.R
import welsafen.VestaGP.UsbService2024
import kotlin.time.Duration.Companion.seconds

/**
 * Walks through the TPMS entries (from index 1), updating the UI and sending
 * a request for each; starts over after the last one until the fragment is paused.
 */
suspend fun pollAbsDiagTpms(fragment: AbsDiagFragment) {
    val tpmsMapping = AbsDiagFragment.tpmsMapping
    var i = 0
    delay(200)
    AbsDiagFragment.isPolling = true
    while (true) {
        // Pause is checked only when the walk wraps around, so a full pass ends before the loop
        // stops.
        if (i == 0) {
            if (fragment.paused) break
            // Index 0 is never requested.
            i++
        }
        // The size is read on every step, so the walk picks up changes to the request list.
        val sizeTps = AbsDiagFragment.tpmsRequests.size
        if (i < sizeTps) {
            try {
                AbsDiagFragment.currentIndex = i
                fragment.activity.runOnUiThread(TpmsRowUpdate(fragment, i, 0))
            } catch (e: Throwable) {
                // A failed UI update still lets this row's request go out; the loop stops at the
                // next wrap.
                fragment.paused = true
            }
            ServiceGateway.sendCanMessage(fragment.activity, "AA", "08", "0740", AbsDiagFragment.tpmsRequests[i][2])
            i++
            delay(100)
        } else {
            i = 0
        }
    }
}

/**
 * TPMS reconnect after sleep: up to 5 attempts, logging each one.
 * An attempt succeeds when the connection is up or data arrived within the last 5 s.
 */
suspend fun reconnectTpmsUsb(context: Context) {
    val maxRetries = 5
    var attempt = 1

    // Wait 3 s before the first attempt.
    delay(3.seconds)

    while (true) {
        AppState.logDebugMessage(
            context,
            context.getString(R.string.setting664),
            "TPMS: попытка переподключения #$attempt после сна",
            System.currentTimeMillis()
        )

        // Only modes 0 and 1 start a reconnect. Any other value still waits and checks.
        val mode = MainService.resultList[6] as Int
        if (mode == 0) {
            UsbService2024.reconnect(context, "WAKEUP_$attempt")
        } else if (mode == 1) {
            UsbService2024.prepareReconnect()
            delay(1.seconds)

            if (UsbService2024.needsReconnect()) {
                UsbService2024.disconnect()
                UsbService2024.runTask(ReconnectAction(UsbService2024, 2))
            }
        }

        delay(5.seconds)

        // With an empty map this is 0, so elapsed is huge and only the connection test can
        // succeed.
        val setting = MainService.getSettingsMap().values.map { it.lastUpdateTime }.maxOrNull() ?: 0L
        val elapsed = System.currentTimeMillis() - setting
        val isConnected = UsbService2024.isTpmsEnabled && (
            (MainService.resultList[6] as Int == 0 && UsbService2024.usbDevice?.isOpen == true) ||
            (MainService.resultList[6] as Int == 1)
        )

        if (isConnected || elapsed < 5000) {
            AppState.logDebugMessage(
                context,
                context.getString(R.string.setting664),
                "TPMS: ✓ подключено/данные идут с попытки #$attempt",
                System.currentTimeMillis()
            )
            break
        }
        // This 2 s pause also runs before the final failure log. Five attempts take at least 3 + 5
        // × 7 = 38 s, or 43 s in mode 1.
        delay(2.seconds)
        if (attempt == maxRetries) {
            AppState.logDebugMessage(
                context,
                context.getString(R.string.setting664),
                "TPMS: ✗ не удалось подключиться после $maxRetries попыток",
                System.currentTimeMillis()
            )
            break
        }
        attempt++
    }
}

/*
 * Runs two suspend loops and a wrapper for one of them. pollAbsDiagTpms cycles through
 * AbsDiagFragment.rows every 100 ms, posting a UI runnable and a CAN message per row.
 * reconnectTpmsUsb retries the USB link in the way chosen by MainService.resultList[6], then
 * judges success from the link state or recent wheel data. UsbReconnectCoroutine starts
 * pollAbsDiagTpms directly on a caller-supplied continuation.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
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
    var i = 0
    delay(200)
    AbsDiagFragment.isActive = true
    while (true) {
        // i == 0 marks the start of a pass, and pause is checked only here, so a pass that has
        // begun always finishes before the loop stops.
        if (i == 0) {
            if (fragment.paused) break
            // Row 0 is never sent; with 4 rows, each pass sends rows 1, 2 and 3.
            i++
        }
        val sizeTps = AbsDiagFragment.rows.size
        if (i < sizeTps) {
            try {
                AbsDiagFragment.pendingCount = i
                fragment.activity.runOnUiThread(MultiTaskRunnable(fragment, 12.toByte()))
            } catch (e: Throwable) {
                // If posting to the UI thread throws, the CAN message below is still sent, and the
                // loop ends when it next returns to index 0.
                fragment.paused = true
            }
            DiagActions.sendCanMessage(fragment.activity, "AA", "08", "0740", AbsDiagFragment.rows[i][2])
            i++
            delay(100)
        } else {
            // With fewer than two rows, nothing is sent and the loop just rechecks pause every 100
            // ms.
            i = 0
            delay(100)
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

    delay(3.seconds)

    while (true) {
        VestaHelpers.logDebugMessage(
            context,
            context.getString(R.string.setting664),
            "TPMS: попытка переподключения #$attempt после сна",
            System.currentTimeMillis()
        )

        // Mode 0 reconnects with an attempt tag; mode 1 reopens the port only if needsReconnect
        // says so; any other mode only waits.
        val mode = MainService.resultList[6] as Int
        if (mode == 0) {
            UsbService2024.reconnect(context, "WAKEUP_$attempt")
        } else if (mode == 1) {
            UsbService2024.prepareReconnect()
            delay(1.seconds)

            if (UsbService2024.needsReconnect()) {
                UsbService2024.disconnect()
                UsbService2024.runTask { if (UsbHelper.openPort()) UsbHelper.runTask(UsbService2024.usbHelper, UsbHelper.readerTask()) }
            }
        }

        delay(5.seconds)

        // Without wheel entries, setting is 0, so elapsed equals the current time and never passes
        // the 5000 ms test.
        val setting = MainService.getTpmsWheelMap().values.map { it.lastUpdate }.maxOrNull() ?: 0L
        val elapsed = System.currentTimeMillis() - setting
        val isConnected = UsbService2024.tpmsReconnectEnabled && (
            (MainService.resultList[6] as Int == 0 && UsbService2024.serialDevice?.isOpen == true) ||
            (MainService.resultList[6] as Int == 1)
        )

        if (isConnected || elapsed < 5000) {
            VestaHelpers.logDebugMessage(
                context,
                context.getString(R.string.setting664),
                "TPMS: ✓ подключено/данные идут с попытки #$attempt",
                System.currentTimeMillis()
            )
            break
        }
        delay(2.seconds)
        // The limit is checked after the 2 s pause, so five failures take 3 + 5 × 7 = 38 s, or 43
        // s in mode 1.
        if (attempt == maxRetries) {
            VestaHelpers.logDebugMessage(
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

/**
 * pollAbsDiagTpms as a launchable block, the form AbsDiagFragment hands to CoroutineLauncher.launch.
 */
class UsbReconnectCoroutine(
    private val fragment: AbsDiagFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (CoroutineScope, Continuation<in Unit>) -> Any? {
    /**
     * startCoroutineUninterceptedOrReturn runs the block on the calling thread and returns either
     * its result or the suspended marker.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        (suspend { pollAbsDiagTpms(fragment) }).startCoroutineUninterceptedOrReturn(completion)
}

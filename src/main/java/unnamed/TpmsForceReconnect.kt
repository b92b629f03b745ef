/*
 * Drives two TPMS jobs against shared state held in MainService, HideSettingFragment and
 * UsbService2024. runTpmsCheck sends two rounds of diagnostic CAN messages. Each round repeats
 * until a flag that this code clears becomes true, and the result is reported through
 * notifications on the main dispatcher. forceReconnect tears down the current TPMS USB serial link
 * under a shared lock, then makes up to five attempts to find a supported device, get USB
 * permission and reopen the port. Both methods suspend and pace themselves with delays, so they
 * must run inside a coroutine.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import welsafen.VestaGP.MainService
import welsafen.VestaGP.R
import welsafen.VestaGP.UsbService2024

/**
 * Holds the Android context used for strings, preferences and system services, plus a reason text
 * that only appears in forceReconnect's reset log entry.
 */
class TpmsForceReconnect(
    private val context: Context,
    private val reason: String
) {

    /**
     * Runs the two send loops in order. Exceptions, cancellation included, are caught, so the
     * finally block runs on every exit: it shows the success notice if done is set, writes a
     * request log entry and calls runDummyThreadIfActive on ServiceGateway's scope.
     */
    suspend fun runTpmsCheck(scope: CoroutineScope) {
        // Starts false. Only the exit at the top of the second loop sets it, and the finally block
        // reads it to decide whether to show the success notice.
        val done = kotlin.jvm.internal.Ref.BooleanRef()
        try {
            CoroutineUtils.delay(TimeConverter.toDuration(200, TimeUnit2.MILLISECONDS))
            // The target ID depends only on whether MainService.carModel equals "Granta" exactly;
            // any other value, null included, selects "0740".
            val cmdID = if (MainService.carModel == "Granta") "07E3" else "0740"
            // Pause between message groups, read from preference "_pause_abs" with 800 as default.
            // With the default, each loop round spends 800 + 250 + 800 = 1850 ms in delays.
            val injectedPauseABS = (PreferenceStore.getPreference(context, "_pause_abs", 800) as Number).toInt()
            val resetTime = System.currentTimeMillis()
            VestaHelpers.logDebugMessage(context, "TPMS", "Cброс калибровок и ошибок TPMS", resetTime)
            // Cleared before the loop so that only a change made after this point ends it early;
            // nothing in this method sets it to true.
            HideSettingFragment.arrowSending = false
            var j = 0
            while (DialogUtils.isActive(scope) && !HideSettingFragment.arrowSending) {
                // j counts passes. Passes 1 to 10 send messages, and the 11th pass shows notice 11
                // on the main dispatcher and leaves. That caps sending at ten rounds, about 18.5 s
                // at the default pause.
                j++
                if (j > 10) {
                    CoroutineLauncher.withContext(MainDispatcherHolder.MAIN_DISPATCHER, ActionCoroutine(context, null, 11))
                    break
                }
                // Each round sends the comm_3 string resource and then two fixed payloads, all
                // with the same first three arguments and the chosen target ID.
                DiagActions.sendCanMessage(context, "AA", "08", cmdID, context.getString(R.string.comm_3))
                CoroutineUtils.delay(TimeConverter.toDuration(injectedPauseABS.toLong(), TimeUnit2.MILLISECONDS))
                DiagActions.sendCanMessage(context, "AA", "08", cmdID, "0331090000000000")
                CoroutineUtils.delay(TimeConverter.toDuration(250, TimeUnit2.MILLISECONDS))
                DiagActions.sendCanMessage(context, "AA", "08", cmdID, "0210810000000000")
                CoroutineUtils.delay(TimeConverter.toDuration(injectedPauseABS.toLong(), TimeUnit2.MILLISECONDS))
            }
            // Same pattern as the first loop with a different middle payload, ended by passCountE
            // instead of arrowSending, which is cleared here for the same reason.
            HideSettingFragment.passCountE = false
            var k = 0
            while (true) {
                // Leaving here marks done; the retry limit below is the only exit that leaves it
                // false.
                if (!DialogUtils.isActive(scope) || HideSettingFragment.passCountE) {
                    done.element = true
                    break
                }
                k++
                if (k > 10) {
                    // Gave up without completing; the flag stays unset
                    CoroutineLauncher.withContext(MainDispatcherHolder.MAIN_DISPATCHER, ActionCoroutine(context, null, 12))
                    break
                }
                DiagActions.sendCanMessage(context, "AA", "08", cmdID, context.getString(R.string.comm_3))
                CoroutineUtils.delay(TimeConverter.toDuration(injectedPauseABS.toLong(), TimeUnit2.MILLISECONDS))
                DiagActions.sendCanMessage(context, "AA", "08", cmdID, "0331080000000000")
                CoroutineUtils.delay(TimeConverter.toDuration(250, TimeUnit2.MILLISECONDS))
                DiagActions.sendCanMessage(context, "AA", "08", cmdID, "0210810000000000")
                CoroutineUtils.delay(TimeConverter.toDuration(injectedPauseABS.toLong(), TimeUnit2.MILLISECONDS))
            }
        } catch (e: CancellationException) {
            // swallowed; cleanup runs in finally
        } catch (e: Exception) {
            // swallowed; cleanup runs in finally
        } finally {
            // NonCancellable lets the switch to the main dispatcher still run while the coroutine
            // is being cancelled, where a plain suspending call would throw instead.
            withContext(NonCancellable) {
                CoroutineLauncher.withContext(MainDispatcherHolder.MAIN_DISPATCHER) {
                    // Success notice only; each failed step has shown its own notice.
                    if (done.element) SpeedCameraHelper.showNotification(true, context, "Сброс калибровок и ошибок TPMS выполнен", R.drawable.yes64)
                }
            }
            // Runs on every exit, success or not, after the notice block has finished.
            MainService.logRequest(context, false, "S4mpl3x")
            DialogUtils.runDummyThreadIfActive(ServiceGateway.getScope())
        }
    }

    /**
     * Suspends for at least one second plus the delays of up to five attempts. Returns after the
     * first successful open or once the fifth attempt fails, leaving reconnectPending true or
     * false respectively.
     */
    suspend fun forceReconnect() {
        try {
            // Interrupts the reader and waits at most 1000 ms for it. Any throwable, such as an
            // interrupt of this thread during join, is ignored so teardown continues.
            UsbService2024.readerThread?.interrupt()
            UsbService2024.readerThread?.join(1000)
        } catch (ignored: Throwable) {
        }
        // Dropped whether join returned because the thread ended or because the wait ran out.
        UsbService2024.readerThread = null
        val connectionLock = UsbService2024.tpmsLock
        // All handle closing and flag resets happen under tpmsLock, and the finally releases it
        // even if logging throws.
        connectionLock.lock()
        try {
            // Each close sits in its own try, so a failure closing the serial device still lets
            // the connection close and the fields reset.
            try {
                UsbService2024.serialDevice?.close()
            } catch (ignored: Throwable) {
            }
            try {
                UsbService2024.tpmsConnection?.close()
            } catch (ignored: Throwable) {
            }
            UsbService2024.serialDevice = null
            UsbService2024.tpmsConnection = null
            UsbService2024.tpmsUsbDevice = null
            UsbService2024.serialOpened = false
            // Both pending flags are cleared here. reconnectPending is set again after the pause
            // below, once the lock is released.
            UsbService2024.reconnectPending = false
            UsbService2024.tpmsReconnecting.set(false)
            val endTime = System.currentTimeMillis()
            val resetConnections = context.getString(R.string.setting908)
            VestaHelpers.logDebugMessage(context, resetConnections, "TPMS forceReconnect: состояние сброшено ($reason)", endTime)
        } finally {
            connectionLock.unlock(null)
        }
        // One-second pause between teardown and the first attempt.
        CoroutineUtils.delay(TimeConverter.toDuration(1, TimeUnit2.SECONDS))
        UsbService2024.reconnectPending = true
        // The attempt count is checked at the bottom of each pass, so passes run for attempts 1 to
        // 5. If no device ever appears, that is 1 s plus 5 × 2 s of delays before giving up.
        var attempt = 1
        val maxAttempts = 5
        while (true) {
            val attemptTime = System.currentTimeMillis()
            VestaHelpers.logDebugMessage(context, context.getString(R.string.setting908), "TPMS forceReconnect: попытка подключения #$attempt", attemptTime)
            // Uses the cached UsbManager, or fetches and caches it; the !! uses further down rely
            // on this.
            val usbManager = UsbService2024.usbManager
                ?: (context.getSystemService(Context.USB_SERVICE) as UsbManager).also { UsbService2024.usbManager = it }
            val deviceList = usbManager.deviceList
            if (deviceList != null && deviceList.isNotEmpty()) {
                var device: UsbDevice? = null
                // Logs every device visited and stops at the first whose vendor and product ID
                // pair is in supportedDevices, so devices after the match are not logged.
                for ((name, dev) in deviceList) {
                    val ts = System.currentTimeMillis()
                    VestaHelpers.logDebugMessage(context, context.getString(R.string.setting908), "TPMS forceReconnect: найдено устройство $name, VID=${dev.vendorId}, PID=${dev.productId}", ts)
                    if (UsbService2024.supportedDevices.contains(ValuePair(dev.vendorId, dev.productId))) {
                        device = dev
                        break
                    }
                }
                if (device == null) {
                    val notFoundTime = System.currentTimeMillis()
                    VestaHelpers.logDebugMessage(context, context.getString(R.string.setting908), "TPMS forceReconnect: TPMS-устройство не найдено, ждём...", notFoundTime)
                    CoroutineUtils.delay(TimeConverter.toDuration(2, TimeUnit2.SECONDS))
                } else {
                    // Read before any permission request and re-read after it; this value is what
                    // the reader task is started on.
                    var helper = UsbService2024.usbHelper
                    UsbService2024.tpmsUsbDevice = device
                    MainService.tpmsDeviceFound = true
                    var granted = true
                    // Either the system UsbManager or UsbHelper's own check is enough to count as
                    // permitted.
                    if (!UsbService2024.usbManager!!.hasPermission(device) && !UsbHelper.hasDevicePermission(device)) {
                        granted = false
                        // Once a denial is recorded, no new dialog is raised; the pass only waits
                        // 2 s, and the attempt still counts as used.
                        if (UsbService2024.permissionDenied) {
                            val skipTime = System.currentTimeMillis()
                            VestaHelpers.logDebugMessage(context, context.getString(R.string.setting908), "TPMS forceReconnect: запрос разрешения отклонялся ранее — пропускаем", skipTime)
                            CoroutineUtils.delay(TimeConverter.toDuration(2, TimeUnit2.SECONDS))
                        } else {
                            val requestTime = System.currentTimeMillis()
                            VestaHelpers.logDebugMessage(context, context.getString(R.string.setting908), "TPMS forceReconnect: нет разрешения, запрашиваем...", requestTime)
                            val intent = Intent("permission_tpms").apply { `package` = "welsafen.VestaGP" }
                            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent
                            // across requests. It is mutable so the system can add its result
                            // extras, and the explicit package limits delivery to
                            // welsafen.VestaGP.
                            val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
                            UsbService2024.reconnectPending = true
                            UsbService2024.usbManager!!.requestPermission(device, pendingIntent)
                            // Waits a fixed 3 s and then checks permission again instead of
                            // waiting for the broadcast. A denial here adds no further delay
                            // before the next attempt.
                            CoroutineUtils.delay(TimeConverter.toDuration(3, TimeUnit2.SECONDS))
                            helper = UsbService2024.usbHelper
                            if (!UsbService2024.usbManager!!.hasPermission(device) && !UsbHelper.hasDevicePermission(device)) {
                                val deniedTime = System.currentTimeMillis()
                                VestaHelpers.logDebugMessage(context, context.getString(R.string.setting908), "TPMS forceReconnect: разрешение не получено, пробуем снова...", deniedTime)
                            } else {
                                granted = true
                            }
                        }
                    }
                    if (granted) {
                        val grantedTime = System.currentTimeMillis()
                        VestaHelpers.logDebugMessage(context, context.getString(R.string.setting908), "TPMS forceReconnect: разрешение есть, подключаемся...", grantedTime)
                        // Short-circuits: serialOpened is read only if openPort returned true, and
                        // both must hold.
                        val check = UsbHelper.openPort() && UsbService2024.serialOpened
                        if (check) {
                            val attemptText = attempt
                            val timestamp = System.currentTimeMillis()
                            val restart = context.getString(R.string.setting908)
                            VestaHelpers.logDebugMessage(context, restart, "TPMS forceReconnect: ✓✓✓ УСПЕШНО подключено с попытки #$attemptText!", timestamp)
                            // The reader starts only after a confirmed open. onConnected then runs
                            // and the method returns without clearing reconnectPending.
                            UsbHelper.runTask(helper, UsbHelper.readerTask())
                            UsbHelper.onConnected()
                            return
                        } else {
                            val startMs = System.currentTimeMillis()
                            val injectedPauseABS = context.getString(R.string.setting908)
                            VestaHelpers.logDebugMessage(context, injectedPauseABS, "TPMS forceReconnect: подключение не удалось, пробуем снова...", startMs)
                            CoroutineUtils.delay(TimeConverter.toDuration(2, TimeUnit2.SECONDS))
                        }
                    }
                }
            } else {
                val emptyTime = System.currentTimeMillis()
                VestaHelpers.logDebugMessage(context, context.getString(R.string.setting908), "TPMS forceReconnect: deviceList пуст, ждём...", emptyTime)
                CoroutineUtils.delay(TimeConverter.toDuration(2, TimeUnit2.SECONDS))
            }
            // Reached after every unsuccessful pass, including ones without permission; the fifth
            // such pass clears reconnectPending and gives up.
            if (attempt == maxAttempts) {
                val failTime = System.currentTimeMillis()
                VestaHelpers.logDebugMessage(context, context.getString(R.string.setting908), "TPMS forceReconnect: ✗✗✗ ВСЕ $maxAttempts попыток исчерпаны", failTime)
                UsbService2024.reconnectPending = false
                return
            }
            attempt++
        }
    }
}

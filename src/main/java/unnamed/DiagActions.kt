/*
 * Gates diagnostic and climate-control actions on shared flags in MainService, the
 * VestaXR.weatherItems settings and ServiceGateway, then hands the real work to coroutines started
 * through CoroutineLauncher. Most entry points first check lock, demo or ignition-like flags and
 * log why they refuse; otherwise they cancel the job held in a ServiceGateway slot before storing
 * the newly launched one there. runControlLoop compares setting 17 with several MainService
 * thresholds, picks a left or right action, and each action then picks a variant by car model.
 * sendCanMessage and sendRawPacket are the low-level senders: the first builds a checksummed text
 * frame, and the second writes bytes at a throttled rate and, during a manual check, appends trace
 * lines to AppFacade.log.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.util.Log

import com.felhr.usbserial.UsbSerialDevice

import java.io.BufferedWriter
import java.io.FileWriter
import java.io.IOException
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

import welsafen.VestaGP.MainService
import welsafen.VestaGP.R
import welsafen.VestaGP.UsbService2024
import welsafen.VestaGP.VestaXR

object DiagActions {

    /**
     * Exact string membership over five serials, so a serial that differs in case or has extra
     * spaces does not match.
     */
    @JvmStatic
    fun isModel21xx(): Boolean = MainService.deviceSerial in listOf("21129", "11186", "21129 CNG", "21179", "21179 EVO")

    // Returns true while the cooldown is still running; otherwise restarts it and returns false.
    fun isWithinCooldown(): Boolean {
        // Uses wall-clock time against ServiceGateway.startTime. With startTime 1000 and
        // timeoutMillis 5000, a call at 4000 gives 3000 < 5000 and returns true without changing
        // anything. A call at 7000 returns false and moves startTime to 7000, so any call before
        // 12000 returns true again. Each false result therefore also opens a new window.
        val now = System.currentTimeMillis()
        if (now - ServiceGateway.startTime < ServiceGateway.timeoutMillis) {
            return true
        }
        ServiceGateway.startTime = now
        return false
    }

    fun canStartControl(context: Context): Boolean {
        // These two refusals return without logging and without touching ServiceGateway.loaded.
        if (MainService.gpsAvailable) return false
        if ((VestaXR.weatherItems[14] as Setting).value.toInt() == 0) return false

        // Refusals that launch EcuVentTask do so only when loaded is true, then clear it. Repeated
        // refusals launch the vent task once, until a later successful check sets loaded again.
        if (MainService.buttonPressed) {
            AppFacade.helper.logDebugMessage(context, context.getString(R.string.setting547), context.getString(R.string.setting795), System.currentTimeMillis())
            if (ServiceGateway.loaded) {
                ServiceGateway.loaded = false
                CoroutineLauncher.launch(AppScope.getScope(), null, null, EcuVentTask(context, null, 0), 3)
            }
            return false
        }

        // Same pattern as the button case, for setting 17 above MainService.engineTempLimit.
        if ((VestaXR.weatherItems[17] as Setting).value.toInt() > MainService.engineTempLimit) {
            AppFacade.helper.logDebugMessage(context, context.getString(R.string.setting547), context.getString(R.string.setting791), System.currentTimeMillis())
            if (ServiceGateway.loaded) {
                ServiceGateway.loaded = false
                CoroutineLauncher.launch(AppScope.getScope(), null, null, EcuVentTask(context, null, 0), 3)
            }
            return false
        }

        if ((VestaXR.weatherItems[14] as Setting).value.toInt() == 0) {
            AppFacade.helper.logDebugMessage(context, context.getString(R.string.setting547), context.getString(R.string.setting796), System.currentTimeMillis())
            return false
        }
        // Devices whose serial is exactly "H4M" are always refused here, with a log entry.
        if (MainService.deviceSerial == "H4M") {
            AppFacade.helper.logDebugMessage(context, context.getString(R.string.setting547), context.getString(R.string.setting792), System.currentTimeMillis())
            return false
        }

        // When setting 54 is on, EcuVentTask launches unless both cameraStarted and firstFix are
        // true, whatever loaded holds. The uptime stamp restarts the two-minute wait checked
        // below.
        if ((VestaXR.weatherItems[54] as Setting).isOn()) {
            AppFacade.helper.logDebugMessage(context, context.getString(R.string.setting547), context.getString(R.string.setting793), System.currentTimeMillis())
            if (!MainService.cameraStarted || !MainService.firstFix) {
                CoroutineLauncher.launch(AppScope.getScope(), null, null, EcuVentTask(context, null, 0), 3)
            }
            ServiceGateway.loaded = false
            MainService.lastStartAttemptMs = SystemClock.uptimeMillis()
            return false
        }

        // Uptime is monotonic, so wall-clock changes do not affect the wait. With
        // lastStartAttemptMs 100000, a call at 200000 gives 100000 < 120000 and is refused; a call
        // at 220000 passes and sets loaded, which arms the vent launch for the next refusal.
        val now = SystemClock.uptimeMillis()
        if (now - MainService.lastStartAttemptMs >= 2 * 60_000L) {
            ServiceGateway.loaded = true
            return true
        } else {
            AppFacade.helper.logDebugMessage(context, context.getString(R.string.setting547), context.getString(R.string.setting797), System.currentTimeMillis())
            if (ServiceGateway.loaded) {
                ServiceGateway.loaded = false
                CoroutineLauncher.launch(AppScope.getScope(), null, null, EcuVentTask(context, null, 0), 3)
            }
        }
        return false
    }

    @JvmStatic
    fun refreshSessionState(context: Context) {
        // A locked screen sends the refresh to ActionCoroutine on the main dispatcher. Otherwise
        // the request is logged and the TPMS check runs in the ServiceGateway scope.
        if (MainService.isScreenLocked) {
            CoroutineLauncher.launch(ServiceGateway.getScope(), MainDispatcherHolder.MAIN_DISPATCHER, null, ActionCoroutine(context, null, 10) as suspend CoroutineScope.() -> Unit, 2)
        } else {
            SpeedCameraHelper.logRequest(context, true, "H9pS3n")
            CoroutineLauncher.launch(ServiceGateway.getScope(), null, null, 3) { TpmsForceReconnect(context, "").runTpmsCheck(this) }
        }
    }

    @JvmStatic
    fun resetTopErrors(context: Context, flag: Boolean) {
        // The preference defaults to true when unset. The reset is skipped when the preference is
        // off or when the caller passes flag = true.
        val enabled = PreferenceStore.getPreference(context, context.getString(R.string.setting647), true) as Boolean
        if (!enabled || flag) return

        val targets = listOf("B2C03-12", "B2C26-13", "B2C05-12")
        // Collects every index whose item text contains any of the three codes. Two entries with
        // the same code both count.
        val indices = SharedLists.sharedItemsA.indices.filter { idx ->
            val item = SharedLists.sharedItemsA[idx]
            targets.any { t -> item.toString().contains(t) }
        }
        // Removal happens only when exactly three entries match; four or more matches remove
        // nothing. Indices 1, 4 and 6 are removed as 6, 4, 1, so earlier removals do not shift the
        // later positions. List B is trimmed at the same indices to stay aligned with list A.
        if (indices.size == 3) {
            val labels = context.getString(R.string.setting762)
            AppFacade.helper.logDebugMessage(context, labels, "Найдены все три ошибки", System.currentTimeMillis())
            indices.take(3).sortedDescending().forEach { index ->
                SharedLists.sharedItemsA.removeAt(index)
                SharedLists.sharedItemsB.removeAt(index)
            }
        }
    }

    fun handleTempAmt(context: Context) {
        // Proceeds only outside demo mode, and only when gearboxLabel is "RAMT" or sensorReady is
        // true.
        if (MainService.demoEnabled || (MainService.gearboxLabel != "RAMT" && !MainService.sensorReady)) return
        if (MainService.isScreenLocked) {
            AppFacade.helper.logDebugMessage(context, "TempAMT", context.getString(R.string.setting737), System.currentTimeMillis())
        } else {
            // The watchdog runs on a fresh IO scope that is not stored, so no ServiceGateway slot
            // can cancel it.
            CoroutineLauncher.launch(CoroutineScope(Dispatchers.IO), null, null, ServiceWatchdogCoroutine(context, null, 5), 3)
        }
    }

    fun cancelActiveJobs() {
        // Cancels the job in the onDone slot, then stores a new StartupSequence launched on the IO
        // dispatcher in that same slot.
        ServiceGateway.getOnDone()?.cancel(null)
        ServiceGateway.setOnDone(CoroutineLauncher.launch(AppScope.getScope(), Dispatchers.IO, null, StartupSequence(2, null, 2), 2))
    }

    fun checkWheelLine(context: Context) {
        // Cleared before the lock check, so the label is empty on both paths.
        MainService.emptyLabel = ""
        if (MainService.isScreenLocked) {
            AppFacade.helper.logDebugMessage(context, context.getString(R.string.setting597), "Линия занята. _check_wheel", System.currentTimeMillis())
        } else {
            val firePressureSetting = VestaXR.weatherItems[20] as Setting
            if (firePressureSetting.isOn()) {
                // Every label is reset to the normal text before the new check, so values from an
                // earlier check are not shown while it runs.
                for (i in AppFacade.labels.indices) { AppFacade.labels[i] = "норма" }
                SpeedCameraHelper.showNotification(true, context, context.getString(R.string.setting600), R.drawable.tirepress)
                SpeedCameraHelper.logRequest(context, true, "L8wX4z")
                // The pending flag is set before the check coroutine is launched.
                MainService.wheelCheckPending = true
                CoroutineLauncher.launch(CoroutineScope(Dispatchers.IO), null, null, 3) { VehicleDiagnosticsCoroutine.run(3, context) }
            } else {
                SpeedCameraHelper.showNotification(true, context, "Зажигание выключено!", R.drawable.tirepress)
            }
        }
    }

    fun launchOnMain(context: Context, code: Int, first: String, second: String, mode: Int) {
        // Wraps the arguments in a MainUiJob launched on a new main-dispatcher scope that is not
        // stored.
        CoroutineLauncher.launch(CoroutineScope(Dispatchers.Main), null, null, MainUiJob(code, context, first, second, mode, null), 3)
    }

    @JvmStatic
    fun reportReadErrors(context: Context, flag: Boolean) {
        // Only these six model strings are handled; any other model returns at once.
        val supportedCar = MainService.carModel == "VestaNG2024SW" || MainService.carModel == "VestaNG2024" ||
            MainService.carModel == "XRAY" || MainService.carModel == "Vesta" ||
            MainService.carModel == "VestaSW" || MainService.carModel == "Granta"

        if (!supportedCar) return
        if (MainService.demoEnabled) return

        val tag = context.getString(R.string.setting762)

        // While locked, a manual request (flag true) shows the last error code to the user; an
        // automatic one only logs it.
        if (MainService.isScreenLocked) {
            if (flag) {
                SpeedCameraHelper.showNotification(true, context, context.getString(R.string.setting46) + " Код:" + MainService.lastError, R.drawable.error64)
            } else {
                AppFacade.helper.logDebugMessage(context, tag, "блокировкаОтправкиВКаншину. Код " + MainService.lastError, System.currentTimeMillis())
            }
            return
        }

        val режимРаботыДиагСигналов = UsbSerialDevice.режимРаботыДиагСигналов
        // Branches are tested in order and only the first match runs. Failure cases come first:
        // signal mode off, idle mode with speed above zero, no USB data (restartPending false),
        // then setting 20 off. A read starts only in the else branch.
        when {
            режимРаботыДиагСигналов == "выключены" -> {
                if (flag) {
                    SpeedCameraHelper.showNotification(true, context, "Ошибка чтения ошибок. Подробности в журнале", R.drawable.error64)
                }
                AppFacade.helper.logDebugMessage(context, tag, "Проверка ошибок. Ошибка, режим_работы_диаг_сигналов выключен", System.currentTimeMillis())
                // Some failure branches stamp timeAverageSpeed with uptime, as a started read
                // does; the idle-with-speed and setting-20 branches do not.
                MainService.timeAverageSpeed = SystemClock.uptimeMillis()
            }
            режимРаботыДиагСигналов == "холостой ход" && MainService.currentSpeed2.toInt() > 0 -> {
                if (flag) {
                    SpeedCameraHelper.showNotification(true, context, "Ошибка чтения ошибок. Подробности в журнале", R.drawable.error64)
                }
                AppFacade.helper.logDebugMessage(context, tag, "Проверка ошибок. Ошибка, режим_работы_диаг_сигналов холостой ход && скорость > 0", System.currentTimeMillis())
            }
            !MainService.restartPending -> {
                if (flag) {
                    SpeedCameraHelper.showNotification(true, context, "Ошибка чтения ошибок. нет данных с каншины", R.drawable.error64)
                }
                AppFacade.helper.logDebugMessage(context, tag, "Проверка ошибок. Ошибка, нет данных с usb", System.currentTimeMillis())
                MainService.timeAverageSpeed = SystemClock.uptimeMillis()
            }
            !(VestaXR.weatherItems[20] as Setting).isOn() && !MainService.demoEnabled -> {
                AppFacade.helper.logDebugMessage(context, "Read Error", "Проверка ошибок. Ошибка, выключено зажигание", System.currentTimeMillis())
                SpeedCameraHelper.logRequest(context, false, "Wk6pY2")
                AppFacade.helper.logDebugMessage(context, tag, "РАЗблокировка S2C строка 42", System.currentTimeMillis())
                SpeedCameraHelper.showNotification(true, context, context.getString(R.string.setting373), R.drawable.error64)
            }
            else -> {
                // All four shared lists are emptied before a new read, so resetTopErrors sees only
                // the new results; the units' error-search flags are cleared with them.
                CalculationMode.clearFindErrors()
                SharedLists.sharedItemsA.clear()
                SharedLists.sharedItemsB.clear()
                SharedLists.sharedItemsC.clear()
                SharedLists.sharedItemsD.clear()
                AppFacade.helper.logDebugMessage(context, tag, "Блокировка S2C строка 40", System.currentTimeMillis())
                MainService.timeAverageSpeed = SystemClock.uptimeMillis()
                if (flag) {
                    SpeedCameraHelper.showNotification(true, context, context.getString(R.string.setting16), R.drawable.find_error)
                    AppFacade.helper.logDebugMessage(context, tag, "Ручная проверка ошибок", System.currentTimeMillis())
                    MainService.manualCheckActive = true
                    // Starts a fresh trace text with a header that carries the current
                    // logLineCount; sendRawPacket appends one line per packet after it.
                    AppFacade.log = StringBuffer("@ TEXT @ 2 @ 32 @ 1 @ ${MainService.logLineCount} @ VestaXR @ 00:00:00.000 @\r")
                    try {
                        // If the file cannot be opened, traceWriter keeps its previous value.
                        // sendRawPacket writes trace lines only while traceWriter is non-null and
                        // manualCheckActive is true.
                        MainService.traceWriter = BufferedWriter(FileWriter(SpeedCameraHelper.getStoragePath(context).toString() + "/темп.trc"))
                    } catch (e: IOException) { /* ignore */ }
                } else {
                    if (PreferenceStore.getPreference(context, "_show_finding_error", false) as Boolean) {
                        SpeedCameraHelper.showNotification(true, context, context.getString(R.string.setting16), R.drawable.find_error)
                    }
                    AppFacade.helper.logDebugMessage(context, tag, "Автоматическая проверка ошибок", System.currentTimeMillis())
                }
                AppFacade.helper.logDebugMessage(context, tag, "Блокировка S2C строка 581", System.currentTimeMillis())
                SpeedCameraHelper.logRequest(context, true, "P7vL2x")
                val morse = context.getString(R.string.comm_1)
                val trace2 = context.getString(R.string.comm_5)
                // Any read job still in the onRead slot is cancelled before the new one is stored,
                // so two reads do not run side by side from this path.
                ServiceGateway.getOnRead()?.cancel(null)
                ServiceGateway.setOnRead(CoroutineLauncher.launch(AppScope.getScope(), null, null, 3) { runRetryCoroutine(context, tag, flag, trace2, morse) })
            }
        }
    }

    // Repeats the request sequence up to five times until [v] reports success, then waits [pauseDelay].
    @JvmStatic
    suspend fun runRetryLoop(context: Context, probeDevice: String, v: ValueSupplier, pauseDelay: Long) {
        // The flag is cleared first, so only a flag set during this run adds the third frame. At
        // least one round is always sent, because the supplier is checked after the frames. The
        // worst case is five rounds of 300 ms plus pauseDelay. The delays still run when
        // sendCanMessage sends nothing.
        CalculationMode.instance.setFlowControlNeeded(false)
        for (i in 1..5) {
            sendCanMessage(context, "AA", "08", probeDevice, "021003AAAAAAAAAA")
            delay(100.milliseconds)
            sendCanMessage(context, "AA", "08", probeDevice, "0319023BAAAAAAAA")
            delay(100.milliseconds)

            if (CalculationMode.instance.isFlowControlNeeded()) {
                sendCanMessage(context, "AA", "08", probeDevice, "3000050000000000")
                delay(100.milliseconds)
            }
            if (v.getValue() as Boolean) break
        }
        delay(pauseDelay.milliseconds)
    }

    @JvmStatic
    suspend fun runRetryLoopDefault(context: Context, probeDevice: String, v: ValueSupplier) {
        // Same loop with a fixed pause of 100 ms after the retries.
        runRetryLoop(context, probeDevice, v, 100L)
    }

    @JvmStatic
    suspend fun pollUntil(predicate: ValueSupplier, timeoutResult: ValueSupplier, action: suspend () -> Unit) {
        // The predicate is checked before each action. If it never becomes true, the action runs
        // five times with 250 ms after each, about 1250 ms in all. The sixth check then calls
        // timeoutResult only for its effect and discards the value.
        var attempts = 0
        while (true) {
            if (predicate.getValue() as Boolean) return
            attempts++
            if (attempts > 5) {
                timeoutResult.getValue()
                return
            }
            action()
            delay(250.milliseconds)
        }
    }

    @JvmStatic
    fun isVestaFamily(): Boolean = MainService.carModel in listOf("Vesta", "VestaSW", "XRAY", "Granta", "VestaNG2024", "VestaNG2024SW")

    fun exitOaChannel(context: Context, deviceAddress: String) {
        // The first matching condition only logs which refusal applied, numbered 1, 3 or 4.
        when {
            MainService.cameraStarted -> AppFacade.helper.logDebugMessage(context, context.getString(R.string.setting547), "Выход OA 1", System.currentTimeMillis())
            ServiceGateway.isActive() -> AppFacade.helper.logDebugMessage(context, context.getString(R.string.setting547), "Выход OA 3", System.currentTimeMillis())
            MainService.isScreenLocked -> AppFacade.helper.logDebugMessage(context, context.getString(R.string.setting547), "Выход OA 4", System.currentTimeMillis())
            else -> {
                // The active flag is set before the launch, so a repeat call meets the isActive
                // check and is refused instead of starting a second sequence.
                ServiceGateway.setActive(true)
                SpeedCameraHelper.logRequest(context, true, "Q9wM3y")
                ServiceGateway.getOnCancel()?.cancel(null)
                ServiceGateway.setOnCancel(CoroutineLauncher.launch(AppScope.getScope(), null, null, UnlockSequence(context, deviceAddress, null, 0), 3))
            }
        }
    }

    fun exitOdChannel(context: Context, key: String) {
        // Same shape as exitOaChannel, using firstFix and the paused flag, the onProgress slot and
        // UnlockSequence mode 1.
        when {
            MainService.firstFix -> AppFacade.helper.logDebugMessage(context, context.getString(R.string.setting547), "Выход OD 1", System.currentTimeMillis())
            ServiceGateway.isPaused() -> AppFacade.helper.logDebugMessage(context, context.getString(R.string.setting547), "Выход OD 3", System.currentTimeMillis())
            MainService.isScreenLocked -> AppFacade.helper.logDebugMessage(context, context.getString(R.string.setting547), "Выход OD 4", System.currentTimeMillis())
            else -> {
                ServiceGateway.setPaused(true)
                AppFacade.helper.logDebugMessage(context, context.getString(R.string.setting547), "Блокировка S2C OD1", System.currentTimeMillis())
                SpeedCameraHelper.logRequest(context, true, "R5pN8z")
                ServiceGateway.getOnProgress()?.cancel(null)
                ServiceGateway.setOnProgress(CoroutineLauncher.launch(AppScope.getScope(), null, null, UnlockSequence(context, key, null, 1), 3))
            }
        }
    }

    fun startS2cBlock(context: Context) {
        // Clears the fragment's s2cActive flag, then replaces any job in the onError slot with
        // ServiceWatchdog mode 0.
        HideSettingFragment.s2cActive = false
        AppFacade.helper.logDebugMessage(context, "S2C", "Блокировка S2C строка 17", System.currentTimeMillis())
        SpeedCameraHelper.logRequest(context, true, "N4qZ5n")
        ServiceGateway.getOnError()?.cancel(null)
        ServiceGateway.setOnError(CoroutineLauncher.launch(AppScope.getScope(), null, null, ServiceWatchdog(context, null, 0), 3))
    }

    @JvmStatic
    fun startPolling(context: Context) {
        // Does nothing while locked. The job is launched on a new IO scope and is not stored in
        // any slot.
        if (MainService.isScreenLocked) return
        SpeedCameraHelper.logRequest(context, true, "V4pT5z")
        CoroutineLauncher.launch(CoroutineScope(Dispatchers.IO), null, null, 3) { CommSequenceJob(context, 1)() }
    }

    @JvmStatic
    fun sendCanMessage(context: Context, prefix: String, length: String, canId: String, payload: String) {
        // Two guards, each logged under two tags: setting 20 must be on and restartPending must be
        // true, or nothing is sent.
        val vehicleSpeedSetting = VestaXR.weatherItems[20] as Setting
        if (!vehicleSpeedSetting.isOn()) {
            AppFacade.helper.logDebugMessage(context, "S2C", "Сигнал в CAN. Зажигание выключено", System.currentTimeMillis())
            AppFacade.helper.logDebugMessage(context, context.getString(R.string.setting547), "Сигнал в CAN. Зажигание выключено", System.currentTimeMillis())
            return
        }
        if (!MainService.restartPending) {
            AppFacade.helper.logDebugMessage(context, "S2C", "Сигнал в CAN. Нет связи", System.currentTimeMillis())
            AppFacade.helper.logDebugMessage(context, context.getString(R.string.setting547), "Сигнал в CAN. Нет связи", System.currentTimeMillis())
            return
        }
        try {
            val bytes = try {
                // Only the first two two-character chunks are used, in swapped order. For canId
                // "1234" the frame starts "AA" + "34" + "12" + length. A one-character id leaves
                // bytes[1] missing; the outer catch logs the stack trace and nothing is sent.
                canId.chunked(2).toTypedArray()
            } catch (exception: RuntimeException) {
                arrayOf("00", "00", "00", "00", "00", "00")
            }
            // The identifier bytes are sent in reverse order.
            val key = prefix + bytes[1] + bytes[0] + length + payload
            // The checksum from VestaHelpers is computed over the whole built text and appended to
            // its end.
            UsbService2024.sendCommand(context, key + VestaHelpers.computeChecksum(key))
        } catch (throwable: Throwable) {
            AppFacade.helper.logDebugMessage(context, "S2C", Log.getStackTraceString(throwable), System.currentTimeMillis())
        }
    }

    @JvmStatic
    fun sendRawPacket(bytes: ByteArray) {
        // Nothing is written or traced unless restartPending is true and the screen is unlocked.
        if (!MainService.restartPending || MainService.isScreenLocked) return
        val firePressureSetting = VestaXR.weatherItems[20] as Setting
        // Throttles writes to one per 50 ms of uptime. With lastSeenMs 1000, a packet at 1030 is
        // dropped, not queued. The stamp is updated even when usbSender is null.
        if (firePressureSetting.isOn() && SystemClock.uptimeMillis() - UsbService2024.lastSeenMs >= 50L) {
            UsbService2024.lastSeenMs = SystemClock.uptimeMillis()
            UsbService2024.usbSender?.write(bytes)
        }
        if (MainService.traceWriter == null) return
        if (!MainService.manualCheckActive) return

        try {
            val currentDate = Date()
            // Holds at most 13 bytes. A longer packet throws on the array write and is swallowed,
            // so no trace line is added; a shorter one leaves nulls that print as "null".
            val parts = arrayOfNulls<String>(13)
            for (j in bytes.indices) {
                // toHexString of a negative byte sign-extends: -1 gives "ffffffff", and the last
                // two characters "FF" are kept. A value such as 5 gives "5", which is padded to
                // "05".
                val data = Integer.toHexString(bytes[j].toInt())
                parts[j] = if (data.length < 2) {
                    "0$data".uppercase(Locale.ROOT)
                } else {
                    data.substring(data.length - 2).uppercase(Locale.ROOT)
                }
            }
            // The identifier field joins parts[2] and parts[1] and keeps characters 1 to 3. For
            // "07" and "E0" that is "07E0", giving "7E0". Bytes 4 through 11 form the eight data
            // bytes.
            ServiceGateway.setLogBuffer(
                StringBuffer(
                    "${MainService.secondsFormat.format(currentDate)}\t1\t0004\t${(parts[2] + parts[1]).substring(1, 4)}" +
                        "\t8\t${parts[4]} ${parts[5]} ${parts[6]} ${parts[7]} ${parts[8]} ${parts[9]} ${parts[10]} ${parts[11]}" +
                        "\t00000000\t" + "FFFFFFFF\t\r"
                )
            )
            AppFacade.log.append(ServiceGateway.getLogBuffer().toString())
            // Counts appended lines; the next header built by reportReadErrors carries this count.
            MainService.logLineCount++
        } catch (ignored: Throwable) {
        }
    }

    // ------------------------
    // Read Time Mode
    // ------------------------
    @JvmStatic
    fun handleReadTime(context: Context, command: String) {
        // Only the exact command "read time" triggers user notifications. Any other command runs
        // silently, and nothing runs while locked.
        if (MainService.demoEnabled) return

        if (MainService.isScreenLocked) {
            if (command == "read time") {
                SpeedCameraHelper.showNotification(true, context, context.getString(R.string.setting46) + " Код:" + MainService.lastError, R.drawable.error64)
            }
            return
        }

        if (command == "read time") {
            SpeedCameraHelper.showNotification(true, context, "Ожидайте", R.drawable.wait64)
        }
        SpeedCameraHelper.logRequest(context, true, "J5qT8v")

        ServiceGateway.getOnLoad()?.cancel(null)
        // Cancels the previous onLoad job before storing the new poll, so only the latest poll is
        // held in that slot.
        ServiceGateway.setOnLoad(CoroutineLauncher.launch(AppScope.getScope(), null, null, 3) { PollLoop().pollEngine(command, context) })
    }

    // ------------------------
    // Control loop
    // ------------------------
    fun runControlLoop(context: Context) {
        if (MainService.demoEnabled) return
        // canStartControl has side effects of its own (log entries, the vent launch, the loaded
        // flag), even when it refuses.
        if (!canStartControl(context)) return

        AppFacade.helper.logDebugMessage(context, context.getString(R.string.setting547), "Управление..." + MainService.mediaPlaying + " / " + (VestaXR.weatherItems[52] as Setting).isOn() + " / " + (VestaXR.weatherItems[53] as Setting).isOn() + " / " + (VestaXR.weatherItems[17] as Setting).value.toInt() + " / " + MainService.speedUnitIndex + " / " + MainService.retryDelay + " / ", System.currentTimeMillis())

        // The variable holds setting 17's value, not setting 53's. Only the first matching branch
        // below runs.
        val currentIdx53 = (VestaXR.weatherItems[17] as Setting).value.toInt()
        val on52 = (VestaXR.weatherItems[52] as Setting).isOn()
        val on53 = (VestaXR.weatherItems[53] as Setting).isOn()

        // Example: speedWarningShown true, value 95, displayIndex 90, setting 52 on, setting 53
        // off. runLeftAction runs, then the model-specific H or G action, subject to
        // isWithinCooldown. A false result from isWithinCooldown inside runLeftAction starts a new
        // window, so this second check then returns true.
        if (MainService.speedWarningShown && currentIdx53 >= MainService.displayIndex) {
            if (on52) {
                runLeftAction(context)
            }
            if (!on53) {
                if (!isWithinCooldown()) {
                    when (MainService.carModel) {
                        "VestaNG2024SW", "VestaNG2024" -> startActionH(context)
                        "XRAY", "Vesta", "VestaSW", "Granta" -> startActionG(context)
                    }
                }
            }
        } else if (MainService.mediaPlaying && currentIdx53 >= MainService.speedUnitIndex) {
            if (on53) {
                runRightAction(context)
            }
            if (!on52) {
                if (!isWithinCooldown()) {
                    when (MainService.carModel) {
                        "VestaNG2024SW", "VestaNG2024" -> startActionF(context)
                        "XRAY", "Vesta", "VestaSW", "Granta" -> startActionE(context)
                    }
                }
            }
        } else if (on53 && currentIdx53 <= MainService.retryDelay) {
            // When ready is false the action runs regardless of retryCount; when ready is true it
            // runs only while retryCount is below 5.
            if (!ServiceGateway.ready) {
                runRightAction(context)
            } else if (ServiceGateway.retryCount < 5) {
                runRightAction(context)
            }
        } else if (on52 && currentIdx53 <= MainService.vent1OffTemp) {
            if (ServiceGateway.ready) {
                if (ServiceGateway.retryCount < 5) {
                    runLeftAction(context)
                }
            } else {
                runLeftAction(context)
            }
        }
    }

    /**
     * Besides the cooldown, this refuses when ready is set and five or more retries are counted.
     * Models outside the listed six do nothing.
     */
    fun runLeftAction(context: Context) {
        if (isWithinCooldown()) return
        if (ServiceGateway.ready && ServiceGateway.retryCount >= 5) return
        when (MainService.carModel) {
            "VestaNG2024SW", "VestaNG2024" -> startActionB(context)
            "XRAY", "Vesta", "VestaSW", "Granta" -> startActionA(context)
        }
    }

    /**
     * Unlike runLeftAction, there is no retry-count check here; runControlLoop applies that check
     * before calling.
     */
    fun runRightAction(context: Context) {
        if (isWithinCooldown()) return
        when (MainService.carModel) {
            "VestaNG2024SW", "VestaNG2024" -> startActionD(context)
            "XRAY", "Vesta", "VestaSW", "Granta" -> startActionC(context)
        }
    }

    /**
     * Requires setting 52 on. It launches ServiceWatchdog mode 1 into the onStop slot, the slot
     * startActionB also uses.
     */
    fun startActionA(context: Context) {
        if (MainService.isScreenLocked) return
        if (!(VestaXR.weatherItems[52] as Setting).isOn()) return
        SpeedCameraHelper.logRequest(context, true, "A8qZ4x")
        ServiceGateway.getOnStop()?.cancel(null)
        ServiceGateway.setOnStop(CoroutineLauncher.launch(AppScope.getScope(), null, null, ServiceWatchdog(context, null, 1), 3))
    }

    /**
     * Also cancels the onStart and dataSink jobs before replacing the onStop job with
     * ServiceWatchdogCoroutine mode 0.
     */
    fun startActionB(context: Context) {
        if (MainService.isScreenLocked) return
        if (!(VestaXR.weatherItems[52] as Setting).isOn()) return
        ServiceGateway.getOnStart()?.cancel(null)
        ServiceGateway.getDataSink()?.cancel(null)
        SpeedCameraHelper.logRequest(context, true, "T8rR4x")
        ServiceGateway.getOnStop()?.cancel(null)
        ServiceGateway.setOnStop(CoroutineLauncher.launch(AppScope.getScope(), null, null, ServiceWatchdogCoroutine(context, null, 0), 3))
    }

    /**
     * Requires setting 53 on. It launches ServiceWatchdog mode 2 into the onResume slot, shared
     * with startActionD.
     */
    fun startActionC(context: Context) {
        if (MainService.isScreenLocked) return
        if (!(VestaXR.weatherItems[53] as Setting).isOn()) return
        SpeedCameraHelper.logRequest(context, true, "Z3pY7w")
        ServiceGateway.getOnResume()?.cancel(null)
        ServiceGateway.setOnResume(CoroutineLauncher.launch(AppScope.getScope(), null, null, ServiceWatchdog(context, null, 2), 3))
    }

    /**
     * Cancels the onPause and errorSink jobs as well, then replaces the onResume job with
     * ServiceWatchdogCoroutine mode 1.
     */
    fun startActionD(context: Context) {
        if (MainService.isScreenLocked) return
        if (!(VestaXR.weatherItems[53] as Setting).isOn()) return
        ServiceGateway.getOnPause()?.cancel(null)
        ServiceGateway.getErrorSink()?.cancel(null)
        SpeedCameraHelper.logRequest(context, true, "T5mK8p")
        ServiceGateway.getOnResume()?.cancel(null)
        ServiceGateway.setOnResume(CoroutineLauncher.launch(AppScope.getScope(), null, null, ServiceWatchdogCoroutine(context, null, 1), 3))
    }

    /**
     * Runs only while setting 52 is off. It stores ServiceWatchdog mode 3 in the onStart slot,
     * shared with startActionF.
     */
    fun startActionE(context: Context) {
        if (MainService.isScreenLocked) return
        if ((VestaXR.weatherItems[52] as Setting).isOn()) return
        SpeedCameraHelper.logRequest(context, true, "X9rW3n")
        ServiceGateway.getOnStart()?.cancel(null)
        ServiceGateway.setOnStart(CoroutineLauncher.launch(AppScope.getScope(), null, null, ServiceWatchdog(context, null, 3), 3))
    }

    /**
     * Runs only while setting 52 is off. It uses ServiceWatchdogCoroutine mode 2 in the onStart
     * slot.
     */
    fun startActionF(context: Context) {
        if (MainService.isScreenLocked) return
        if ((VestaXR.weatherItems[52] as Setting).isOn()) return
        SpeedCameraHelper.logRequest(context, true, "S3qP7w")
        ServiceGateway.getOnStart()?.cancel(null)
        ServiceGateway.setOnStart(CoroutineLauncher.launch(AppScope.getScope(), null, null, ServiceWatchdogCoroutine(context, null, 2), 3))
    }

    /**
     * Runs only while setting 53 is off. It stores ServiceWatchdog mode 4 in the onPause slot,
     * shared with startActionH.
     */
    fun startActionG(context: Context) {
        if (MainService.isScreenLocked) return
        if ((VestaXR.weatherItems[53] as Setting).isOn()) return
        SpeedCameraHelper.logRequest(context, true, "W7qV2m")
        ServiceGateway.getOnPause()?.cancel(null)
        ServiceGateway.setOnPause(CoroutineLauncher.launch(AppScope.getScope(), null, null, ServiceWatchdog(context, null, 4), 3))
    }

    /**
     * Runs only while setting 53 is off. It uses ServiceWatchdogCoroutine mode 4 in the onPause
     * slot.
     */
    fun startActionH(context: Context) {
        if (MainService.isScreenLocked) return
        if ((VestaXR.weatherItems[53] as Setting).isOn()) return
        SpeedCameraHelper.logRequest(context, true, "L9vZ2a")
        ServiceGateway.getOnPause()?.cancel(null)
        ServiceGateway.setOnPause(CoroutineLauncher.launch(AppScope.getScope(), null, null, ServiceWatchdogCoroutine(context, null, 4), 3))
    }

    /**
     * Sends one diagnostic request to the ECU at header and waits delayMs for its answer; slot is
     * the result slot the caller reads afterwards.
     */
    suspend fun sendDiagFrame(context: Context, slot: Int, header: String, payload: String, delayMs: Int) {
        // The wait runs even when sendCanMessage refused to send because of its setting-20 or
        // restartPending checks.
        sendCanMessage(context, "AA", "08", header, payload)
        delay(delayMs.toLong())
    }
}

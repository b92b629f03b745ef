/*
 * Runs three suspendable polling jobs that pace CAN requests with fixed or configured delays: a
 * diagnostics cycle for DiagCvt18Fragment, a six-round request loop that updates
 * MainService.engineHours, and a buzzer-signal request for SettingsFragment. A PollLoop instance
 * is itself a coroutine body: invoke runs pollBuzzerSignal when settings is set, else
 * pollDiagCodes for the fragment, else nothing. The jobs share state through MainService and
 * AppCommands fields, with flags such as alertMode, AppCommands.enabled and tpmsEnabled gating the
 * loops. Once a job has started, its cleanup runs on both normal end and cancellation.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import com.felhr.usbserial.UsbSerialDevice
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import welsafen.VestaGP.MainService
import welsafen.VestaGP.R

/**
 * Implements the (CoroutineScope, Continuation) -> Any? shape of a suspend lambda; the completion
 * and kind arguments are accepted but not kept.
 */
class PollLoop(
    private val fragment: DiagCvt18Fragment? = null,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
    @Suppress("UNUSED_PARAMETER") kind: Byte = 0,
) : (CoroutineScope, Continuation<in Unit>) -> Any? {

    /**
     * Body of the CVT screen's poll job (launched from Java through CoroutineLauncher.launch):
     * pollDiagCodes for the fragment given to the constructor.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        (suspend { settings?.let { pollBuzzerSignal(it) } ?: fragment?.let { pollDiagCodes(it, scope) } ?: Unit }).startCoroutineUninterceptedOrReturn(completion)

    /** The settings page's buzzer-signal job (DialogClickHandler2): pollBuzzerSignal for it. */
    private var settings: SettingsFragment? = null

    /**
     * Passes a null fragment, so invoke takes the settings branch.
     */
    constructor(settings: SettingsFragment, completion: Continuation<*>?, kind: Byte) : this(null as DiagCvt18Fragment?, completion, kind) {
        this.settings = settings
    }

    /**
     * Wraps the polling between pollStartStep and pollEndStep on the main thread, and each exit
     * path calls pollEndStep exactly once.
     */
    suspend fun pollDiagCodes(fragment: DiagCvt18Fragment, scope: CoroutineScope) {
        // Returns before pollStartStep, so no pollEndStep is owed.
        if (MainService.alertMode != 2) return
        withContext(Dispatchers.Main) { DiagScreenActions.pollStartStep(fragment) }
        try {
            delay(200.milliseconds)
            // NonCancellable lets the switch to Main and pollEndStep run even when the job is
            // already cancelled.
            if (fragment.isPaused || !scope.isActive) { withContext(NonCancellable + Dispatchers.Main) { DiagScreenActions.pollEndStep(fragment) }; return }
            fragment.sendCommand("07E1", "0210010000000000")
            delay(200.milliseconds)
            if (!scope.isActive) { withContext(NonCancellable + Dispatchers.Main) { DiagScreenActions.pollEndStep(fragment) }; return }
            var index = 0
            for (cmd in fragment.pidCodes) {
                index++
                if (!scope.isActive) break
                // A non-String element in pidCodes throws ClassCastException; with five codes one
                // cycle takes about 200 + 5 × 100 = 700 ms.
                fragment.sendCommand("07E1", cmd as String)
                delay(100.milliseconds)
            }
            // isPaused is checked only at the top of each cycle, so a pause takes effect after the
            // current cycle.
            while (!fragment.isPaused && scope.isActive) {
                fragment.sendCommand("07E1", "0210010000000000")
                delay(200.milliseconds)
                if (!scope.isActive) break
                index = 0
                for (cmd in fragment.pidCodes) {
                    index++
                    if (!scope.isActive) break
                    fragment.sendCommand("07E1", cmd as String)
                    delay(100.milliseconds)
                }
            }
        } catch (e: CancellationException) {
            withContext(NonCancellable + Dispatchers.Main) { DiagScreenActions.pollEndStep(fragment) }
            // Rethrowing keeps the coroutine in the cancelled state after cleanup.
            throw e
        }
        withContext(NonCancellable + Dispatchers.Main) { DiagScreenActions.pollEndStep(fragment) }
    }

    suspend fun pollEngine(command: String, context: Context) {
        try {
            // Zeroing lastTime before the loop means a nonzero value afterwards is taken as the
            // read result.
            AppCommands.lastTime = 0L
            delay(200.milliseconds)
            AppCommands.enabled = true
            var index = 0
            while (AppCommands.enabled) {
                AppCommands.sendCanMessage(context, "AA", "08", context.getString(R.string.comm_1), "0322000500000000")
                // Each round waits retryCount plus cycleCount ms; with 100 and 400, six rounds
                // take about 3000 ms after the initial 200.
                delay(MainService.retryCount.milliseconds)
                AppCommands.sendCanMessage(context, "AA", "08", context.getString(R.string.comm_1), context.getString(R.string.comm_2))
                delay(MainService.cycleCount.milliseconds)
                // stop after six rounds
                if (++index > 5) AppCommands.enabled = false
            }
            // Both known commands copy lastTime into engineHours on success; start engine logs the
            // outcome and sets failed on failure, while read time shows a notification instead,
            // and any other command only runs the loop.
            if (command == "start engine") {
                if (AppCommands.lastTime != 0L) {
                    MainService.engineHours = AppCommands.lastTime
                    MainService.lastGpsTime = 0L
                    PreferenceStore.putPreference(context, "_input_EH", 0L)
                    val now = System.currentTimeMillis()
                    VestaHelpers.logDebugMessage(context, "S2C", "\u0421\u0447\u0438\u0442\u044b\u0432\u0430\u043d\u0438\u0435 \u0447\u0430\u0441\u043e\u0432 \u0440\u0430\u0431\u043e\u0442\u044b \u0434\u0432\u0438\u0433\u0430\u0442\u0435\u043b\u044f \u0443\u0441\u043f\u0435\u0448\u043d\u043e", now)
                } else {
                    AppCommands.failed = true
                    val now = System.currentTimeMillis()
                    VestaHelpers.logDebugMessage(context, "S2C", "\u041e\u0448\u0438\u0431\u043a\u0430 \u0441\u0447\u0438\u0442\u044b\u0432\u0430\u043d\u0438\u044f \u0447\u0430\u0441\u043e\u0432 \u0440\u0430\u0431\u043e\u0442\u044b \u0434\u0432\u0438\u0433\u0430\u0442\u0435\u043b\u044f", now)
                }
            }
            if (command == "read time") {
                if (AppCommands.lastTime != 0L) {
                    MainService.engineHours = AppCommands.lastTime
                    MainService.lastGpsTime = 0L
                    PreferenceStore.putPreference(context, "_input_EH", 0L)
                    MainService.showNotification(true, context, "\u0423\u0441\u043f\u0435\u0448\u043d\u043e, \u043e\u0431\u043d\u043e\u0432\u0438\u0442\u0435 \u0432\u043a\u043b\u0430\u0434\u043a\u0443", R.drawable.yes64)
                } else {
                    MainService.showNotification(true, context, "\u041d\u0435\u0443\u0434\u0430\u0447\u043d\u043e", R.drawable.error64)
                }
            }
        } catch (e: CancellationException) {
            // cancellation only ends polling; the hours are still saved below
        } catch (e: Exception) {
            AppCommands.failed = true
            // Adds uptime elapsed since lastAlertTime2; for example, uptime 50000, lastAlertTime2
            // 20000 and engineHours 1000 give 31000.
            MainService.engineHours = SystemClock.uptimeMillis() - MainService.lastAlertTime2 + MainService.engineHours
            MainService.logRequest(context, false, "7fG3kL")
        } finally {
            // Runs on every exit, so engineHours is persisted even after cancellation or an
            // exception.
            finishPoll(context)
        }
    }

    /**
     * Writes the same engineHours value under two keys.
     */
    private suspend fun finishPoll(context: Context) {
        PreferenceStore.putPreference(context, "_engine_hours", MainService.engineHours)
        PreferenceStore.putPreference(context, "RESERVED_engine_hours", MainService.engineHours)
        // After cancellation this delay throws at once, so the preferences are written but the log
        // request that follows does not run.
        delay(200.milliseconds)
        MainService.logRequest(context, false, "pX9mT4")
    }

    suspend fun pollBuzzerSignal(fragment: SettingsFragment) {
        // A fragment with no activity skips the job entirely, including the finally block.
        val activity = fragment.activity ?: return
        val requestTag = activity.getString(R.string.comm_1)
        delay(500.milliseconds)
        MainService.tpmsEnabled = false
        var index = 0
        try {
            // Stops as soon as tpmsEnabled turns true or after three sends: index 1, 2 and 3 send,
            // and 4 breaks.
            while (!MainService.tpmsEnabled) {
                index++
                if (index > 3) break
                AppCommands.sendCanMessage(activity, "AA", "08", requestTag, "0211900000000000")
                delay(1000.milliseconds)
            }
        } finally {
            MainService.logRequest(activity, false, "Un5wS6")
            // Runs in finally, so the signal mode is restored from previousSignalMode even when
            // the job is cancelled.
            UsbSerialDevice.режимРаботыДиагСигналов = fragment.previousSignalMode
        }
    }
}

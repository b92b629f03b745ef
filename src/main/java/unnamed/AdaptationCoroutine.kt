/*
 * Runs step 1 of AMT adaptation as a chain of polling phases, each sending fixed CAN messages
 * until a flag in the TrainingAmtFragment companion becomes true or a limit is reached. These
 * flags are cleared here and must be set elsewhere to end a phase early. Between phases,
 * ResetCoroutine is run on the main dispatcher with stages 3 to 6, and any exception is reported
 * through ErrorBlock. The class at the end wraps the routine as a suspend block.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/** The AMT steps' flags and time-out live in TrainingAmtFragment (its companion). */
typealias Checker = TrainingAmtFragment

// ----- Adaptation ShAG 1 -----
suspend fun CoroutineScope.AdaptationCoroutine(context: FragmentActivity, sets: Checker) {
    // All flags are cleared before anything is sent, so values left from an earlier run cannot end
    // a loop at once.
    try {
        Checker.flagP = false
        Checker.flagQ = false
        Checker.clutchReleasePending = false
        withContext(Dispatchers.Main) {
            ResetCoroutine(context, null, 3).invokeSuspend(Unit)
        }
        var count = 0
        while (Checker.flagP == false) {
            if (Checker.clutchReleasePending) break
            if (!isActive) break
            // Each pass sends two messages and waits 100 ms and then 1000 ms, so ten unanswered
            // passes take about 11 s before flagQ marks a failure.
            if (++count <= 10) {
                AppCommands.helper.sendCanMessage(context, "AA", "08", "07E1", "0210C00000000000")
                delay(100.milliseconds)
            } else {
                Checker.flagQ = true
                break
            }
            AppCommands.helper.sendCanMessage(context, "AA", "08", "07E1", "0331220000000000")
            delay(1000.milliseconds)
        }
        // A rejection is checked before flagQ, so it wins when both are set.
        if (Checker.clutchReleasePending) throw Exception("ЭБУ отклонил команду. Отмена операции")
        if (Checker.flagQ) throw Exception("Ошибка ответа. Отмена операции")
        delay(250.milliseconds)
        Checker.flagR = false
        withContext(Dispatchers.Main) {
            ResetCoroutine(context, null, 4).invokeSuspend(Unit)
        }
        // elapsed fixes the start of the whole phase, while sentTime moves forward at each UI
        // refresh.
        var elapsed = System.currentTimeMillis()
        var sentTime = elapsed
        // Poll until done; refresh the UI every 6 s and give up after sets.sentinel seconds
        while (Checker.flagR == false) {
            if (Checker.clutchReleasePending) break
            if (!isActive) break
            AppCommands.helper.sendCanMessage(context, "AA", "08", "07E1", "0331220100000000")
            delay(1000.milliseconds)
            // With the 1 s delay, the first refresh happens about 7 s into the phase.
            if ((System.currentTimeMillis() - sentTime) > 6000L) {
                withContext(Dispatchers.Main) {
                    ResetCoroutine(context, null, 5).invokeSuspend(Unit)
                }
                sentTime = System.currentTimeMillis()
            }
            val delta = System.currentTimeMillis() - elapsed
            // With sentinel 30, the loop continues while fewer than 30000 ms have passed, then
            // marks flagQ.
            if (delta < (sets.sentinel * 1000L)) continue
            Checker.flagQ = true
            break
        }
        if (Checker.clutchReleasePending) throw Exception("ЭБУ отклонил команду. Отмена операции")
        if (Checker.flagQ) throw Exception("Ошибка выполнения. Отмена операции")

        // After ten tries, these last two loops set their own flag and go on without error, and
        // they ignore clutchReleasePending.
        Checker.flagT = false
        count = 0
        while (Checker.flagT == false) {
            if (!isActive) break
            if (++count <= 10) {
                AppCommands.helper.sendCanMessage(context, "AA", "08", "07E1", "0232220000000000")
                delay(1000.milliseconds)
            } else {
                Checker.flagT = true
                break
            }
        }
        Checker.flagU = false
        count = 0
        while (Checker.flagU == false) {
            if (!isActive) break
            if (++count <= 10) {
                AppCommands.helper.sendCanMessage(context, "AA", "08", "07E1", "0211020000000000")
                delay(1000.milliseconds)
            } else {
                Checker.flagU = true
                break
            }
        }
        withContext(Dispatchers.Main) {
            ResetCoroutine(context, null, 6).invokeSuspend(Unit)
        }
    } catch (err: Exception) {
        withContext(Dispatchers.Main) {
            ErrorBlock(context, err, null, 0)(this)
        }
    } finally {
        // The log is finished on success, failure and cancellation alike.
        TaskUtils.finishLogFile(context, "Адаптация АМТ Шаг_1")
    }
}

/** Step 1 (gearbox programming) as the block ActionClickListener4 launches. */
class AdaptationCoroutine(
    private val activity: FragmentActivity,
    private val fragment: TrainingAmtFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is not stored.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.AdaptationCoroutine(activity, fragment)
}

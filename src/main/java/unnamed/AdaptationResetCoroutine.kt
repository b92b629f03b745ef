/*
 * Sends fixed sequences of CAN messages to identifier 07E1 through AppCommands.helper, paced by
 * coroutine delays. One routine repeats a three-message cycle. The other runs three stages, writes
 * start and end markers for each stage to AppFacade.log on the main thread, and always finishes
 * the log file at the end. AdaptationResetCoroutine is a suspend lambda that chooses one of the
 * two routines from its kind byte.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

/**
 * The range 0..5 is inclusive, so the cycle runs six times, with 100 + 100 + 150 ms of pauses
 * each, about 2.1 s of waiting in all.
 */
private suspend fun adaptationCommandCoroutine(activity: FragmentActivity) {
    run {
        for (i in 0..5) {
            AppCommands.helper.sendCanMessage(activity, "AA", "08", "07E1", "0210C00000000000")
            delay(100.milliseconds)
            AppCommands.helper.sendCanMessage(
                activity,
                "AA",
                "08",
                "07E1",
                "03222E1F00000000"
            )
            delay(100.milliseconds)
            AppCommands.helper.sendCanMessage(
                activity,
                "AA",
                "08",
                "07E1",
                "03222E0C00000000"
            )
            delay(150.milliseconds)
        }
    }
}

/**
 * The pauses add up to 500 ms, then 6 × 350 ms for each of the first two stages and 6 × 250 ms for
 * the last, about 6.2 s in total.
 */
private suspend fun adaptationResetCoroutine(activity: FragmentActivity) {
    try {
        delay(500.milliseconds)
        // Only the log writes switch to the main thread; the sends and delays stay on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {
            log("программирование адаптации AMT задвигаем поршень", "start")
        }
        run {
            for (i in 0..5) {
                AppCommands.helper.sendCanMessage(activity, "AA", "08", "07E1", "0210C00000000000")
                delay(100.milliseconds)
                AppCommands.helper.sendCanMessage(
                    activity,
                    "AA",
                    "08",
                    "07E1",
                    "0232220000000000"
                )
                delay(250.milliseconds)
            }
        }
        withContext(Dispatchers.Main) {
            log("программирование адаптации AMT задвигаем поршень", "end")
            log("программирование адаптации AMT тактируем поршень", "start")
        }
        run {
            for (i in 0..5) {
                AppCommands.helper.sendCanMessage(activity, "AA", "08", "07E1", "0210C00000000000")
                delay(100.milliseconds)
                AppCommands.helper.sendCanMessage(
                    activity,
                    "AA",
                    "08",
                    "07E1",
                    "0211020000000000"
                )
                delay(250.milliseconds)
            }
        }
        withContext(Dispatchers.Main) {
            log("программирование адаптации AMT тактируем поршень", "end")
            log("программирование адаптации AMT отпускаем поршень", "start")
        }
        run {
            // Unlike the earlier stages, each round sends one message, without the 0210C0 message
            // first.
            for (i in 0..5) {
                AppCommands.helper.sendCanMessage(
                    activity,
                    "AA",
                    "08",
                    "07E1",
                    "03222D9300000000"
                )
                delay(250.milliseconds)
            }
        }
        withContext(Dispatchers.Main) {
            log("программирование адаптации AMT отпускаем поршень", "end")
        }
    } catch (e: Exception) {
        // A failed send or delay skips the remaining stages and their end markers.
        withContext(Dispatchers.Main) { ErrorBlock(activity, e, null, 3)(this) }
    } finally {
        // The log file is finished whether the stages complete or throw.
        TaskUtils.finishLogFile(activity, "Адаптация АМТ сброс")
    }
}

/** A step marker of the reset in its log (AppFacade.log, written by TaskUtils.finishLogFile). */
private fun log(step: String, phase: String) {
    // Each marker is one CRLF-terminated line such as "step: start". A null log drops it.
    AppFacade.log?.append("$step: $phase\r\n")
}

/**
 * The AMT blocks of this file: kind 0 reads the gearbox unit's 2E1F and 2E0C values
 * (TrainingAmtFragment's checks), kind 1 the reset of the programming commands
 * (ActionClickListener4, the stop button).
 */
class AdaptationResetCoroutine(
    private val activity: FragmentActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 0, not only 1, runs the reset.
        if (kind.toInt() == 0) {
            adaptationCommandCoroutine(activity)
        } else {
            adaptationResetCoroutine(activity)
        }
    }
}

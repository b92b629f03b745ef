/*
 * Drives two multi-stage adaptation sequences by sending fixed frames to 07E1 through
 * sendCanMessage and waiting on static acknowledgement flags in TrainingAmtFragment, which this
 * file only clears. Each sequence clears its flags and posts a starting step notice on
 * MAIN_DISPATCHER. It then retries a first command up to 10 times and repeats a second command
 * until it is acknowledged or adaptData.timeoutSeconds runs out, then polls and requests up to 10
 * times each before posting a closing notice. A rejection or failure flag throws into ErrorBlock,
 * and the finally block closes the step's log file. AdaptationCoroutine2 picks a sequence by its
 * kind byte.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds
import unnamed.CoroutineLauncher.withContext
import unnamed.DiagActions.sendCanMessage
import unnamed.DialogUtils.isActive
import unnamed.MainDispatcherHolder.MAIN_DISPATCHER
import unnamed.TaskUtils.finishLogFile

/** The step notices of AdaptationCoroutine2 are ResetCoroutine's (kinds 7 to 12). */
typealias ActivityUiBlock = ResetCoroutine

/**
 * Step 3 sequence; pumpEnabled serves as its failure flag, set when the first loop runs out of
 * attempts or the timed stage expires.
 */
suspend fun runAdaptation(activity: FragmentActivity, adaptData: TrainingAmtFragment, coroutineScope: CoroutineScope) {
    try {
        delay(1000.milliseconds)
        // Flags are reset before the first send, so a stale acknowledgement or rejection from an
        // earlier run cannot end the loops at once.
        TrainingAmtFragment.firstStepAck = false
        TrainingAmtFragment.pumpEnabled = false
        TrainingAmtFragment.clutchReleasePending = false
        withContext(MAIN_DISPATCHER, ActivityUiBlock(activity, null, 7))
        var attempts = 0
        // Each pass sends two frames 100 ms apart and then waits 1 s, so 10 unanswered passes take
        // about 11 s; the 11th pass sets the failure flag instead of sending.
        while (!TrainingAmtFragment.firstStepAck && !TrainingAmtFragment.clutchReleasePending && isActive(coroutineScope)) {
            attempts++
            if(attempts <= 10){
                sendCanMessage(activity, "AA", "08", "07E1", "0210C00000000000")
                delay(100.milliseconds)
                sendCanMessage(activity, "AA", "08", "07E1", "0331190000000000")
                delay(1000.milliseconds)
            }else{
                TrainingAmtFragment.pumpEnabled = true
                break
            }
        }
        // Rejection is checked before the failure flag, so when both are set the rejection message
        // is the one reported.
        if (TrainingAmtFragment.clutchReleasePending) {
            throw Exception("ЭБУ отклонил команду. Отмена операции")
        }
        if (TrainingAmtFragment.pumpEnabled) {
            throw Exception("Ошибка ответа. Отмена операции")
        }
        delay(250.milliseconds)

        // Повтор команды до подтверждения или истечения таймаута
        TrainingAmtFragment.secondStepAck = false
        withContext(MAIN_DISPATCHER, ActivityUiBlock(activity, null, 8))
        // The timeout counts from here. With timeoutSeconds 5 the limit is 5000 ms, and a frame
        // goes out before each check, so with 500 ms delays about 11 frames are sent before the
        // failure flag is set.
        val tstart = System.currentTimeMillis()
        while (!TrainingAmtFragment.secondStepAck && !TrainingAmtFragment.clutchReleasePending && isActive(coroutineScope)) {
            sendCanMessage(activity, "AA", "08", "07E1", "0331190100000000")
            val tcurr = System.currentTimeMillis()
            if (tcurr - tstart >= adaptData.timeoutSeconds * 1000L) {
                TrainingAmtFragment.pumpEnabled = true
                break
            }
            delay(500.milliseconds)
        }
        if (TrainingAmtFragment.clutchReleasePending) {
            throw Exception("ЭБУ отклонил команду. Отмена операции")
        }
        if (TrainingAmtFragment.pumpEnabled) {
            throw Exception("Ошибка выполнения. Отмена операции")
        }

        // Опрос до установки флага, не более 10 попыток
        TrainingAmtFragment.pollDone = false
        // Running out of polls is not an error: after 10 sends pollDone is forced true and the
        // sequence carries on.
        var estop = 0
        while (!TrainingAmtFragment.pollDone && isActive(coroutineScope)) {
            estop++
            if (estop > 10) {
                TrainingAmtFragment.pollDone = true
                break
            }
            sendCanMessage(activity, "AA", "08", "07E1", "0232190000000000")
            delay(1000.milliseconds)
        }

        // Повтор запроса до ответа, не более 10 попыток
        TrainingAmtFragment.requestDone = false
        var attemptsSend = 0
        // The 11th pass sets requestDone without sending, which ends the loop quietly, so step
        // notice 9 is posted whether or not an answer came.
        while (!TrainingAmtFragment.requestDone && isActive(coroutineScope)) {
            attemptsSend++
            if(attemptsSend <= 10){
                sendCanMessage(activity, "AA", "08", "07E1", "0211020000000000")
                delay(1000.milliseconds)
            }else{
                TrainingAmtFragment.requestDone = true
            }
        }
        withContext(MAIN_DISPATCHER, ActivityUiBlock(activity, null, 9))
    } catch (e: Exception) {
        // Every exception from the try block, including the rejection and failure messages above,
        // reaches ErrorBlock with kind 1; the other sequence passes 2.
        withContext(MAIN_DISPATCHER, ErrorBlock(activity, e, null, 1))
    } finally {
        // Runs after success, error or cancellation, labelled with this sequence's step name.
        finishLogFile(activity, "Адаптация АМТ Шаг_3")
    }
}

/**
 * Step 2 counterpart of runAdaptation, with its own acknowledgement flags, stepFailedAlt as
 * failure flag, notices 10 to 12 and a 300 ms resend interval in the timed stage.
 */
suspend fun runAdaptationAlt(activity: FragmentActivity, adaptData: TrainingAmtFragment, coroutineScope: CoroutineScope) {
    try {
        delay(1000.milliseconds)
        TrainingAmtFragment.firstStepAckAlt = false
        TrainingAmtFragment.stepFailedAlt = false
        TrainingAmtFragment.clutchReleasePending = false
        withContext(MAIN_DISPATCHER, ActivityUiBlock(activity, null, 10))
        var attempts = 0
        while (!TrainingAmtFragment.firstStepAckAlt && !TrainingAmtFragment.clutchReleasePending && isActive(coroutineScope)) {
            attempts++
            if(attempts <= 10){
                sendCanMessage(activity, "AA", "08", "07E1", "0210C00000000000")
                delay(100.milliseconds)
                sendCanMessage(activity, "AA", "08", "07E1", "0331180000000000")
                delay(1000.milliseconds)
            }else{
                TrainingAmtFragment.stepFailedAlt = true
                break
            }
        }
        if (TrainingAmtFragment.clutchReleasePending) {
            throw Exception("ЭБУ отклонил команду. Отмена операции")
        }
        if (TrainingAmtFragment.stepFailedAlt) {
            throw Exception("Ошибка ответа. Отмена операции")
        }
        delay(250.milliseconds)

        // Повтор команды до подтверждения или истечения таймаута
        TrainingAmtFragment.secondStepAckAlt = false
        withContext(MAIN_DISPATCHER, ActivityUiBlock(activity, null, 11))
        val tstart = System.currentTimeMillis()
        while (!TrainingAmtFragment.secondStepAckAlt && !TrainingAmtFragment.clutchReleasePending && isActive(coroutineScope)) {
            sendCanMessage(activity, "AA", "08", "07E1", "0331180100000000")
            val tcurr =System.currentTimeMillis()
            val timeElapsed = tcurr - tstart
            val targetTimeout = adaptData.timeoutSeconds * 1000L
            // With timeoutSeconds 5 and 300 ms delays, roughly 17 or 18 frames go out before the
            // 5000 ms limit trips.
            if(timeElapsed >= targetTimeout){
                TrainingAmtFragment.stepFailedAlt = true
                break
            }
            delay(300.milliseconds)
        }
        if (TrainingAmtFragment.clutchReleasePending) {
            throw Exception("ЭБУ отклонил команду. Отмена операции")
        }
        if (TrainingAmtFragment.stepFailedAlt) {
            throw Exception("Ошибка выполнения. Отмена операции")
        }

        // Опрос до установки флага, не более 10 попыток
        TrainingAmtFragment.pollDone = false
        var el = 0
        while (!TrainingAmtFragment.pollDone && isActive(coroutineScope)) {
            el++
            if(el > 10){
                TrainingAmtFragment.pollDone = true
                TrainingAmtFragment.requestDone = false
                break
            }
            sendCanMessage(activity, "AA", "08", "07E1", "0232180000000000")
            delay(1000.milliseconds)
        }

        // Повтор запроса до ответа, не более 10 попыток
        TrainingAmtFragment.requestDone = false
        var attemptsSend = 0
        while (!TrainingAmtFragment.requestDone && isActive(coroutineScope)) {
            attemptsSend++
            if(attemptsSend <= 10){
                sendCanMessage(activity, "AA", "08", "07E1", "0211020000000000")
                delay(1000.milliseconds)
            }else{
                TrainingAmtFragment.requestDone = true
            }
        }
        withContext(MAIN_DISPATCHER, ActivityUiBlock(activity, null, 12))
    } catch (e: Exception) {
        withContext(MAIN_DISPATCHER, ErrorBlock(activity, e, null, 2))
    } finally {
        finishLogFile(activity, "Адаптация АМТ Шаг_2")
    }
}

/**
 * Steps 2 and 3 as the block the AMT screen launches: kind 0 the clutch release point
 * (runAdaptationAlt, from TrainingAmtFragment.runAmtFlow), kind 1 the end of the clutch pedal
 * stroke (runAdaptation, from ActionClickListener4).
 */
class AdaptationCoroutine2(
    private val activity: FragmentActivity,
    private val fragment: TrainingAmtFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only kind 0 selects runAdaptationAlt; any other byte, not just 1, runs runAdaptation, and
     * the given scope is handed on for the isActive checks.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 0) {
            runAdaptationAlt(activity, fragment, scope)
        } else {
            runAdaptation(activity, fragment, scope)
        }
    }
}

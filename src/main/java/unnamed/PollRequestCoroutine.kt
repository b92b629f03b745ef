/*
 * Sends CAN requests for settings screens in two ways. One is a retrying poll that keeps per-slot
 * state in HideSettingFragment's shared arrays, and the other is a fixed command sequence for the
 * stop-engine dialog. The slot number indexes all four arrays, so it must be a valid index for
 * each of them. PollRequestCoroutine runs the dialog sequence when launched.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import welsafen.VestaGP.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.DiagActions.sendCanMessage
import unnamed.HideSettingFragment.activeFlags
import unnamed.HideSettingFragment.doneFlags
import unnamed.HideSettingFragment.passCounts
import unnamed.HideSettingFragment.sendingFlags
import unnamed.VestaHelpers.logDebugMessage

// Повторяет запрос, пока не придёт ответ или не будут исчерпаны попытки
internal suspend fun pollRequest(context: Context, requestId: String, num: Byte, intervalMs: Int, secondArg: String) {
        val n = num.toInt()
        sendingFlags[n] = true
        doneFlags[n] = false
        passCounts[n] = 0
        val ts = System.currentTimeMillis()
        val dbMsg = "Запрос ID $requestId / num $n"
        logDebugMessage(context, "Система TPMS", dbMsg, ts)
        // This function never sets doneFlags[n], so the loop ends early only when it turns true
        // elsewhere during a wait.
        while (!doneFlags[n]) {
            // Passes count from 1: passes 1 and 2 send the request and pass 3 gives up. A slot
            // therefore sends at most twice before activeFlags[n] is cleared and the function
            // returns without the final pause.
            passCounts[n]++
            if (passCounts[n] > 2) {
                val ts2 = System.currentTimeMillis()
                val dbMsg2 = "_checked_value выход по итерации. ID $requestId / num $n"
                logDebugMessage(context, "S2C", dbMsg2, ts2)
                activeFlags[n] = false
                return
            }
            sendCanMessage(context, "AA", "08", requestId, secondArg)
            delay(intervalMs.toLong())
        }
        sendingFlags[n] = false
        delay(250)  // небольшой интервал
    }

// Шаги для диалога выполняются в главном потоке; диалог обрабатывается и при ошибке
internal suspend fun sendDialogCommands(c: SettingsFragment, di: DialogInterface) {
        try {
            c.sendCommand("0745", "0322022000000000")
            delay(200)
            c.sendCommand("0745", "0431010202000000")
            // Ten repeats of 200 ms each; together with the other two pauses, the sequence waits
            // about 2.4 s before the button changes.
            repeat(10) {
                c.sendCommand("0745", "0322022000000000")
                delay(200)
            }
            c.sendCommand("0745", "0431020202000000")
            delay(200)
            c.sendCommand("0745", "0322022000000000")
            // The button turns red only when every send before it returns without throwing.
            withContext(Dispatchers.Main) { c.binding.buttonStopEngine.setBackgroundResource(R.drawable.tile_3d_background_red) }
        } finally {
            // finally makes the dialog close even when a send throws.
            withContext(Dispatchers.Main) { di.dismiss() }
        }
    }

/** The stop-engine dialog's command run (sendDialogCommands), launched by DialogClickHandler2 kind 0. */
class PollRequestCoroutine(
    private val owner: SettingsFragment,
    private val dialog: DialogInterface,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendDialogCommands(owner, dialog)
}

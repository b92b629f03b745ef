package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import welsafen.VestaGP.MainService
import welsafen.VestaGP.R
import welsafen.VestaGP.VestaXR

/**
 * Resets the error codes of every unit whose error search found codes ("Сбросить ошибки всех блоков?").
 * Each unit gets the diagnostic session request (comm_3) and the clear-codes request (comm_4) at
 * the address its error read uses, with a pause after each; ABS goes through resetErrorsCoroutine2
 * (five rounds, "_pause_abs"). The body units 07CA, 0745, 0743, 074E and 0706 exist on Vesta only.
 * The line lock taken by the dialog is released by its completion callback (ResetCallback).
 */
class ResetErrorsCoroutine(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<in Unit>) -> Any? {

    /** Runs [reset] as the launched coroutine's body (the form CoroutineLauncher.launch takes from Java). */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        (suspend { reset() }).startCoroutineUninterceptedOrReturn(completion)

    suspend fun reset() {
        val session = context.getString(R.string.comm_3)
        val clear = context.getString(R.string.comm_4)
        val model = MainService.carModel
        val granta = model == "Granta"
        val vesta = StringUtils.matchesText(model, "Vesta", false) || model == "XRAY"
        val pauseAmt = (PreferenceStore.getPreference(context, "_pause_amt", 500) as Number).toLong()
        val pauseEur = (PreferenceStore.getPreference(context, "_pause_eur", 800) as Number).toLong()

        suspend fun reset(address: String, pauseMs: Long) {
            DiagActions.sendCanMessage(context, "AA", "08", address, session)
            delay(pauseMs.milliseconds)
            DiagActions.sendCanMessage(context, "AA", "08", address, clear)
            delay(pauseMs.milliseconds)
        }

        if (CalculationMode.findErrorEcu) reset(context.getString(R.string.comm_1), 300L)
        if (CalculationMode.findErrorAbs) resetErrorsCoroutine2(context)
        if (CalculationMode.findErrorAirbag) reset(if (granta) "07E5" else "0752", 300L)
        if (CalculationMode.findErrorClimat) reset(if (granta) "07E4" else "0744", 300L)
        if (CalculationMode.findErrorAmt && MainService.gearboxLabel != "МКПП") reset("07E1", pauseAmt)
        if (CalculationMode.findErrorEur && !granta) reset("0742", pauseEur)
        if (vesta) {
            if (CalculationMode.findError7CA) reset("07CA", 300L)
            if (CalculationMode.findError745) reset("0745", 300L)
            if (CalculationMode.findError743) reset("0743", 300L)
            if (CalculationMode.findError74E) reset("074E", 300L)
            if (CalculationMode.findError706) reset("0706", 300L)
        }
        // The codes read before the reset are cleared together with their count and the units' flags.
        CalculationMode.clearFindErrors()
        SharedLists.sharedItemsA.clear()
        SharedLists.sharedItemsB.clear()
        SharedLists.sharedItemsC.clear()
        SharedLists.sharedItemsD.clear()
        (VestaXR.weatherItems[40] as Setting).value = 0f
    }
}

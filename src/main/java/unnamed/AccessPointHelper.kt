package unnamed

import android.content.Context
import com.miririx.TpmsState

/**
 * The units whose error search found errors, named for the error notice and the Telegram message
 * at the end of the automatic check (runRetryCoroutine).
 */
object AccessPointHelper {
    /** The units with their find-error flag set, comma-separated, in the order of the reset. */
    @JvmStatic
    fun getErrorSystems(context: Context): String {
        val systems = ArrayList<String>()
        if (CalculationMode.findErrorEcu) systems.add("ЭБУ")
        if (CalculationMode.findErrorAbs) systems.add("ABS")
        if (CalculationMode.findErrorAirbag) systems.add("AirBag")
        if (CalculationMode.findErrorClimat) systems.add("Климат")
        if (CalculationMode.findErrorAmt) systems.add("AMT")
        if (CalculationMode.findErrorEur) systems.add("ЭУР")
        if (CalculationMode.findError7CA) systems.add("7CA")
        if (CalculationMode.findError745) systems.add("745")
        if (CalculationMode.findError743) systems.add("743")
        if (CalculationMode.findError74E) systems.add("74E")
        if (CalculationMode.findError706) systems.add("706")
        if (TpmsState.findErrorTPMS) systems.add("TPMS")
        return systems.joinToString(", ")
    }
}

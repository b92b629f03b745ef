/*
 * Sets the diagnostics label first, so the label changes even for a rejected model. For an
 * accepted model it sends one message and waits 100 ms, and when flow control is needed it sends a
 * second message, with a fixed payload in the token position, and waits again.
 */
package unnamed

import android.content.Context
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import welsafen.VestaGP.MainService

internal class ErrorReportSender(
    private val context: Context,
    private val accountId: String,
    private val sessionToken: String,
) : suspend () -> Unit {

    override suspend fun invoke() {
        MainService.diagnosticsLabel = "Поиск ошибок"

        // The first name matches as a case-sensitive substring; the other two match only as exact
        // strings.
        val accepted = MainService.carModel.contains("Vesta", ignoreCase = false) ||
            MainService.carModel == "Granta" ||
            MainService.carModel == "XRAY"

        if (!accepted) {
            return
        }

        DiagActions.sendCanMessage(context, "AA", "08", accountId, sessionToken)

        delay(100.milliseconds)

        // Without the flow-control request, only the first message and its 100 ms pause are sent.
        if (!CalculationMode.instance.isFlowControlNeeded()) {
            return
        }

        DiagActions.sendCanMessage(context, "AA", "08", accountId, "3000050000000000")

        delay(100.milliseconds)
    }
}

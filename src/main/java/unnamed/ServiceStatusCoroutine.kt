/*
 * Sends a request frame for the current MainService.carModel through ServiceGateway.sendCommand,
 * with the target address chosen by kind and model. It then waits 100 ms and sends a follow-up
 * frame if PermissionChecker2.isReady() is true at that point. Kind 0 addresses 0744 for the Vesta
 * and XRAY matches and sends a fixed frame to 07E4 for Granta. Any other kind addresses 0752 or
 * 07E5. Each call is a single pass with no retries.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.delay
import welsafen.VestaGP.MainService
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Sends one command frame for the current car model, then a second fixed frame only when the unit
 * asked for flow control (PermissionChecker2.isReady). Unknown models send nothing.
 */
class ServiceStatusCoroutine(
    val context: Context,
    val payload: String,
    val kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind.toInt()) {
            0 -> {
                val model = MainService.carModel
                when {
                    // Vesta goes through StringUtils.matchesText, while XRAY must equal the model
                    // exactly.
                    StringUtils.matchesText(model, "Vesta", false) || model == "XRAY" -> {
                        ServiceGateway.sendCommand(context, "AA", "08", "0744", payload)
                        delay(100.toDuration(DurationUnit.MILLISECONDS))
                        // isReady is read only after the 100 ms pause, so a reply that arrives
                        // later than that does not trigger the second frame.
                        if (PermissionChecker2.isReady()) {
                            ServiceGateway.sendCommand(context, "AA", "08", "0744", "3000050000000000")
                            delay(100.toDuration(DurationUnit.MILLISECONDS))
                        }
                    }

                    // Granta in kind 0 ignores payload and always sends the same fixed frame.
                    model == "Granta" -> {
                        ServiceGateway.sendCommand(context, "AA", "08", "07E4", "0319020400000000")
                        delay(100.toDuration(DurationUnit.MILLISECONDS))
                        if (PermissionChecker2.isReady()) {
                            // Granta's follow-up frame differs from the one sent to 0744 and 0752.
                            ServiceGateway.sendCommand(context, "AA", "08", "07E4", "3000010000000000")
                            delay(100.toDuration(DurationUnit.MILLISECONDS))
                        }
                    }

                    else -> {}
                }
            }

            else -> {
                // Here the match is exact, so a model that passes matchesText for Vesta in kind 0
                // but is not one of the listed names sends nothing in this kind.
                when (MainService.carModel) {
                    "VestaNG2024SW", "VestaNG2024" -> {
                        // The VestaNG2024 models send a fixed frame and ignore payload, while the
                        // names in the next branch send payload.
                        ServiceGateway.sendCommand(context, "AA", "08", "0752", "0319023BAAAAAAAA")
                        delay(100.toDuration(DurationUnit.MILLISECONDS))
                        if (PermissionChecker2.isReady()) {
                            ServiceGateway.sendCommand(context, "AA", "08", "0752", "3000050000000000")
                            delay(100.toDuration(DurationUnit.MILLISECONDS))
                        }
                    }

                    "XRAY", "Vesta", "VestaSW" -> {
                        ServiceGateway.sendCommand(context, "AA", "08", "0752", payload)
                        delay(100.toDuration(DurationUnit.MILLISECONDS))
                        if (PermissionChecker2.isReady()) {
                            ServiceGateway.sendCommand(context, "AA", "08", "0752", "3000050000000000")
                            delay(100.toDuration(DurationUnit.MILLISECONDS))
                        }
                    }

                    "Granta" -> {
                        ServiceGateway.sendCommand(context, "AA", "08", "07E5", payload)
                        delay(100.toDuration(DurationUnit.MILLISECONDS))
                        if (PermissionChecker2.isReady()) {
                            ServiceGateway.sendCommand(context, "AA", "08", "07E5", "3000010000000000")
                            delay(100.toDuration(DurationUnit.MILLISECONDS))
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}

/*
 * Sends a short, timed sequence of CAN frames through DiagActions.sendCanMessage. The target
 * address and the frames come from mode and, when mode isn't 0, from MainService.carModel. Each
 * branch sends its opening frame or frames and then waits delayMs. It sends one more frame and
 * waits 100 ms only if PermissionChecker2.isReady() is true at that moment. Every pause is a
 * suspending delay, so run must be called from a coroutine.
 */
package unnamed

import android.content.Context
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import welsafen.VestaGP.MainService

class DelayedCommandSender(
    private val mode: Byte, // 0: frames to 0742, 1: frames to 07E1 depending on car model
    private val context: Context,
    private val deviceId: String,
    private val delayMs: Int
) {
    suspend fun run() {
        // Any mode value other than 0 takes the else branch, not only 1.
        if (mode == 0.toByte()) {
            DiagActions.sendCanMessage(context, "AA", "08", "0742", deviceId)
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
            // The follow-up frame goes out only when the unit asked for flow control, and only after the full
            // delayMs wait.
            if (PermissionChecker2.isReady()) {
                DiagActions.sendCanMessage(context, "AA", "08", "0742", "3000050000000000")
                delay(100.toDuration(DurationUnit.MILLISECONDS))
            }
        } else {
            // A carModel that neither branch lists sends nothing, and run returns at once.
            when(MainService.carModel) {
                "VestaNG2024SW", "VestaNG2024" -> {
                    // These two models never send deviceId; they send two fixed frames 100 ms
                    // apart, so the run lasts at least 100 + delayMs ms.
                    DiagActions.sendCanMessage(context, "AA", "08", "07E1", "021003AAAAAAAAAA")
                    delay(100.toDuration(DurationUnit.MILLISECONDS))
                    DiagActions.sendCanMessage(context, "AA", "08", "07E1", "0319023BAAAAAAAA")
                    delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
                    if (PermissionChecker2.isReady()) {
                        DiagActions.sendCanMessage(context, "AA", "08", "07E1", "3000050000000000")
                        delay(100.toDuration(DurationUnit.MILLISECONDS))
                    }
                }
                "XRAY", "Vesta", "VestaSW", "Granta" -> {
                    DiagActions.sendCanMessage(context, "AA", "08", "07E1", deviceId)
                    delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
                    if (PermissionChecker2.isReady()) {
                        // Granta differs from the other three models only in the content of this
                        // last frame.
                        if (MainService.carModel == "Granta") {
                            DiagActions.sendCanMessage(context, "AA", "08", "07E1", "3000010000000000")
                        } else {
                            DiagActions.sendCanMessage(context, "AA", "08", "07E1", "3000050000000000")
                        }
                        delay(100.toDuration(DurationUnit.MILLISECONDS))
                    }
                }
            }
        }
    }
}

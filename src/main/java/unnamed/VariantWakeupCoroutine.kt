/*
 * Sends a pair of CAN messages through sendCanMessage, chosen by MainService.carModel. Each branch
 * sends a first frame and pauses. Only when PermissionChecker2.isReady() returns true does it send
 * a second frame and pause another 100 ms. The model names must match exactly. Any other value
 * sends nothing.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import welsafen.VestaGP.MainService
import unnamed.DiagActions.sendCanMessage

internal suspend fun VariantWakeupCoroutine(context: Context, intervalMs: Int) {
    when (MainService.carModel) {
        "XRAY", "Vesta", "VestaSW" -> {
            sendCanMessage(context, "AA", "08", "0740", "0319020B00000000")
            // The first pause follows intervalMs here and in the Granta branch, while the NG2024
            // branch always waits 100 ms.
            delay(intervalMs.toDuration(DurationUnit.MILLISECONDS))
            if (PermissionChecker2.isReady()) {
                sendCanMessage(context, "AA", "08", "0740", "3000050000000000")
                delay(100.toDuration(DurationUnit.MILLISECONDS))
            }
        }
        "VestaNG2024", "VestaNG2024SW" -> {
            sendCanMessage(context, "AA", "08", "0740", "0319023BAAAAAAAA")
            delay(100.toDuration(DurationUnit.MILLISECONDS))
            if (PermissionChecker2.isReady()) {
                sendCanMessage(context, "AA", "08", "0740", "3000050000000000")
                delay(100.toDuration(DurationUnit.MILLISECONDS))
            }
        }
        "Granta" -> {
            // Granta addresses "07E3" rather than "0740" and uses its own second frame.
            sendCanMessage(context, "AA", "08", "07E3", "0319020B00000000")
            delay(intervalMs.toDuration(DurationUnit.MILLISECONDS))
            if (PermissionChecker2.isReady()) {
                sendCanMessage(context, "AA", "08", "07E3", "3000010000000000")
                delay(100.toDuration(DurationUnit.MILLISECONDS))
            }
        }
    }
}

package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import welsafen.VestaGP.R

/**
 * The fan-control jobs of the Vesta NG engine ECU, chosen by kind (DiagActions):
 * 0 startActionB: fan 1 off; 1 startActionD: fan 2 off; 2 startActionF: fan 1 on;
 * 4 startActionH: fan 2 on (fan off hands the channel back to the ECU);
 * 5 handleTempAmt: asks the gearbox unit (07E1) for its data in the extended session, as
 *   CommSequenceJob does, so the temperature it reports is fresh.
 * The fan actions have taken the CAN line (SpeedCameraHelper.logRequest true); those jobs free it
 * when they end, also when they are cancelled. Kind 5 takes and frees the line itself. Frames:
 * FanFrames.
 */
class ServiceWatchdogCoroutine(
    private val context: Context,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> switchFan(FanFrames.FAN_1, false, "Вентилятор 1 выкл", "T8rR4x")
            1 -> switchFan(FanFrames.FAN_2, false, "Вентилятор 2 выкл", "T5mK8p")
            2 -> switchFan(FanFrames.FAN_1, true, "Вентилятор 1 вкл", "S3qP7w")
            4 -> switchFan(FanFrames.FAN_2, true, "Вентилятор 2 вкл", "L9vZ2a")
            else -> {
                SpeedCameraHelper.logRequest(context, true, "TempAMT")
                try {
                    DiagActions.sendCanMessage(context, "AA", "08", "07E1", context.getString(R.string.comm_3))
                    delay(250L)
                    DiagActions.sendCanMessage(context, "AA", "08", "07E1", "0221030000000000")
                    delay(500L)
                    VestaHelpers.logDebugMessage(context, "TempAMT", context.getString(R.string.setting737), System.currentTimeMillis())
                } finally {
                    SpeedCameraHelper.logRequest(context, false, "TempAMT")
                }
            }
        }
    }

    private suspend fun switchFan(channel: String, on: Boolean, message: String, tag: String) {
        try {
            FanFrames.log(context, message)
            FanFrames.sendRounds(context, if (on) FanFrames.forceOn(channel, true) else FanFrames.release(channel, true), true)
        } finally {
            SpeedCameraHelper.logRequest(context, false, tag)
        }
    }
}

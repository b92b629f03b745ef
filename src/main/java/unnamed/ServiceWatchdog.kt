package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The fan-control jobs of the Vesta, XRAY and Granta engine ECU, chosen by kind (DiagActions):
 * 0 startS2cBlock: holds the CAN line for a coding command until HideSettingFragment.s2cActive
 *   reports it done, at most 15 s, then frees the line;
 * 1 startActionA: fan 1 off; 2 startActionC: fan 2 off; 3 startActionE: fan 1 on;
 * 4 startActionG: fan 2 on.
 * The caller has taken the CAN line (SpeedCameraHelper.logRequest true); the job frees it when it
 * ends, also when it is cancelled. Frames: FanFrames.
 */
class ServiceWatchdog(
    private val context: Context,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> try {
                var waited = 0L
                while (!HideSettingFragment.s2cActive && waited < 15_000L) {
                    delay(250L)
                    waited += 250L
                }
                VestaHelpers.logDebugMessage(context, "S2C",
                    if (HideSettingFragment.s2cActive) "РАЗблокировка S2C строка 17" else "Таймаут ожидания CAN линии (15 сек)",
                    System.currentTimeMillis())
            } finally {
                SpeedCameraHelper.logRequest(context, false, "N4qZ5n")
            }
            1 -> switchFan(FanFrames.FAN_1, false, "Вентилятор 1 выкл", "A8qZ4x")
            2 -> switchFan(FanFrames.FAN_2, false, "Вентилятор 2 выкл", "Z3pY7w")
            3 -> switchFan(FanFrames.FAN_1, true, "Вентилятор 1 вкл", "X9rW3n")
            else -> switchFan(FanFrames.FAN_2, true, "Вентилятор 2 вкл", "W7qV2m")
        }
    }

    private suspend fun switchFan(channel: String, on: Boolean, message: String, tag: String) {
        try {
            FanFrames.log(context, message)
            FanFrames.sendRounds(context, if (on) FanFrames.forceOn(channel, false) else FanFrames.forceOff(channel), false)
        } finally {
            SpeedCameraHelper.logRequest(context, false, tag)
        }
    }
}

package unnamed

import android.content.Context
import kotlinx.coroutines.delay
import welsafen.VestaGP.MainService
import welsafen.VestaGP.R

/**
 * The frames of the radiator-fan control (DiagActions.startActionA..H, exitOaChannel/exitOdChannel)
 * to the engine ECU 07E0. The fans are two output channels of the ECU: channel 0A (fan 1, the slow
 * one, setting 52 shows it running) and channel 0D (fan 2, the fast one, setting 53); the log names
 * them "OA" and "OD".
 *
 * No fan frame is spelled out anywhere in the app; these follow the frames the app sends for the
 * neighbouring output channel 0C of the same ECU in CommSequenceJob, with the channel byte changed:
 * - Vesta, XRAY, Granta ECU: "052F000C06FF0000" forces channel 0C on; the same request with state
 *   00 (as in the injector frames "052F000106000000" of PollingCoroutine) forces it off, and
 *   "042F00..00" (control option 00) hands the channel back to the ECU.
 * - Vesta NG ECU (identifiers A80A / A80C / A80D, read in ServicePollCoroutine): after the extended
 *   session (R.string.comm_3) "052FA80C03010000" forces channel A80C on and "042FA80C00000000"
 *   hands it back to the ECU.
 */
internal object FanFrames {
    const val ENGINE_ECU = "07E0"
    const val FAN_1 = "0A"
    const val FAN_2 = "0D"

    fun isNg(): Boolean = MainService.carModel == "VestaNG2024" || MainService.carModel == "VestaNG2024SW"

    fun forceOn(channel: String, ng: Boolean): String = if (ng) "052FA8${channel}03010000" else "052F00${channel}06FF0000"

    fun forceOff(channel: String): String = "052F00${channel}06000000"

    fun release(channel: String, ng: Boolean): String = if (ng) "042FA8${channel}00000000" else "042F00${channel}00000000"

    /**
     * Sends [payload] to the engine ECU three times, 100 ms apart (as CommSequenceJob repeats its
     * output requests); on the Vesta NG each round opens the extended session first.
     */
    suspend fun sendRounds(context: Context, payload: String, ng: Boolean) {
        for (round in 0..2) {
            if (ng) {
                DiagActions.sendCanMessage(context, "AA", "08", ENGINE_ECU, context.getString(R.string.comm_3))
                delay(100L)
            }
            DiagActions.sendCanMessage(context, "AA", "08", ENGINE_ECU, payload)
            delay(100L)
        }
    }

    /** Logs under the fan-control tag (R.string.setting547). */
    fun log(context: Context, message: String) {
        VestaHelpers.logDebugMessage(context, context.getString(R.string.setting547), message, System.currentTimeMillis())
    }
}

package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import welsafen.VestaGP.R

/**
 * Leaves one fan channel of the ECU at [deviceAddress] (DiagActions.exitOaChannel, kind 0: channel
 * 0A "OA"; exitOdChannel, kind 1: channel 0D "OD"): hands the channel back to the ECU, so the ECU
 * drives that fan on its own again. The caller has taken the CAN line and set the channel's
 * "exit running" flag (ServiceGateway active for OA, paused for OD); both are released when the
 * job ends, also when it is cancelled. Frames: FanFrames.
 */
class UnlockSequence(
    private val context: Context,
    private val deviceAddress: String,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val oa = kind.toInt() == 0
        val channel = if (oa) FanFrames.FAN_1 else FanFrames.FAN_2
        val ng = FanFrames.isNg()
        try {
            FanFrames.log(context, if (oa) "Выход OA 2" else "Выход OD 2")
            for (round in 0..2) {
                if (ng) {
                    DiagActions.sendCanMessage(context, "AA", "08", deviceAddress, context.getString(R.string.comm_3))
                    delay(100L)
                }
                DiagActions.sendCanMessage(context, "AA", "08", deviceAddress, FanFrames.release(channel, ng))
                delay(100L)
            }
        } finally {
            if (oa) {
                ServiceGateway.setActive(false)
                SpeedCameraHelper.logRequest(context, false, "Q9wM3y")
            } else {
                ServiceGateway.setPaused(false)
                VestaHelpers.logDebugMessage(context, "S2C", "РАЗблокировка S2C OD1", System.currentTimeMillis())
                SpeedCameraHelper.logRequest(context, false, "R5pN8z")
            }
        }
    }
}

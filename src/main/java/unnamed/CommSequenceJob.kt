/*
 * Sends fixed sequences of CAN messages through DiagActions and picks the sequence by level. At
 * level zero it clears MainService.hasIconShown and sends three rounds 100 ms apart. For the two
 * VestaNG2024 model names each round has three frames, plus a fourth when hasIconShown has become
 * true. Other models get one frame per round. Any other level waits, sends two frames to 07E1 four
 * times, then always waits and logs the request before rethrowing any failure.
 */
package unnamed

import android.content.Context
import welsafen.VestaGP.MainService
import welsafen.VestaGP.R

class CommSequenceJob(
    @JvmField val context: Context,
    @JvmField val level: Byte,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        if (level == 0.toByte()) {
            // Cleared first so the check at the end of each round reacts only to a true value set
            // after this reset; nothing in this class sets it back to true.
            MainService.hasIconShown = false
            val model = MainService.carModel
            if (model == "VestaNG2024" || model == "VestaNG2024SW") {
                // 0..2 is inclusive, giving three rounds of at least 300 ms of delay each.
                for (repeat in 0..2) {
                    // strings.xml comm_1
                    DiagActions.sendCanMessage(context, "AA", "08", ResourceUtils.getStringFor(context, R.string.comm_1, ServiceGateway.helper), "0322A80C00000000")
                    CoroutineUtils.delay(TimeConverter.toDuration(100, TimeUnit2.MILLISECONDS))
                    DiagActions.sendCanMessage(context, "AA", "08", ResourceUtils.getStringFor(context, R.string.comm_1, ServiceGateway.helper), "0210030000000000")
                    CoroutineUtils.delay(TimeConverter.toDuration(100, TimeUnit2.MILLISECONDS))
                    DiagActions.sendCanMessage(context, "AA", "08", ResourceUtils.getStringFor(context, R.string.comm_1, ServiceGateway.helper), "052FA80C03010000")
                    CoroutineUtils.delay(TimeConverter.toDuration(100, TimeUnit2.MILLISECONDS))
                    if (MainService.hasIconShown) {
                        DiagActions.sendCanMessage(context, "AA", "08", ResourceUtils.getStringFor(context, R.string.comm_1, ServiceGateway.helper), "042FA80C00000000")
                    }
                }
            } else {
                // One frame per round and no icon check, so each of the three rounds lasts at
                // least 100 ms.
                for (repeat in 0..2) {
                    DiagActions.sendCanMessage(context, "AA", "08", ResourceUtils.getStringFor(context, R.string.comm_1, ServiceGateway.helper), "052F000C06FF0000")
                    CoroutineUtils.delay(TimeConverter.toDuration(100, TimeUnit2.MILLISECONDS))
                }
            }
        } else {
            // The failure is held rather than thrown at once so the trailing delay and the log
            // call in finally still run after a send or delay throws.
            var failure: Throwable? = null
            try {
                CoroutineUtils.delay(TimeConverter.toDuration(250, TimeUnit2.MILLISECONDS))
                // Four rounds of 250 + 500 ms; with the 250 ms waits before and after, this branch
                // lasts at least 250 + 4 × 750 + 250 = 3500 ms.
                for (repeat in 0..3) {
                    // strings.xml comm_3
                    val cmd = context.getString(R.string.comm_3)
                    DiagActions.sendCanMessage(context, "AA", "08", "07E1", cmd)
                    CoroutineUtils.delay(TimeConverter.toDuration(250, TimeUnit2.MILLISECONDS))
                    DiagActions.sendCanMessage(context, "AA", "08", "07E1", "0221030000000000")
                    CoroutineUtils.delay(TimeConverter.toDuration(500, TimeUnit2.MILLISECONDS))
                }
            } catch (t: Throwable) {
                failure = t
            } finally {
                CoroutineUtils.delay(TimeConverter.toDuration(250, TimeUnit2.MILLISECONDS))
                SpeedCameraHelper.logRequest(context, false, "Bn5wT6")
                // Rethrown only after the log call, so callers still see the original error.
                if (failure != null) throw failure
            }
        }
    }
}

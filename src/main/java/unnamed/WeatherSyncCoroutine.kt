package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds
import welsafen.VestaGP.MainService
import welsafen.VestaGP.R

/**
 * The ECU jobs of the settings pages, chosen by kind (each caller has already taken the CAN line):
 *  - 2: reads the VIN and the firmware id of a non-H4M engine ECU (07E0, UDS 22 F190 and 22 F188;
 *    the multi-frame answers on 07E8 are assembled by [onEngineReply] into MainService.vinText and
 *    ecuVersionText), stores them through VinUpdateCoroutine, then frees the line as the H4M read
 *    does (ActivityLaunchTask stage 0). Started by ActivityLaunchTask stage 1.
 *  - 3: the CVT oil counter reset of the system page (DialogClickListener2 mode 0). No reset frame
 *    for the gearbox unit is known, so the user is told it is unavailable and the line is freed.
 */
class WeatherSyncCoroutine(
    private val context: Context,
    private val host: SettingsFragment?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind.toInt()) {
            2 -> {
                val activity = context as FragmentActivity
                MainService.vinText = ""
                MainService.ecuVersionText = ""
                val vin = readIdentifier(activity, "0322F19000000000") { MainService.vinText }
                VinUpdateCoroutine(vin, activity, null, 0).invoke(null, null)
                val firmware = readIdentifier(activity, "0322F18800000000") { MainService.ecuVersionText }
                VinUpdateCoroutine(firmware, activity, null, 1).invoke(null, null)
                ActivityLaunchTask(host!!, null, 0).run()
            }
            3 -> {
                SpeedCameraHelper.showNotification(true, context,
                    "Сброс счётчика масла CVT недоступен: команда сброса для блока вариатора не задана",
                    R.drawable.error64)
                ResourceUtils.showMessage(context, MainService.lock, context, false, "G3wS7w")
            }
        }
    }

    /** Sends the request with its flow control up to 20 times until the answer is stored. */
    private suspend fun readIdentifier(context: Context, request: String, answer: () -> String): String {
        for (attempt in 1..20) {
            DiagActions.sendCanMessage(context, "AA", "08", "07E0", request)
            delay(MainService.retryCount.milliseconds)
            DiagActions.sendCanMessage(context, "AA", "08", "07E0", "3000000000000000")
            delay(MainService.cycleCount.milliseconds)
            if (answer().isNotEmpty()) break
        }
        return answer()
    }

    companion object {
        private val reply = ByteArrayOutputStream()
        private var replyLength = 0
        /** Characters of the H4M VIN answer (61 81) still to come in consecutive frames. */
        private var vinLeft = 0

        /**
         * An engine ECU answer (07E8) to 22 F1xx, as ISO-TP single, first or consecutive frame:
         * F190 goes to MainService.vinText, F188 to ecuVersionText (ASCII, padding dropped).
         * The H4M VIN answer to 21 81 (ReadTask task 21) comes in three frames, one part each:
         * vinPart1 (first frame, 4 characters, timeoutReached), vinPart2 (frame 21, 7,
         * alreadyStarted) and vinPart3 (frame 22, the rest, isRestarting).
         * Returns false for any other answer.
         */
        @JvmStatic
        fun onEngineReply(gg: Array<String?>): Boolean {
            fun data(i: Int) = gg[8 + i]?.toInt(16) ?: 0
            fun text(from: Int, count: Int) = String(ByteArray(count) { data(from + it).toByte() }, Charsets.US_ASCII)
            val pci = data(0)
            if (pci shr 4 == 2 && vinLeft > 0) {
                val part = text(1, minOf(vinLeft, 7))
                vinLeft -= part.length
                if (pci and 0x0F == 1) {
                    MainService.vinPart2 = part
                    MainService.alreadyStarted = true
                } else {
                    MainService.vinPart3 = part
                    MainService.isRestarting = true
                    vinLeft = 0
                }
                return true
            }
            when (pci shr 4) {
                0 -> {
                    if (data(1) != 0x62 || data(2) != 0xF1) return false
                    store(ByteArray(minOf(pci and 0x0F, 7)) { data(1 + it).toByte() })
                }
                1 -> {
                    // A new multi-frame answer ends any identification answer still being put together.
                    replyLength = 0
                    vinLeft = 0
                    if (data(2) == 0x61 && data(3) == 0x81) {
                        MainService.vinPart1 = text(4, 4)
                        vinLeft = (((pci and 0x0F) shl 8) or data(1)) - 6
                        MainService.timeoutReached = true
                        return true
                    }
                    if (data(2) != 0x62 || data(3) != 0xF1) return false
                    reply.reset()
                    replyLength = ((pci and 0x0F) shl 8) or data(1)
                    for (i in 2..7) reply.write(data(i))
                }
                2 -> {
                    if (replyLength == 0) return false
                    for (i in 1..7) reply.write(data(i))
                    if (reply.size() >= replyLength) {
                        store(reply.toByteArray().copyOf(replyLength))
                        replyLength = 0
                    }
                }
                else -> return false
            }
            return true
        }

        private fun store(answer: ByteArray) {
            if (answer.size < 3) return
            val text = String(answer, 3, answer.size - 3, Charsets.US_ASCII).trim { it <= ' ' || it == '\u00FF' }
            when (answer[2].toInt() and 0xFF) {
                0x90 -> MainService.vinText = text
                0x88 -> MainService.ecuVersionText = text
            }
        }
    }
}

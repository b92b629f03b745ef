package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class RepeatingNotifier(
    private val tag: String,
    private val sender: VestaNgSettingsFragment,
    private val message: String,
    firstDelay: Int,
    repeatCount: Int,
    private val secondMessage: String,
    private val thirdMessage: String,
    secondDelay: Int,
    private val fourthMessage: String,
    private val fifthMessage: String,
    thirdDelay: Int,
    private val showOverlay: Boolean,
    private val context: Context?,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {

    /** The coroutine body when this is launched as a block. */
    override suspend fun invoke(p1: CoroutineScope) = run()

    /**
     * toShort keeps only 16 bits, so a value above 32767 wraps, e.g. 40000 becomes -25536, and
     * delay() returns at once for a negative time.
     */
    private val firstDelay: Short = firstDelay.toShort()
    private val repeatCount: Byte = repeatCount.toByte()
    private val secondDelay: Short = secondDelay.toShort()
    private val thirdDelay: Short = thirdDelay.toShort()

    suspend fun run() {
        repeat(1) {
            delay(250L)
            sender.sendCommand(message, tag)
            delay(firstDelay.toLong())

            // A repeatCount of 1 sends only the first message, 2 adds the second pair, and 3 or
            // more adds the third.
            if (repeatCount.toInt() >= 2) {
                // The tag argument comes second, so thirdMessage is sent under secondMessage.
                sender.sendCommand(thirdMessage, secondMessage)
                delay(secondDelay.toLong())
            }

            if (repeatCount.toInt() >= 3) {
                sender.sendCommand(fifthMessage, fourthMessage)
                delay(thirdDelay.toLong())
            }
        }
        // The overlay starts only after every send and delay has finished.
        if (showOverlay && context != null) {
            CoroutineLauncher.withContext(Dispatchers.Main, ActionCoroutine(context, null, 7))
        }
    }
}

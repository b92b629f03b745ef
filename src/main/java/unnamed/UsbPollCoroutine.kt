/*
 * Builds one framed message from prefix and suffix and sends it over USB every intervalMs. Sending
 * stops when the service stops or DialogUtils.isActive reports the scope inactive, and a null
 * context returns at once.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import welsafen.VestaGP.MainService

internal suspend fun usbPollCoroutine(
    scope: CoroutineScope,
    appContext: Context?,
    prefix: String,
    suffix: String,
    intervalMs: Long
) {
    val context = appContext ?: return
    CoroutineUtils.delay(TimeConverter.toDuration(250, TimeUnit2.MILLISECONDS))
    val bytes = try {
        prefix.chunked(2).toTypedArray()
    } catch (e: RuntimeException) {
        arrayOf("00", "00", "00", "00", "00", "00")
    }
    // The first two byte pairs of the prefix are written in reverse order
    val base = "AA" + bytes[1] + bytes[0] + "08" + suffix
    val message = base + VestaHelpers.computeChecksum(base)
    while (MainService.isRunning && DialogUtils.isActive(scope)) {
        UsbSender.send(context, message)
        CoroutineUtils.delay(TimeConverter.toDuration(intervalMs, TimeUnit2.MILLISECONDS))
    }
}

package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import welsafen.VestaGP.MainService

/**
 * argsScan per variant: poll, follow-up and final command arguments, then the message text.
 */
suspend fun pollInjection(variant: Int, fragment: WarmingInjectorsFragment, scope: CoroutineScope) {
    val argsScan = when (variant) {
        0 -> arrayOf("042F000101000000", "052F000106000000", "052F000106FF0000", "Xp3nR8")
        1 -> arrayOf("042F000201000000", "052F000206000000", "052F000206FF0000", "Qj9sY4")
        2 -> arrayOf("042F000301000000", "052F000306000000", "052F000306FF0000", "Fr8dN3")
        else -> arrayOf("042F000401000000", "052F000406000000", "052F000406FF0000", "Qj9sY4")
    }

    val start = SystemClock.uptimeMillis()
    var followUpSent = false
    // Repeat the first command every 400 ms. Once 2 s have passed, finish if the flag is already set,
    // otherwise send the second command once and keep polling until the scope is no longer active.
    while (true) {
        // An inactive scope returns at once, skipping the final command and the message.
        if (!DialogUtils.isActive(scope)) return
        fragment.sendInjectionCommand("07E0", argsScan[0])
        delay(400)

        if (!followUpSent && SystemClock.uptimeMillis() - start >= 2000) {
            val checkArg = when (variant) {
                0 -> fragment.injectionChecked
                1 -> fragment.warmingActive
                2 -> fragment.sensorAlertShown
                else -> fragment.injectionStatePending
            }
            if (checkArg) break

            fragment.sendInjectionCommand("07E0", argsScan[1])
            followUpSent = true
        }
    }

    // Reached only through the break, so this runs only if the flag was set at the first check at
    // or after 2 s.
    fragment.sendInjectionCommand("07E0", argsScan[2])
    delay(250)

    val ctx = fragment.activity
    ResourceUtils.showMessage(ctx, MainService.lock, ctx, false, argsScan[3])
}

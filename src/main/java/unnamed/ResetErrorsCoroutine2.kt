/*
 * Sends a fixed burst of CAN messages for the current car model. It clears
 * MainService.overlayVisible, reads the pause from preferences and logs it. It then alternates the
 * two mode strings five times, pausing after each send, so ten messages and ten pauses go out in
 * all.
 */
package unnamed

import android.content.Context
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import welsafen.VestaGP.MainService
import welsafen.VestaGP.R

internal suspend fun resetErrorsCoroutine2(appContext: Context) {
    MainService.overlayVisible = false
    // The preference defaults to 800, so an unset value makes a full burst take about 10 × 800 ms
    // = 8 seconds. The cast requires the stored value to be a Number.
    val pause = (PreferenceStore.getPreference(appContext, "_pause_abs", 800) as Number).toInt().toLong()
    VestaHelpers.logDebugMessage(
        appContext,
        "IO",
        "\u041f\u043e\u043f\u044b\u0442\u043a\u0430 \u0441\u0431\u0440\u043e\u0441\u0430 \u043e\u0448\u0438\u0431\u043e\u043a \u0410\u0411\u0421. \u041f\u0430\u0443\u0437\u0430, \u043c\u0441 - $pause",
        System.currentTimeMillis()
    )
    val mode = appContext.getString(R.string.comm_3)
    val modeAlt = appContext.getString(R.string.comm_4)
    // The target address depends on the car model; unknown models send nothing
    when (MainService.carModel) {
        "Vesta", "VestaSW", "XRAY", "VestaNG2024", "VestaNG2024SW" ->
            repeat(5) {
                DiagActions.sendCanMessage(appContext, "AA", "08", "0740", mode)
                delay(pause.milliseconds)
                DiagActions.sendCanMessage(appContext, "AA", "08", "0740", modeAlt)
                delay(pause.milliseconds)
            }
        "Granta" ->
            repeat(5) {
                DiagActions.sendCanMessage(appContext, "AA", "08", "07E3", mode)
                delay(pause.milliseconds)
                DiagActions.sendCanMessage(appContext, "AA", "08", "07E3", modeAlt)
                delay(pause.milliseconds)
            }
    }
}

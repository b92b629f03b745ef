package unnamed

import android.view.ViewTreeObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import welsafen.VestaGP.MainService
import welsafen.VestaGP.Main_MultiPip_24
import welsafen.VestaGP.VestaXR
import kotlin.coroutines.Continuation

/**
 * The coroutines of the MultiPiP 24 screen, chosen by kind:
 * 0 (TimerBroadcastReceiver, on arrival): the reached destination is forgotten: the fields and the
 *   saved finish point go back to 0,0, which the tick and initMapView read as "no destination".
 * 1 (updateFuelIcon, after the fuel in use changed): after 5 s the tank alarm flags are seeded
 *   again the way onResume seeds them, so the next tile update applies the colours of the levels
 *   now shown.
 * 2 (onCreate): waits for the first layout of the left app icon column (PipLayoutListener 0,
 *   which then starts the PiP app of this screen).
 * 3 (onResume): while the screen is alive, the centre frame is measured on its next layout
 *   (PipLayoutListener 1) for the PiP window.
 */
class ArrivalCoroutine(
    private val activity: Main_MultiPip_24,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                activity.destLatitude = 0.0
                activity.destLongitude = 0.0
                PreferenceStore.putPreference(activity, "последний запрос навигатора Latit_finish", 0.0F)
                PreferenceStore.putPreference(activity, "последний запрос навигатора Long_finish", 0.0F)
            }
            1 -> {
                delay(5000)
                activity.tank1Alarm = (VestaXR.weatherItems[3] as Setting).value.toInt() > MainService.percentThreshold
                activity.tank2Alarm = (VestaXR.weatherItems[4] as Setting).value.toInt() > MainService.percentThreshold
            }
            2 -> {
                val observer: ViewTreeObserver? = activity.leftAppIconLayout.viewTreeObserver
                observer?.addOnGlobalLayoutListener(PipLayoutListener(activity, 0.toByte()))
            }
            else -> {
                if (!activity.isDestroyed && !activity.isFinishing) {
                    activity.frameCard.viewTreeObserver.addOnGlobalLayoutListener(PipLayoutListener(activity, 1.toByte()))
                }
            }
        }
    }
}

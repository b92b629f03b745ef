package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.controllers.ConstraintController
import com.yandex.mapkit.user_location.UserLocationView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import welsafen.VestaGP.FloatKeyboardHideButton
import welsafen.VestaGP.Main_Dashboard_Vesta
import welsafen.VestaGP.Main_Deimon_Activity
import welsafen.VestaGP.deppwi.CC4OverlayFloat

/**
 * The suspend bodies of BackgroundTasks.kt as one launchable block, chosen by kind (the number of
 * the body in that file, from 0): 0 a constraint controller's state into its producer (the channel
 * flow of the network constraint), 1 the CC4 overlay's cover, 4 the telemetry upload, 8 the
 * keyboard-hide button's watch, 9 the wait for a mounted storage, 10 the Vesta dashboard's rpm
 * gauge, 11 the Deimon map's traffic layer, 12 its user arrow, 13 its menu cover, 22 the
 * engine-health database restore of the work-system page's settings import. The block's argument
 * is the scope it runs in (the producer for kind 0); [argument] is the second value of the callers
 * that pass one.
 */
class CopyFlashCoroutine(
    private val target: Any?,
    private val argument: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (Any?) -> Unit {

    constructor(target: Any?, completion: Continuation<*>?, kind: Byte) : this(target, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?) {
        when (kind.toInt()) {
            0 -> (target as ConstraintController<Any?>).trackState(scope as ProducerScope<ConstraintsState>)
            1 -> (target as CC4OverlayFloat).showOverlayCover(argument as Bitmap)
            4 -> sendTelemetry(target as Context)
            8 -> (scope as CoroutineScope).watchKeyboard(target as FloatKeyboardHideButton)
            9 -> waitForStorage(target as Context)
            10 -> (scope as CoroutineScope).updateRpm(target as Main_Dashboard_Vesta)
            11 -> (target as Main_Deimon_Activity).enableTraffic(argument as MapState)
            12 -> (target as Main_Deimon_Activity).styleUserLocation(argument as UserLocationView)
            13 -> (target as Main_Deimon_Activity).showMenuCover(argument as Bitmap)
            22 -> (scope as CoroutineScope).restoreEngineHealthDb(target as WorkSystemFragment)
            else -> throw IllegalArgumentException("CopyFlashCoroutine kind $kind")
        }
    }
}

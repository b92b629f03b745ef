/*
 * Runs one-shot jobs for the main activity after a wait or a background load, each as a top-level
 * suspend function that ActivityDelayedTaskCoroutine picks by its kind byte. The timed jobs sleep
 * first and then touch activity state. The image jobs hand CarImageLoadCoroutine to
 * CoroutineLauncher.withContext on Dispatchers.IO and continue when it returns. Activity flags are
 * written even after the activity starts finishing, but view and service work is skipped once it
 * is finishing or destroyed.
 */
package unnamed

import android.content.Intent
import android.graphics.drawable.Drawable
import com.miririx.FloatPlayerButton
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import welsafen.VestaGP.MainService
import welsafen.VestaGP.Main_Deimon_Activity
import welsafen.VestaGP.VestaXR

internal suspend fun updateMapAfterDelay(activity: Main_Deimon_Activity) {
        delay(4000)
        activity.updateMapObjects()
    }

internal suspend fun startFloatPlayerAfterDelay(activity: Main_Deimon_Activity) {
        delay(3000)
        // The three-second wait can outlive the activity, so the service is started only while the
        // activity is still alive.
        if (!activity.isFinishing && !activity.isDestroyed) {
            val intent = Intent(activity, FloatPlayerButton::class.java).apply {
                putExtra("EXTRA_APPONTOP", MainService.cameraWarningEnabled)
                putExtra("EXTRA_showPlay", MainService.messageQueue[28] as Boolean)
            }
            activity.startService(intent)
        }
    }

internal suspend fun updateTripFlagsAfterDelay(activity: Main_Deimon_Activity) {
        delay(1000)
        // Each flag is true only when the setting is strictly above the threshold: a value of 30
        // against 25 sets it, and 25 against 25 leaves it false.
        activity.petrolAlert = (VestaXR.weatherItems.get(3) as Setting).value.toInt() > MainService.percentThreshold
        activity.gasAlert = (VestaXR.weatherItems.get(4) as Setting).value.toInt() > MainService.percentThreshold
        activity.fuelAlert = (VestaXR.weatherItems.get(1) as Setting).value > MainService.percentThreshold
    }

internal suspend fun loadCarImageAfterDelay(activity: Main_Deimon_Activity) {
        val d = CoroutineLauncher.withContext(Dispatchers.IO, CarImageLoadCoroutine(activity, null, 2)) as Drawable?
        activity.mediaTaskStarted = false
        // The flag above is cleared before this check, so it resets even when the icon is no
        // longer shown; a null drawable clears the icon.
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.mediaIcon?.setImageDrawable(d)
        }
    }

internal suspend fun finishCarImageAfterDelay(activity: Main_Deimon_Activity) {
        CoroutineLauncher.withContext(Dispatchers.IO, CarImageLoadCoroutine(activity, null, 3))
        // The loading flags switch regardless of lifecycle; only the door layout needs a live
        // activity.
        activity.carImagesLoading = false
        activity.carImagesLoaded = true
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.showDoorLayout()
        }
    }

/**
 * The delayed jobs of Main_Deimon_Activity under one name, chosen by kind in the order of this
 * file: 0 map objects after 4 s, 1 the floating player button after 3 s, 2 the fuel warning
 * latches after 1 s, 3 the playing app's icon on the music window, 4 the car pictures from storage.
 */
class ActivityDelayedTaskCoroutine(
    private val activity: Main_Deimon_Activity,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 0 to 3 falls through to finishCarImageAfterDelay.
        when (kind.toInt()) {
            0 -> updateMapAfterDelay(activity)
            1 -> startFloatPlayerAfterDelay(activity)
            2 -> updateTripFlagsAfterDelay(activity)
            3 -> loadCarImageAfterDelay(activity)
            else -> finishCarImageAfterDelay(activity)
        }
    }
}

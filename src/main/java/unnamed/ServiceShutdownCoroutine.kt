/*
 * Holds two suspend helpers for VestaXR. shutdownService waits hideDelay milliseconds; if
 * activeCount is then zero or less, it turns camera mode off and hides the overlays.
 * hasAppCountChanged compares the installed-app count with the one saved under "packageManager".
 */
package unnamed

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.miririx.AppManager
import welsafen.VestaGP.MainService
import welsafen.VestaGP.VestaXR

internal suspend fun shutdownService(
    service: VestaXR
) {
    CoroutineUtils.delay(TimeConverter.toDuration(service.hideDelay, TimeUnit2.MILLISECONDS))
    if (service.activeCount <= 0) {
        MainService.cameraWarningEnabled = false
        VestaHelpers.cameraMode = false
        VestaHelpers.updateCameraMode(false)
        if (MainService.isReverse) {
            service.sendBroadcast(Intent("hideOverlay"))
        }
        VestaHelpers.hideOverlays(service)
        if (MainService.reconnecting) {
            // While reconnecting, a second hide runs 500 ms later on the main looper.
            Handler(Looper.getMainLooper()).postDelayed({
                VestaHelpers.hideOverlays(service)
            }, 500L)
        }
    }
}

internal suspend fun hasAppCountChanged(service: VestaXR): Boolean {
    val current = try {
        AppManager.сколькоУстановленоПриложений(service.applicationContext)
    } catch (e: Throwable) {
        return false
    }
    // Any failure while comparing counts is reported as "not changed"
    return try {
        val saved = (PreferenceStore.getPreference(service.applicationContext, "packageManager", 0) as Number).toInt()
        // Equal counts defer to AppManager.hasAppCountChanged2, and any difference counts as
        // changed, so 12 installed against 11 saved returns true.
        if (current == saved) {
            AppManager.hasAppCountChanged2(service.applicationContext)
        } else {
            true
        }
    } catch (e: Throwable) {
        false
    }
}

package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import welsafen.VestaGP.MainService
import welsafen.VestaGP.VestaXR

/**
 * The application's activity lifecycle callbacks, registered once by VestaXR.onCreate.
 *
 * - The resumed activity is kept in VestaXR.activityRef (the keyboard-hide receivers and the
 *   floating hide button act on it) and dropped when it is destroyed.
 * - Started activities are counted in app.activeCount. While one is started the app is on top
 *   (MainService.cameraWarningEnabled, the EXTRA_APPONTOP the overlays read). When the last one
 *   stops, shutdownService waits app.hideDelay ms and, if none has started meanwhile, clears the
 *   flag and hides the overlays; an activity that starts first cancels that job.
 * - Coming back on top shows the floating panels again (ShowPanelsCoroutine), after the hide on
 *   leaving.
 * - Coming on top and leaving it also show and hide the pinned (PiP) windows through
 *   ApplicationContextRunnable, which acts only with a live subscription (alertMode 2).
 */
class ActivityTracker(private val app: VestaXR) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        app.activeCount++
        app.job?.cancel()
        app.job = null
        if (!MainService.cameraWarningEnabled) {
            MainService.cameraWarningEnabled = true
            ApplicationContextRunnable(app, 1).run()
            // The floating panels hidden when the app left the top come back (ShowPanelsCoroutine).
            app.scope.launch { ShowPanelsCoroutine(app).run() }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        VestaXR.activityRef = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        app.activeCount--
        if (app.activeCount <= 0) {
            app.job?.cancel()
            app.job = app.scope.launch {
                shutdownService(app)
                ApplicationContextRunnable(app, 0).run()
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (VestaXR.activityRef?.get() === activity) {
            VestaXR.activityRef = null
        }
    }
}

package unnamed

import com.miririx.AppManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import welsafen.VestaGP.Package_manager
import welsafen.VestaGP.R

/**
 * Loads the app list, then updates the UI on the main thread.
 */
suspend fun loadAppListInBackground(service: Package_manager) {
    // The list is loaded on the caller's dispatcher; only the UI update moves to the main thread.
    val apps = AppManager.getAppList2(service)
    withContext(Dispatchers.Main) {
        service.updateAppList(apps)
    }
}

/**
 * Loads the background image if enabled in settings.
 */
suspend fun loadBackgroundIfEnabled(service: Package_manager) {
    val enabled = PreferenceStore.getPreference(
        service.applicationContext,
        service.getString(R.string.setting843),
        false as Boolean
    )
    // A null or non-Boolean result leaves the background unloaded.
    if (enabled == true) {
        service.loadBackgroundImage()
    }
}

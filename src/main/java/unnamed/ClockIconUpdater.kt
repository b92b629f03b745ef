package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import welsafen.VestaGP.MainService
import welsafen.VestaGP.Main_Deimon_Activity
import welsafen.VestaGP.R

/**
 * Loads the clock image off the main thread, then shows either it or the built-in drawable for
 * clockType.
 */
internal suspend fun updateClockIcon(activity: Main_Deimon_Activity, settingValue: String, clockType: Byte) {
    val clockImage = withContext(Dispatchers.IO) {
        ClockImageLoader(activity, settingValue)
    }
    // The activity may have closed while the image loaded on IO, so the view is left alone.
    if (activity.isFinishing || activity.isDestroyed) return
    if (clockImage != null) {
        activity.addClockImage(0, true, clockType.toInt(), clockImage, true)
    } else {
        // Built-in fallback for types 0 to 3; any other type adds nothing.
        when (clockType.toInt()) {
            0 -> activity.addClockImage(R.drawable.clock_modern_2, true, clockType.toInt(), null, false)
            1 -> activity.addClockImage(R.drawable.clock_h_modern_2, true, clockType.toInt(), null, false)
            2 -> activity.addClockImage(R.drawable.clock_m_modern_2, true, clockType.toInt(), null, false)
            3 -> activity.addClockImage(R.drawable.clock_s_modern_2, true, clockType.toInt(), null, false)
        }
    }
}

internal suspend fun updateIconFromSetting(context: Context, showError: Boolean, settingValue: String) {
    try {
        val taskName = withContext(Dispatchers.IO) {
            RemoteTaskRunner(settingValue, context)
        }
        // This one task name runs the alarm sound task instead of the copy task.
        if (taskName == context.getString(R.string.setting463)) {
            withContext(Dispatchers.Main) {
                AlarmSoundTask(context, showError)
            }
            return
        }
        // An empty name means there is nothing to run.
        if (taskName.length <= 0) return
        withContext(Dispatchers.Main) {
            CopyFlashCoroutine(context, taskName, showError)
        }
    } catch (e: Exception) {
        // Otherwise failures are dropped without any notice.
        if (showError) {
            SpeedCameraHelper.showNotification(true, context, Strings.getCheckedString(context, R.string.setting390, MainService.lock), R.drawable.error64)
        }
    }
}

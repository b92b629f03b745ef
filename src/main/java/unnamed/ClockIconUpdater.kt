/*
 * Loads one clock-face layer image off the main thread and hands it to the activity, or a built-in
 * drawable for that layer when no image comes back. ClockIconUpdater wraps updateClockIcon as a
 * coroutine block, narrowing its Int layer number to the Byte the function takes.
 * updateIconFromSetting resolves a setting into a task name on the IO dispatcher, then either runs
 * the alarm sound task or applies the name as an activation key on the main thread.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import welsafen.VestaGP.MainService
import welsafen.VestaGP.Main_Deimon_Activity
import welsafen.VestaGP.R
import unnamed.TextUtils2 as Strings

internal suspend fun updateClockIcon(activity: Main_Deimon_Activity, settingValue: String, clockType: Byte) {
    val clockImage = CoroutineLauncher.withContext(Dispatchers.IO, ClockImageLoader(activity, settingValue, null, 0)) as Bitmap?
    if (activity.isFinishing || activity.isDestroyed) return
    if (clockImage != null) {
        // A loaded bitmap goes in with resource 0 and a final true, while the fallbacks pass a
        // drawable id, a null bitmap and false.
        activity.addClockImage(0, true, clockType.toInt(), clockImage, true)
    } else {
        // Layer types outside 0..3 add nothing when no image was loaded.
        when (clockType.toInt()) {
            0 -> activity.addClockImage(R.drawable.clock_modern_2, true, clockType.toInt(), null, false)
            1 -> activity.addClockImage(R.drawable.clock_h_modern_2, true, clockType.toInt(), null, false)
            2 -> activity.addClockImage(R.drawable.clock_m_modern_2, true, clockType.toInt(), null, false)
            3 -> activity.addClockImage(R.drawable.clock_s_modern_2, true, clockType.toInt(), null, false)
        }
    }
}

/**
 * Main_Deimon_Activity.launchWindow's coroutine: layer [num] of the clock field from the stored
 * image "clock_<str>.png" or the built-in drawable (updateClockIcon).
 */
class ClockIconUpdater(
    private val activity: Main_Deimon_Activity,
    private val num: Int,
    private val str: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * toByte keeps only the low 8 bits, so for example 256 arrives as 0 and 255 as -1.
     */
    override suspend fun invoke(scope: CoroutineScope) = updateClockIcon(activity, str, num.toByte())
}

internal suspend fun updateIconFromSetting(context: Context, showError: Boolean, settingValue: String) {
    try {
        val taskName = CoroutineLauncher.withContext(Dispatchers.IO, RemoteTaskRunner(context, settingValue, null, 5)) as String
        // This one answer runs the alarm sound task instead of applying it as the activation key.
        if (taskName == context.getString(R.string.setting463)) {
            withContext(Dispatchers.Main, AlarmSoundTask(context, null, 0))
            return
        }
        // An empty task name ends the call without applying anything.
        if (taskName.length <= 0) return
        withContext(Dispatchers.Main) {
            applyActivationKey(context, taskName, showError)
        }
    } catch (e: Exception) {
        // The runner failing or returning a non-String lands here, and the notification appears
        // only when showError is true.
        if (showError) {
            SpeedCameraHelper.showNotification(true, context, Strings.getCheckedString(context, R.string.setting390, MainService.lock), R.drawable.error64)
        }
    }
}

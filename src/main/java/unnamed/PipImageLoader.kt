/*
 * Loads the picture-in-picture background and window settings for Main_Mars_Activity away from the
 * main thread. PipImageLoader picks one of two suspend functions by kind. Each one reads a file or
 * preferences, then hands the UI work to Dispatchers.Main through PipUiCoroutine or
 * MarsActivityCoroutine2. A failure in the picture path ends in MarsActivityCoroutine2 kind 1, and
 * a failure in the settings path ends in kind 5.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import welsafen.VestaGP.Main_Mars_Activity
import welsafen.VestaGP.MainService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
suspend fun loadPipBackground(activity: Main_Mars_Activity) {
    try {
        // The path is the storage root with a resource file name appended; a missing file skips
        // the picture and reports nothing.
        val backgroundFile = File(SpeedCameraHelper.getStoragePath(activity.applicationContext).append(activity.getString(welsafen.VestaGP.R.string.setting614)).toString())
        if (backgroundFile.exists()) {
            // An unreadable file yields no bitmap and is handled by the Throwable branch below
            val bitmap: Bitmap = BitmapFactory.decodeFile(backgroundFile.absolutePath)
            val backgroundDrawable: Drawable = BitmapDrawable(activity.resources, bitmap)
            // Only the drawable is built here; PipUiCoroutine kind 11 applies it on the main
            // thread.
            withContext(Dispatchers.Main, PipUiCoroutine(activity, backgroundDrawable, null, 11.toByte()) as suspend CoroutineScope.() -> Any?)
        }
    } catch (exception: CancellationException) {
        // do nothing
    } catch (problem: Throwable) {
        // Cancellation is caught in the branch above, so it never reaches this fallback.
        withContext(Dispatchers.Main, MarsActivityCoroutine2(activity, null, 1.toByte()) as suspend CoroutineScope.() -> Any?)
    }
}

@Suppress("UNCHECKED_CAST")
suspend fun refreshPipSettings(activity: Main_Mars_Activity) {
    // Waits one second after start before reading any preference.
    delay(1000)
    try {
        val pref1: Boolean = PreferenceStore.getPreference(activity.applicationContext, activity.applicationContext.getString(welsafen.VestaGP.R.string.setting770), java.lang.Boolean.TRUE) as Boolean

        // setting770, which defaults to true, picks which of two color preference keys is read.
        val backgroundColor: String = if (pref1) {
            PreferenceStore.getPreference(activity.applicationContext, activity.applicationContext.getString(welsafen.VestaGP.R.string.setting771), "") as String
        } else {
            PreferenceStore.getPreference(activity.applicationContext, activity.applicationContext.getString(welsafen.VestaGP.R.string.setting772), "") as String
        }
        // The string needs at least six space-separated integers; for example "0 0 0 255 10 10"
        // fills fields A to F. Fewer numbers or a non-numeric token throws, and the catch below
        // takes over.
        val color = backgroundColor.split(" ").map { it.toInt() }.toTypedArray()
        activity.unusedA = color[0]
        activity.unusedB = color[1]
        activity.unusedC = color[2]
        activity.unusedD = color[3]
        activity.unusedE = color[4]
        activity.unusedF = color[5]

        // This defaults to 2, so nullWait runs only when the preference is exactly 1 and the
        // activity is still alive; it is passed only the first four parsed values.
        val pref2: Int = (PreferenceStore.getPreference(activity.applicationContext, activity.applicationContext.getString(welsafen.VestaGP.R.string.setting768), 2) as Number).toInt()
        if (pref2 == 1) {
            if (!activity.isDestroyed && !activity.isFinishing) {
                PiP_main_service2.nullWait(activity.applicationContext, activity, activity.applicationContext.getString(welsafen.VestaGP.R.string.setting572), "appPiPScreenMars", activity.unusedA, activity.unusedB, activity.unusedC, activity.unusedD, activity.getBackButton(), activity.warningText, activity.warningText2)
            }
        }
    } catch (e: Throwable) {
        withContext(Dispatchers.Main, MarsActivityCoroutine2(activity, null, 5.toByte()) as suspend CoroutineScope.() -> Any?)
    }
}

/**
 * The coroutine bodies of Main_Mars_Activity's picture-in-picture window under one name, chosen by
 * kind in the order of this file: 0, the background picture (loadPipBackground); 1, the PiP window
 * settings one second after start (refreshPipSettings).
 */
class PipImageLoader(
    private val activity: Main_Mars_Activity,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 loads the picture; every other kind runs the settings refresh.
        when (kind.toInt()) {
            0 -> loadPipBackground(activity)
            else -> refreshPipSettings(activity)
        }
    }
}

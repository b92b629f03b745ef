package unnamed

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import welsafen.VestaGP.Main_Deimon_Activity
import welsafen.VestaGP.Main_Grigorev_PiP_Activity
import welsafen.VestaGP.Main_Grigorev_PiP_Activity_vert
import welsafen.VestaGP.Main_MultiPip_24
import welsafen.VestaGP.Main_WindowsXP
import welsafen.VestaGP.Main_district_9_PiP
import welsafen.VestaGP.Main_menu_2024
import welsafen.VestaGP.R

/**
 * Background steps of the screens, chosen by kind (the callers' numbers).
 *
 * The PiP screens' window start (3 Deimon, 4 Grigorev, 7 MultiPiP 24, 8 WindowsXP, 9 District 9
 * PiP): launched after the screen's first layout and again whenever an app slot is picked for the
 * window or the window's app is closed (the stored last app changed). One second later the frame
 * card gets its measuring layout listener (CarImageLoadCoroutine 4, ActivityLayoutListener 1,
 * PipLayoutListener 1, ShadowLayoutListener 1, PipLayoutCoroutine 1); it stores the window bounds
 * and, in the screen's PiP mode, starts the app there (PiP_main_service2.nullWait).
 *
 * 5, portrait Grigorev screen on resume: its fuel alert flags from the current levels after 5 s
 * (updatePipIcons). 10, menu hub with its own menu picture on (setting844 in the storage folder):
 * the picture as the menu background (PipUiCoroutine 18). 11, settings page, "start 7E": opens the
 * 7E log (PreferenceStore.start7eLog), which the engine and gearbox frames go to
 * (ChannelFactory.traceFrame). 12, work-system page, "restore from the
 * flash drive": the drive's app folder is copied in and the restore offered
 * (WorkSystemFragment.copyFolderFromFlash).
 */
class BackgroundTaskCoroutine2(
    private val target: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            3 -> {
                val activity = target as Main_Deimon_Activity
                delay(1000L)
                withContext(Dispatchers.Main, CarImageLoadCoroutine(activity, null, 4.toByte()) as suspend CoroutineScope.() -> Any?)
            }
            4 -> {
                val activity = target as Main_Grigorev_PiP_Activity
                delay(1000L)
                withContext(Dispatchers.Main) { activity.onStartDelayElapsed() }
            }
            5 -> updatePipIcons(target as Main_Grigorev_PiP_Activity_vert)
            7 -> {
                val activity = target as Main_MultiPip_24
                delay(1000L)
                withContext(Dispatchers.Main) {
                    if (!activity.isDestroyed && !activity.isFinishing) {
                        val card = activity.frameCard
                        card.viewTreeObserver.addOnGlobalLayoutListener(PipLayoutListener(activity, 1.toByte()))
                        card.requestLayout()
                    }
                }
            }
            8 -> {
                val activity = target as Main_WindowsXP
                delay(1000L)
                withContext(Dispatchers.Main) {
                    if (!activity.isDestroyed && !activity.isFinishing) {
                        val card = activity.leftCardFrameImage5
                        card.viewTreeObserver.addOnGlobalLayoutListener(ShadowLayoutListener(activity, 1.toByte()))
                        card.requestLayout()
                    }
                }
            }
            9 -> {
                val activity = target as Main_district_9_PiP
                delay(1000L)
                withContext(Dispatchers.Main, PipLayoutCoroutine(activity, null, 1.toByte()) as suspend CoroutineScope.() -> Any?)
                withContext(Dispatchers.Main) { activity.frameCardImage.requestLayout() }
            }
            10 -> {
                val activity = target as Main_menu_2024
                val drawable = withContext(Dispatchers.IO) {
                    val file = File(SpeedCameraHelper.getStoragePath(activity).append(activity.getString(R.string.setting844)).toString())
                    // A missing or undecodable picture leaves the menu's own background.
                    val bitmap = if (file.exists()) BitmapFactory.decodeFile(file.absolutePath) else null
                    bitmap?.let { BitmapDrawable(activity.resources, it) }
                }
                if (drawable != null && !activity.isDestroyed && !activity.isFinishing) {
                    withContext(Dispatchers.Main, PipUiCoroutine(activity, drawable, null, 18.toByte()) as suspend CoroutineScope.() -> Any?)
                }
            }
            11 -> PreferenceStore.INSTANCE.start7eLog((target as SettingsFragment).activity)
            12 -> {
                val fragment = target as WorkSystemFragment
                val flash = BackupFiles.findFlashVolume()
                if (flash == null) {
                    SpeedCameraHelper.showNotification(true, fragment.activity, "USB-флешка не найдена. Подключите флешку и попробуйте снова.", R.drawable.error64)
                } else {
                    fragment.copyFolderFromFlash(flash)
                }
            }
            else -> throw IllegalArgumentException("BackgroundTaskCoroutine2 kind $kind")
        }
    }
}

package unnamed

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import com.miririx.WeatherPack
import kotlinx.coroutines.delay
import welsafen.VestaGP.MainService
import welsafen.VestaGP.R
import kotlin.time.Duration.Companion.milliseconds

/**
 * Shows the message view as an overlay near the bottom of the screen for three seconds,
 * then removes it with a 1500 ms fade.
 */
suspend fun showNightOverlay(context: Context, text: String, nightTheme: Int) {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val nightView = MainService.createToastView(context, nightTheme, text)
    // TYPE_APPLICATION_OVERLAY needs the overlay permission, or addView throws. FLAG_NOT_FOCUSABLE
    // leaves input with the window underneath.
    val params = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
        PixelFormat.TRANSLUCENT
    )
    params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    // Lifts the view by 10% of the screen height above the bottom edge.
    params.verticalMargin = 0.1f
    // The alpha is set only if the view contains this image.
    nightView.findViewById<ImageView>(R.id.imageViewNight)?.setAlpha(WeatherPack.яркостьЭкранаВременная)
    wm.addView(nightView, params)
    delay(3000L.milliseconds)
    // Removal is left to fadeOutAndRemove, so the view stays about 4.5 s in all.
    MainService.fadeOutAndRemove(wm, nightView, 1500L)
}

/**
 * [showNightOverlay] as a block object for SpeedCameraHelper.showNotificationDelayedSuspend, which
 * runs it on the main dispatcher.
 */
class NightOverlayCoroutine(
    private val context: Context,
    private val text: String,
    private val nightTheme: Int,
    completion: kotlin.coroutines.Continuation<Any?>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = showNightOverlay(context, text, nightTheme)
}

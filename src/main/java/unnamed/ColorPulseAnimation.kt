/*
 * Runs a timed colour pulse on the PiP activity. After 8 s it starts a 7 s colour animation
 * between startColor and endColor, turns the weather text white with a contrasting shadow and
 * swaps the screen background to backgroundRes. After 5 s more it updates the theme and restores
 * the theme's background. The animator and views it touches are fields of the activity passed in.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.Color
import android.widget.TextView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import welsafen.VestaGP.Main_Grigorev_PiP_Activity

class ColorPulseAnimation(
    private val activity: Main_Grigorev_PiP_Activity,
    private val startColor: Int,
    private val endColor: Int,
    private val backgroundRes: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Implementing the suspend function type lets this object be launched as a coroutine block;
     * the scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(8000L)
        activity.colorAnimator = ValueAnimator.ofObject(GammaColorEvaluator(), startColor, endColor)
        activity.colorAnimator.duration = 7000

        activity.colorAnimator.addUpdateListener(AnimatorUpdateHandler(activity, 3.toByte()))
        activity.colorAnimator.start()

        val targets = arrayOf<TextView>(activity.weatherText)
        for (view in targets) {
            try {
                view.setTextColor(Color.WHITE)
                val shadowColor = VestaHelpers.pickContrastColor(Color.WHITE)
                view.setShadowLayer(2f, 0f, 0f, shadowColor)
            } catch (ignored: NullPointerException) {
                // Игнорируем NPE
            }
        }

        activity.backLayout.setBackgroundResource(backgroundRes)
        // The 5 s wait starts right after the 7 s animator begins, so the theme update lands about
        // 2 s before the animation would end (13 s against 15 s from the start).
        delay(5000L)

        activity.updateThemeState()

        // After the theme update the screen background returns to the theme's picture.
        activity.backLayout.setBackgroundResource(activity.backgroundResource)
    }
}

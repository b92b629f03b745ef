package unnamed

import android.animation.ValueAnimator
import android.graphics.Color
import android.widget.TextView
import welsafen.VestaGP.Main_Grigorev_PiP_Activity

class ColorPulseAnimation(
    private val activity: Main_Grigorev_PiP_Activity,
    private val startColor: Int,
    private val endColor: Int,
    private val backgroundRes: Int
) {

    /**
     * Takes at least 13 seconds: 8 s before the animation starts and 5 s after the background
     * change. The 7 s animation runs alongside the later steps.
     */
    suspend fun run() {
        CoroutineUtils.delay(8000)
        activity.colorAnimator = ValueAnimator.ofObject(GammaColorEvaluator(), startColor, endColor)
        activity.colorAnimator.duration = 7000

        activity.colorAnimator.addUpdateListener(AnimatorUpdateHandler(activity, 3.toByte()))
        activity.colorAnimator.start()

        val targets = arrayOf<TextView>(activity.weatherText)
        for (view in targets) {
            // A NullPointerException from one view is swallowed so the remaining targets are still
            // styled.
            try {
                view.setTextColor(Color.WHITE)
                val shadowColor = VestaHelpers.pickContrastColor(Color.WHITE)
                view.setShadowLayer(2f, 0f, 0f, shadowColor)
            } catch (ignored: NullPointerException) {
                // Игнорируем NPE
            }
        }

        activity.pulseBackgroundView.setBackgroundResource(backgroundRes)
        CoroutineUtils.delay(5000)

        activity.updateThemeState()

        // The flag is cleared only after the final delay and the theme update.
        activity.pulseRunning = false
        activity.themeBackgroundView.setBackgroundResource(activity.backgroundResource)
        activity.pulseCounter = 0
    }
}

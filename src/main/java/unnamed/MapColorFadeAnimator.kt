/*
 * Waits eight seconds, then fades the fragment's colour from previousMap to targetColor over seven
 * seconds through colorAnimator and AnimatorUpdateHandler. Once the fade starts, it switches the
 * map view's night mode and sets the label white when map is true, otherwise black, then sets the
 * icon layout background.
 */
package unnamed

import android.animation.ValueAnimator
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun CarDashboardFragment3.MapColorFadeAnimator(
    previousMap: Int,
    targetColor: Int,
    map: Boolean,
    dayColor: Int,
) {
    // If the coroutine is cancelled during this wait, no animation starts and nothing below
    // changes.
    delay(8000.toDuration(DurationUnit.MILLISECONDS))

    this@MapColorFadeAnimator.colorAnimator = ValueAnimator.ofObject(
        GammaColorEvaluator(), previousMap, targetColor
    )
    this@MapColorFadeAnimator.colorAnimator!!.duration = 7000L
    this@MapColorFadeAnimator.colorAnimator!!.addUpdateListener(
        AnimatorUpdateHandler(
            this@MapColorFadeAnimator, 2
        )
    )
    this@MapColorFadeAnimator.colorAnimator!!.start()

    // Night mode and label colour switch as the fade begins, not when it ends.
    ViewHelpers.setNightMode(this@MapColorFadeAnimator.mapView, map)
    if (map) {
        this@MapColorFadeAnimator.setLabelColor(
            android.graphics.Color.WHITE, this@MapColorFadeAnimator.mapLabel!!
        )
    } else {
        this@MapColorFadeAnimator.setLabelColor(
            android.graphics.Color.BLACK, this@MapColorFadeAnimator.mapLabel!!
        )
    }
    // dayColor is used as a resource id here, not as a colour value.
    this@MapColorFadeAnimator.iconLayout!!.setBackgroundResource(dayColor)
}

/*
 * Shared interpolator instances for animations, plus helpers that blend floats and ints by a
 * fraction.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class InterpolatorUtils {
    public final static CurveInterpolator ACCELERATE_DECELERATE_INTERPOLATOR =
            new CurveInterpolator(CurveInterpolator.ACCELERATE_DECELERATE_CURVE);

    public final static CurveInterpolator OVERSHOOT_INTERPOLATOR =
            new CurveInterpolator(CurveInterpolator.OVERSHOOT_CURVE);

    public static final CurveInterpolator LINEAR_INTERPOLATOR_NO_OP =
            new CurveInterpolator();
    public static final LinearInterpolator LINEAR_INTERPOLATOR =
            new LinearInterpolator();

    /**
     * An interpolator where the rate of change starts out quickly and
     * and then decelerates.
     */
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR =
            new DecelerateInterpolator();

    public static float lerp(float startValue, float endValue, float fraction) {
        return TextUtils2.scaleValue(endValue, startValue, fraction, startValue);
    }

    /**
     * Returns interpolated value bounded by the range [startValue, endValue]
     */
    public static float clampedLerp(float startValue, float endValue,
                                    float rangeStartInclusive, float rangeEndInclusive,
                                    float value) {
        // Values at or beyond either end clamp to startValue or endValue; inside, the fraction is
        // the value's position in the range, e.g. range 100 to 200 and value 150 give fraction
        // 0.5. Equal range ends never reach the division, since every value then hits one of the
        // clamps.
        if (value <= rangeStartInclusive) {
            return startValue;
        } else {
            return value >= rangeEndInclusive
                ? endValue
                : lerp(startValue, endValue,
                        (value - rangeStartInclusive)
                                / (rangeEndInclusive - rangeStartInclusive));
        }
    }

    public static int lerpInt(float fraction, int start, int end) {
        // The scaled difference is rounded before start is added, e.g. fraction 0.5 from 0 to 3
        // gives round(1.5) + 0 = 2; fractions outside 0 to 1 extrapolate past the ends.
        return Math.round(fraction * (end - start)) + start;
    }
}

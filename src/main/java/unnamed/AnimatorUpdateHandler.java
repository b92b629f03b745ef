/*
 * Routes each frame of a ValueAnimator to one target, chosen by a mode byte that is fixed at
 * construction together with the target object. Each branch casts the target to the type its mode
 * expects, reads the animated value and writes it into a field of that target. The colour modes
 * then recolour two groups of dashboard text views through the target's own colouring method. The
 * gauge and arrow modes call invalidate so the custom view redraws with the new value. A target of
 * the wrong type, or an animated value of the wrong boxed type, fails with ClassCastException on
 * the first frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

import java.util.ArrayList;

import welsafen.VestaGP.Main_Grigorev_PiP_Activity;
import welsafen.VestaGP.Main_Grigorev_PiP_Activity_vert;
import welsafen.VestaGP.NeonRPMView;
import welsafen.VestaGP.NeonSpeedometerView;
import welsafen.VestaGP.TurnArrowView;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Mode 0 throws, 1 to 6 pick the branches below, and every other value, negative bytes
     * included, reaches the default TurnArrowView branch.
     */
    public final byte mode;
    /**
     * Held as Object so one class can serve views, a fragment and activities; each branch casts it
     * back.
     */
    public final Object target;

    public AnimatorUpdateHandler(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        byte mode = this.mode;
        int n = 0;
        int n2 = 0;
        Object target = this.target;
        Object animatedValue = null;
        switch (mode) {
            case 0: {
                // Mirrored Material BaseSlider's label reveal animation (its label list is private).
                throw new UnsupportedOperationException("Material internal, not used by the app");
            }
            case 1: {
                // target is the view that fades (a Material end-icon delegate's icon view).
                android.view.View delegate = (android.view.View) target;
                // The animator must produce Float values, as from ValueAnimator.ofFloat; an
                // Integer here fails the cast.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                delegate.setAlpha(floatValue);
                break;
            }
            case 2: {
                CarDashboardFragment3 fragment = (CarDashboardFragment3) target;
                animatedValue = valueAnimator.getAnimatedValue();
                // The colour is kept on the fragment as well as applied, and the animator must
                // yield Integer values such as those from ofArgb or ofInt.
                fragment.node = (Integer) animatedValue;
                // Value readouts are coloured first; the second call covers labels, date, time,
                // temperatures and the media line, both with the same flag true.
                fragment.applyTextColor(((Integer) valueAnimator.getAnimatedValue()).intValue(), true, new TextView[]{fragment.labelExtra, fragment.batteryValueLeft, fragment.engineValueLeft, fragment.fuelValueLeft, fragment.cruisingRangeValueLeft, fragment.averageValueLeft});
                fragment.applyTextColor(((Integer) valueAnimator.getAnimatedValue()).intValue(), true, new TextView[]{fragment.dateLine, fragment.mileageText, fragment.timeLabel, fragment.cvtTempText, fragment.feelsLikeText, fragment.mmcTempText, fragment.batteryLabelLeft, fragment.engineLabelLeft, fragment.fuelLabelLeft, fragment.cruisingRangeLabelLeft, fragment.averageLabelLeft, fragment.mediaText});
                break;
            }
            case 3: {
                Main_Grigorev_PiP_Activity activity = (Main_Grigorev_PiP_Activity) target;
                animatedValue = valueAnimator.getAnimatedValue();
                activity.textColor = (Integer) animatedValue;
                // Same two groups as the fragment, but here the label group on the next line gets
                // false for the flag, unlike the value group.
                activity.setTextColors(((Integer) valueAnimator.getAnimatedValue()).intValue(), true, new TextView[]{activity.rpmText, activity.akkyValueLeft, activity.engineValueLeft, activity.fuelValueLeft, activity.cruisingRangeValueLeft, activity.averageValueLeft});
                activity.setTextColors(((Integer) valueAnimator.getAnimatedValue()).intValue(), false, new TextView[]{activity.dateText, activity.mileageText, activity.timeText, activity.tempCvtText, activity.tempInAirText, activity.tempMmcText, activity.akkyTextLeft, activity.engineTextLeft, activity.fuelTextLeft, activity.cruisingRangeTextLeft, activity.averageTextLeft, activity.musicText});
                break;
            }
            case 4: {
                Main_Grigorev_PiP_Activity_vert activityVert = (Main_Grigorev_PiP_Activity_vert) target;
                n = Main_Grigorev_PiP_Activity_vert.initialIndex;
                animatedValue = valueAnimator.getAnimatedValue();
                activityVert.textColor = (Integer) animatedValue;
                // The colour used below is read from the animator again, so it matches the
                // textColor just stored.
                n = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                TextView[] textListFirst = new TextView[6];
                textListFirst[0] = activityVert.rpmText;
                textListFirst[1] = activityVert.akkyValueLeft;
                textListFirst[2] = activityVert.engineValueLeft;
                textListFirst[3] = activityVert.fuelValueLeft;
                textListFirst[4] = activityVert.cruisingRangeValueLeft;
                textListFirst[5] = activityVert.averageValueLeft;
                // setTextColorOptionalShadow receives true for the six value readouts and, further
                // down, false for the twelve labels.
                activityVert.setTextColorOptionalShadow(n, true, textListFirst);
                n2 = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                TextView[] textListSecond = new TextView[12];
                textListSecond[0] = activityVert.dateText;
                textListSecond[1] = activityVert.mileageText;
                textListSecond[2] = activityVert.timeText;
                textListSecond[3] = activityVert.cvtTempText;
                textListSecond[4] = activityVert.inAirTempText;
                textListSecond[5] = activityVert.mmcTempText;
                textListSecond[6] = activityVert.akkyLabelLeft;
                textListSecond[7] = activityVert.engineLabelLeft;
                textListSecond[8] = activityVert.fuelLabelLeft;
                textListSecond[9] = activityVert.cruisingLabelLeft;
                textListSecond[10] = activityVert.averageLabelLeft;
                textListSecond[11] = activityVert.musicText;
                activityVert.setTextColorOptionalShadow(n2, false, textListSecond);
                break;
            }
            case 5: {
                NeonRPMView rpmView = (NeonRPMView) target;
                n = NeonRPMView.DEFAULT_STATE;
                animatedValue = valueAnimator.getAnimatedValue();
                rpmView.currentRpm = (Float) animatedValue;
                // invalidate queues a redraw so onDraw picks up the new currentRpm; without it the
                // needle would move only when something else repaints the view.
                rpmView.invalidate();
                break;
            }
            case 6: {
                NeonSpeedometerView speedometerView = (NeonSpeedometerView) target;
                n = NeonSpeedometerView.INITIAL_ZERO;
                animatedValue = valueAnimator.getAnimatedValue();
                speedometerView.currentSpeed = (Float) animatedValue;
                // Same pattern for the speedometer: store the Float speed, then request a redraw.
                speedometerView.invalidate();
                break;
            }
            default: {
                // Taken for every mode other than 0 to 6, so any unlisted mode value must come
                // with a TurnArrowView target.
                TurnArrowView arrowView = (TurnArrowView) target;
                animatedValue = valueAnimator.getAnimatedValue();
                // progress takes the Float straight from the animator, so the animator's range
                // sets the arrow's range.
                arrowView.progress = (Float) animatedValue;
                arrowView.invalidate();
                break;
            }
        }
    }
}

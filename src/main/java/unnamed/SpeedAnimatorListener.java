package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import welsafen.VestaGP.NeonSpeedometerView;

/**
 * End listener of the speedometer's needle animation (NeonSpeedometerView.setSpeed): when the
 * animation runs to its end the needle rests exactly on the clamped target speed. A cancelled
 * animation keeps the value it reached, because the next one starts from there.
 */
public final class SpeedAnimatorListener extends AnimatorListenerAdapter {

    public final NeonSpeedometerView view;
    public final float target;
    private boolean cancelled;

    public SpeedAnimatorListener(NeonSpeedometerView view, float target) {
        this.view = view;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (cancelled) {
            return;
        }
        view.currentSpeed = target;
        view.invalidate();
    }
}

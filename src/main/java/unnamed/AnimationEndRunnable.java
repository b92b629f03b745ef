package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.widget.TextView;

import welsafen.VestaGP.Main_Grigorev_PiP_Activity_vert;

/**
 * Second step of the portrait Grigorev screen's theme change (animateBackground), posted 8 s into
 * the 15 s background fade: the texts fade from the new colour back to the old one over 7 s
 * (AnimatorUpdateHandler 4 on secondAnimator), the weather text turns white with a contrasting
 * shadow, and the background layout takes the new theme's picture. The same step as
 * ColorPulseAnimation on the landscape screen.
 */
public final class AnimationEndRunnable implements Runnable {
    public final Main_Grigorev_PiP_Activity_vert activity;
    public final int startColor;
    public final int endColor;
    public final boolean inverted;
    public final int backgroundRes;

    public AnimationEndRunnable(Main_Grigorev_PiP_Activity_vert activity, int startColor, int endColor, boolean inverted,
                                int backgroundRes) {
        this.activity = activity;
        this.startColor = startColor;
        this.endColor = endColor;
        this.inverted = inverted;
        this.backgroundRes = backgroundRes;
    }

    @Override
    public final void run() {
        Main_Grigorev_PiP_Activity_vert activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofObject(new GammaColorEvaluator(), startColor, endColor);
        activity.secondAnimator = animator;
        animator.setDuration(7000L);
        animator.addUpdateListener(new AnimatorUpdateHandler(activity, (byte) 4));
        animator.start();
        TextView weather = activity.weatherText;
        // A missing weather view is skipped so the background still changes.
        if (weather != null) {
            weather.setTextColor(Color.WHITE);
            weather.setShadowLayer(2.0F, 0.0F, 0.0F, VestaHelpers.pickContrastColor(Color.WHITE));
        }
        if (activity.backgroundLayout != null) {
            activity.backgroundLayout.setBackgroundResource(backgroundRes);
        }
    }
}

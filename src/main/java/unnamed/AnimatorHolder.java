package unnamed;

import android.animation.ValueAnimator;

/**
 * A float animator and the phase ReadTask kind 9 reads: 1 while it runs forward (cancelled, then
 * sent back), 2 when it may be sent back as it is, 3 once it runs back to 0.
 */
public final class AnimatorHolder {
    public final ValueAnimator animator;
    public byte state;

    public AnimatorHolder(ValueAnimator animator) {
        this.animator = animator;
    }
}

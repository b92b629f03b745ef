/*
 * Adapts a platform WindowInsetsAnimation to the AnimationStep type. Weight, duration,
 * interpolated progress and id are read from the wrapped animation, and progress updates are
 * written back to it, rather than using the superclass's own values.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationImpl extends AnimationStep {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationImpl(WindowInsetsAnimation windowInsetsAnimation) {
        // The superclass gets zero and null values; every overridden method below reads the
        // wrapped animation instead.
        super(0, null, 0L);
        this.animation = windowInsetsAnimation;
    }

    @Override
    public final float getWeight() {
        return this.animation.getAlpha();
    }

    @Override
    public final long getDuration() {
        return this.animation.getDurationMillis();
    }

    @Override
    public final float getInterpolatedProgress() {
        return this.animation.getInterpolatedFraction();
    }

    @Override
    public final int getId() {
        // The insets type mask serves as the id, so animations of the same inset types report the
        // same id.
        return this.animation.getTypeMask();
    }

    @Override
    public final void setProgress(float f) {
        this.animation.setFraction(f);
    }
}

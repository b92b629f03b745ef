/*
 * Copies each new animator duration scale into the owner's state, which must be a ViewState for
 * the cast to succeed.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ScaleChangeListener implements ValueAnimator.DurationScaleChangeListener {

    public final ScaleOwner owner;

    public ScaleChangeListener(ScaleOwner scaleOwner) {
        this.owner = scaleOwner;
    }

    @Override
    public final void onChanged(float scale) {
        ((ViewState) this.owner.state).durationScale = scale;
    }
}

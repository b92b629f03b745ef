/*
 * Applies each animation frame to target.d: mode 0 writes the animated value to alpha, and any
 * other mode writes it to both X and Y scale, giving a uniform zoom.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final byte mode;
	public final ClearTextEndIconDelegate target;

	public AlphaScaleUpdateListener(ClearTextEndIconDelegate delegate, byte mode) {
		this.mode = mode;
		this.target = delegate;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {

		switch (this.mode) {
			case 0 -> {
				Object animatedValue = animation.getAnimatedValue();
				// The animator must produce Float values; any other animated type fails this cast
				// with ClassCastException.
				float floatValue = (Float) animatedValue;
				this.target.d.setAlpha(floatValue);
			}
			default -> {
				Object animatedValue2 = animation.getAnimatedValue();
				float floatValue2 = (Float) animatedValue2;
				View view = this.target.d;
				view.setScaleX(floatValue2);
				view.setScaleY(floatValue2);
			}
		}
	}
}

/*
 * Holds one animation step's id, interpolator, duration and mutable progress. setProgress stores a
 * raw fraction, and getInterpolatedProgress maps it through the interpolator, or returns it
 * unchanged when none is set.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class AnimationStep {
	public final int id;
	public final short duration;
	public float progress;
	public final Interpolator interpolator;

	public AnimationStep(final int id, final Interpolator interpolator, final long duration) {
		this.id = id;
		this.interpolator = interpolator;
		// The duration is narrowed to a short, so values above 32767 wrap around; for example,
		// 40000 becomes -25536.
		this.duration  = (short)duration;
	}

	public float getWeight() {
		return 1.0F;
	}

	public long getDuration() {
		return (long)this.duration;
	}

	public float getInterpolatedProgress() {
		float value = this.progress;
		TimeInterpolator interpolator = this.interpolator;
		if (interpolator != null) {
			value = interpolator.getInterpolation(value);
		}

		return value;
	}

	public int getId() {
		return this.id;
	}

	public void setProgress(float value) {
		this.progress = value;
	}
}

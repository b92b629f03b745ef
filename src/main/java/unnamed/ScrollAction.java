package unnamed;

import android.view.animation.BaseInterpolator;

import androidx.recyclerview.widget.RecyclerView;

/*
 * Отложенное действие прокрутки RecyclerView: либо переход к позиции
 * targetPosition, либо плавная прокрутка на (dx, dy) с длительностью
 * duration и интерполятором interpolator.
 */
public final class ScrollAction {

	public boolean changed;
	public int targetPosition;
	public int duration,
	  dx,
	  dy;
	public BaseInterpolator interpolator;

	public final void apply(RecyclerView v) {
		if (targetPosition >= 0) {
			int position = targetPosition;
			// targetPosition is reset to -1 before the call, so the jump is used once; a pending
			// position always wins over a pending (dx, dy) scroll.
			targetPosition = -1;
			v.S(position);
			changed = false;
			return;
		}
		if (changed) {
			// If duration is below 1, changed stays true and the scroll stays pending.
			if (interpolator != null && duration < 1) {
				ErrorUtils.fail("If you provide an interpolator, you must set a positive duration");
				return;
			}
			if (duration >= 1) {
				v.f0.c(dx, dy, duration, interpolator);
				changed = false;
				return;
			}
			ErrorUtils.fail("Scroll duration must be a positive number");
		}
	}
}

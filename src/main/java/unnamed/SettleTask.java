/*
 * Runnable that passes a stored bottom-sheet view and state to the behavior's H method, with false
 * as the third argument.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SettleTask implements Runnable {

	public final BottomSheetBehavior behavior;
	public final View view;
	public final byte state;

	public SettleTask(BottomSheetBehavior behavior, View view, int state) {
		this.behavior = behavior;
		this.view = view;
		// The state is narrowed to a byte, so only values from -128 to 127 reach H unchanged.
		this.state = (byte)state;
	}

	@Override public final void run() {
		final byte state = this.state;
		behavior.H(view, state,false);
	}
}

/*
 * Supplies edge-specific geometry to a SideSheetBehavior: edge 0 measures from the parent's left
 * side, and any other value from its right side. Each method mirrors the other edge's logic,
 * working out offsets, hide thresholds and drag fractions from the behavior's fields m, l, n, o
 * and k. getHiddenOffset and getMinOffset bound the range that getDragFraction and shouldHide
 * measure against.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends CoroutineSupport {
	public final byte edge;
	public final SideSheetBehavior behavior;

	public SideSheetDragCallback(SideSheetBehavior sheetBehavior, byte edge) {
		this.edge = edge;
		this.behavior = sheetBehavior;
	}

	@Override
	public final int getEdgeOffset(CoordinatorLayout coordinatorLayout) {

		switch (this.edge) {
			case 0 -> {
				return coordinatorLayout.getLeft();
			}
			default -> {
				return coordinatorLayout.getRight();
			}
		}
	}

	@Override
	public final int getDirection() {
		return switch (this.edge) {
			case 0 -> {
				yield 1;
			}

			default -> {
				yield 0;
			}
		};
	}

	@Override
	public final boolean isFlingOutward(float velocity) {
		return switch (this.edge) {
			case 0 -> {
				yield (velocity > 0.0F);
			}

			default -> {
				yield (velocity < 0.0F);
			}
		};
	}

	@Override
	public final boolean shouldHide(View view) {
		return switch (this.edge) {
			case 0 -> {
				// Hides when the right edge is below the midpoint of the range; with l 300, o 0
				// and n 0 the range runs from -300 to 0, so the threshold is 150.
				yield (view.getRight() < (getMinOffset() - getHiddenOffset()) / 2);
			}

			default -> {
				// The mirrored threshold is the midpoint between getMinOffset and m; with m 1080,
				// l 300 and o 0 it is (780 + 1080) / 2 = 930.
				yield (view.getLeft() > (getMinOffset() + this.behavior.m) / 2);
			}
		};
	}

	@Override
	public final boolean isHorizontalFling(float xvel, float yvel) {
		return switch (this.edge) {
			case 0 -> {
				yield (Math.abs(xvel) > Math.abs(yvel) && Math.abs(xvel) > 500.0f);
			}
			default -> {
				yield (Math.abs(xvel) > Math.abs(yvel) && Math.abs(xvel) > 500.0f);
			}
		};
	}

	@Override
	public final boolean isSettleTarget(View view, float pointX) {
		return switch (this.edge) {
			case 0 -> {
				float left = view.getLeft();
				yield (Math.abs(left + pointX * this.behavior.k) > 0.5f);
			}
			default -> {
				final float right = view.getRight();
				yield (Math.abs(right + pointX * this.behavior.k) > 0.5f);
			}
		};

	}

	@Override
	public final void applyMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int positiveMargin, int positiveMargin2) {

		switch (this.edge) {
			case 0 -> {
				// Margins change only while the first value is at most m. The left edge stores the
				// second argument, and the right edge stores m minus the first.
				if (positiveMargin <= this.behavior.m) {
					marginLayoutParams.leftMargin = positiveMargin2;
				} else {
					return;
				}
			}
			default -> {
				if (positiveMargin <= this.behavior.m) {
					marginLayoutParams.rightMargin = this.behavior.m - positiveMargin;
				} else {
					return;
				}
			}
		}
	}

	@Override
	public final int getMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
		return switch (this.edge) {
			case 0 -> marginLayoutParams.leftMargin;
			default -> marginLayoutParams.rightMargin;
		};
	}

	@Override
	public final float getDragFraction(int left) {
		return switch (this.edge) {
			case 0 -> {
				float hidden = getHiddenOffset();
				// The hidden position maps to 0 and getMinOffset to 1; with hidden -300 and min 0,
				// left -150 gives 0.5. A zero-width range divides by zero.
				yield (left - hidden) / (getMinOffset() - hidden);
			}
			default -> {
				float min = this.behavior.m;
				// Mirrored mapping: with m 1080, min 780 and left 930 this gives 150 / 300 = 0.5.
				yield (min - left) / (min - getMinOffset());
			}
		};
	}

	@Override
	public final int getMinOffset() {
		return switch (this.edge) {
			case 0 -> Math.max(0, this.behavior.n + this.behavior.o);
			default -> Math.max(0, this.behavior.m - this.behavior.l - this.behavior.o);
		};
	}

	@Override
	public final int getHiddenOffset() {
		return switch (this.edge) {
			case 0 -> -this.behavior.l - this.behavior.o;
			default -> this.behavior.m;
		};
	}

	@Override
	public final int getOuterOffset() {
		return switch (this.edge) {
			case 0 -> this.behavior.o;
			default -> this.behavior.m;
		};
	}

	@Override
	public final int getExpandedOffset() {
		return switch (this.edge) {
			case 0 -> -this.behavior.l;
			default -> getMinOffset();
		};
	}

	@Override
	public final int getChildOffset(View e) {
		return switch (this.edge) {
			case 0 -> e.getRight() + this.behavior.o;
			default -> e.getLeft() - this.behavior.o;
		};
	}
}

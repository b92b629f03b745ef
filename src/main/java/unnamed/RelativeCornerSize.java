/*
 * Corner size equal to a fixed fraction of the shorter side of the rectangle.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;
import com.google.android.material.shape.CornerSize;

public final class RelativeCornerSize implements CornerSize {
	public final float ratio;
	
	public RelativeCornerSize(float ratio) {
		this.ratio = ratio;
	}
	
	/**
	 * For example, a 200 by 100 rect with ratio 0.5 gives 50.
	 */
	@Override
	public final float getCornerSize(RectF rect) {
		return Math.min(rect.width(), rect.height()) * this.ratio;
	}
	
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RelativeCornerSize)) {
			return false;
		}
		return this.ratio == ((RelativeCornerSize) obj).ratio;
	}
	
	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[] {Float.valueOf(this.ratio)});
	}
	
	@Override
	public final String toString() {
		// The percentage is truncated toward zero, so a ratio of 0.255 passes 25 along with "%".
		StringBuilder simpleName = new StringBuilder();
		return TextUtils2.appendIntAndString(simpleName, (int) (this.ratio * 100.0f), "%");
	}
}

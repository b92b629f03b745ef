/*
 * Draws its inherited content with the state's shadowBounds rectangle cut out of the canvas, and
 * redraws only when that rectangle changes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ShadowClipDrawable extends bp0 {
    public static final int INITIAL_VALUE = 0;
    public ShadowClipState state;

    public ShadowClipDrawable(DrawableState drawableState) {
        super(drawableState);
    }

    public final void setShadowBounds(float f2, float f3, float f4, float f5) {
        RectF rectF = this.state.shadowBounds;
        // Equal bounds return early, which skips a redundant invalidateSelf redraw.
        if (f2 == rectF.left && f3 == rectF.top && f4 == rectF.right && f5 == rectF.bottom) {
            return;
        }
        rectF.set(f2, f3, f4, f5);
        invalidateSelf();
    }

    @Override
    public final void h(Canvas canvas) {
        // An empty rectangle draws normally; otherwise clipOutRect, available from API 26,
        // excludes the rectangle between save and restore.
        if (this.state.shadowBounds.isEmpty()) {
            super.h(canvas);
            return;
        }
        canvas.save();
        canvas.clipOutRect(this.state.shadowBounds);
        super.h(canvas);
        canvas.restore();
    }

    @Override
    public final Drawable mutate() {
        ShadowClipState shadowClipState = this.state;
        // Gives this drawable a new ShadowClipState built from the current one, then returns this
        // same drawable.
        ShadowClipState copiedState = new ShadowClipState(shadowClipState);
        this.state = copiedState;
        return this;
    }
}

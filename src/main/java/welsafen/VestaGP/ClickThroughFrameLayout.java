/*
 * A FrameLayout that never intercepts or consumes touches, so its children still receive events,
 * and touches no child takes go back to the parent. getBackground always reports null, and focus
 * requests into descendants are refused.
 */
package welsafen.VestaGP;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class ClickThroughFrameLayout extends FrameLayout {

    public ClickThroughFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public Drawable getBackground() {
        return null;
    }

    @Override
    public final boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        return false;
    }
}

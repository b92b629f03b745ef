package unnamed;

import android.view.View;

/**
 * Keeps the chart's Y axis label turned upright along the axis: after each layout it is rotated a
 * quarter turn about its centre.
 */
public final class LayoutChangeListener2 implements View.OnLayoutChangeListener {
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        view.setPivotX(view.getWidth() / 2f);
        view.setPivotY(view.getHeight() / 2f);
        view.setRotation(-90f);
    }
}

/*
 * Draws debug keyline lines over a RecyclerView driven by a Material CarouselLayoutManager. For
 * each entry in the keylines list, drawOver sets the shared paint's width and colour, reads the
 * layout manager's orientation helper, and draws one line at coordinate 0. Depending on the layout
 * manager's F0() result, that line is either vertical at x 0 or horizontal at y 0. Every lookup
 * casts the layout manager, so the RecyclerView must use a CarouselLayoutManager.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import welsafen.VestaGP.R;

public final class CarouselDebugDecoration extends DrawingItemDecoration {
    public final Paint debugPaint = new Paint();
    /**
     * Read-only list wrapper; drawOver iterates it and casts each element to CarouselItem.
     */
    public final List keylines = Collections.unmodifiableList(new ArrayList<>());

    /**
     * drawOver resets the stroke width from a dimension resource and the colour for each item, so
     * both constructor values are replaced before any line it draws.
     */
    public CarouselDebugDecoration() {
        debugPaint.setStrokeWidth(5.0f);
        debugPaint.setColor(-65281);
    }

    @Override // unnamed.DrawingItemDecoration
    public final void drawOver(Canvas canvas, RecyclerView recyclerView) {
        // getDimension converts the keyline width resource to pixels, so the stroke scales with
        // screen density.
        float dimension = recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        Paint paint = this.debugPaint;
        paint.setStrokeWidth(dimension);
        for (CarouselItem carouselItem : (List<CarouselItem>) keylines) {
            carouselItem.getClass();
            ThreadLocal threadLocal = ColorTools.threadLocalCache;
            // Colour trace: f = 1, f2 = 255 and f3 = 0, so alpha = 255 and the colour is argb(255,
            // 255, 0, 255), the same value on every iteration.
            float f = 1.0f - 0.0f;
            float f2 = 255.0f * f;
            float f3 = 0.0f * 0.0f;
            int alpha = (int) (255.0f * 0.0f + f2);
            paint.setColor(Color.argb(alpha, (int) (f2 + f3), (int) (0.0f * f + f3), alpha));
            // This cast throws ClassCastException if the RecyclerView uses another layout manager;
            // the result picks which edge line is drawn.
            boolean horizontal = ((CarouselLayoutManager) recyclerView.getLayoutManager()).F0();
            int start = 0;
            if (horizontal) {
                CarouselOrientation helper = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                // Kind 0 leaves start at 0; any other kind takes the start from the helper's
                // layout manager via F().
                switch (helper.kind) {
                    case 0:
                        break;
                    default:
                        start = helper.layoutManager.F();
                        break;
                }
                float top = start;
                CarouselOrientation helper2 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                int bottom;
                // Kind 0 uses the layout manager's o field as the end; other kinds subtract C()
                // from it.
                switch (helper2.kind) {
                    case 0:
                        bottom = helper2.layoutManager.o;
                        break;
                    default:
                        androidx.recyclerview.widget.f layoutManager = helper2.layoutManager;
                        bottom = layoutManager.o - layoutManager.C();
                        break;
                }
                // x is fixed at 0, so the line runs down the canvas's left edge from top to
                // bottom.
                canvas.drawLine(0.0f, top, 0.0f, bottom, paint);
            } else {
                CarouselOrientation helper = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                // Mirror of the branch above: here kind 0 reads D() for the start and other kinds
                // keep 0.
                switch (helper.kind) {
                    case 0:
                        start = helper.layoutManager.D();
                        break;
                    default:
                        break;
                }
                float left = start;
                CarouselOrientation helper2 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                int right;
                // Kind 0 subtracts E() from n; other kinds use n unchanged.
                switch (helper2.kind) {
                    case 0:
                        androidx.recyclerview.widget.f layoutManager = helper2.layoutManager;
                        right = layoutManager.n - layoutManager.E();
                        break;
                    default:
                        right = helper2.layoutManager.n;
                        break;
                }
                // y is fixed at 0, so the line spans the canvas's top edge from left to right.
                canvas.drawLine(left, 0.0f, right, 0.0f, paint);
            }
        }
    }
}

/*
 * Holds a view at its old screen position across a layout change, then eases it to the new one. b
 * records the old top, and d shifts the view back by the difference. c interpolates that shift
 * toward 0 for the first running animation with bit 8 of a.d() set, and a clears it.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class ViewTranslationAnimator extends hs1 {

    public final View view;
    public final int[] location = new int[2];
    public int currentOffset;
    public int initialTop;

    public ViewTranslationAnimator(View view) {
        this.view = view;
    }

    @Override
    public final void a(ps1 animation) {
        view.setTranslationY(0.0F);
    }

    @Override
    public final void b(ps1 animation) {
        view.getLocationOnScreen(location);
        initialTop = location[1];
    }

    @Override
    public final kt1 c(kt1 insets, List runningAnimations) {
        for (ps1 animation : (List<ps1>) runningAnimations) {
            if ((animation.a.d() & 8) != 0) {
                float translation = InterpolatorUtils.lerpInt(animation.a.c(), currentOffset, 0);
                view.setTranslationY(translation);
                break;
            }
        }

        return insets;
    }

    @Override
    public final r5 d(ps1 animation, r5 bounds) {
        view.getLocationOnScreen(location);
        int top = location[1];
        // Example: a top of 800 before and 500 after gives 300, so the view is drawn 300 pixels
        // lower, where it was.
        currentOffset = initialTop - top;

        view.setTranslationY((float) currentOffset);
        return bounds;
    }
}

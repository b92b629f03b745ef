/*
 * CoordinatorLayout behaviour that lets layoutChild place the child on each layout pass. It then
 * records the child's resulting top and left in a ViewOffsetHelper2, which is created on first use
 * and kept in offsetHelper for later passes.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.WeakHashMap;

public abstract class LayoutOffsetBehavior extends CoordinatorBehavior {
    public ViewOffsetHelper2 offsetHelper;

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View child, int layoutDirection) {
        layoutChild(coordinatorLayout, child, layoutDirection);
        ViewOffsetHelper2 vohv = this.offsetHelper;
        if (vohv == null) {
            vohv = new ViewOffsetHelper2(child);
            this.offsetHelper = vohv;
        }
        View view = (View) vohv.view;
        // These edges are recorded after layoutChild, so they hold the freshly laid-out position
        // that the offsets below are measured from.
        vohv.layoutTop = view.getTop();
        vohv.layoutLeft = view.getLeft();
        ViewOffsetHelper2 vohv2 = this.offsetHelper;
        View viewToOffset = (View) vohv2.view;
        int currentOffset = viewToOffset.getTop();
        int relativeOffset = currentOffset - vohv2.layoutTop;
        // The view is shifted back by the gap between its current top and the recorded top. Read
        // straight after recording, a top of 120 against a stored 120 gives a shift of 0.
        int targetOffsetY = 0 - relativeOffset;
        WeakHashMap viewMap = ViewCompatHelper.viewMap;
        viewToOffset.offsetTopAndBottom(targetOffsetY);
        int currentLeft = viewToOffset.getLeft();
        int currentLeftOffset = currentLeft - vohv2.layoutLeft;
        int targetOffsetX = 0 - currentLeftOffset;
        viewToOffset.offsetLeftAndRight(targetOffsetX);
        return true;
    }

    /**
     * Overridable hook. onLayoutChild calls it before the child's edges are recorded.
     */
    public void layoutChild(CoordinatorLayout coordinatorLayout, View child, int layoutDirection) {
        coordinatorLayout.o(child, layoutDirection);
    }
}

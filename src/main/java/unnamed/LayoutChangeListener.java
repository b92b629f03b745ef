/*
 * Reacts to a view's layout changes according to kind; for any kind other than 0 it copies the
 * view's screen position and visible window frame into a TextBadgeDrawable.
 */
package unnamed;

import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final byte kind;
    public final Object target;

    public LayoutChangeListener(Object obj, byte b) {
        kind = b;
        target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (kind)
        {
            case 0:
                throw null;
            default:
                TextBadgeDrawable badgeDrawable = (TextBadgeDrawable) target;
                // Only location[0], the view's screen x, is kept, as edgePadding; the display
                // frame is written straight into badgeBounds.
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                badgeDrawable.edgePadding = location[0];
                view.getWindowVisibleDisplayFrame(badgeDrawable.badgeBounds);
        }
    }
}

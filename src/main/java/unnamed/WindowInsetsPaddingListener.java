/*
 * Pads a view by the window insets added to fixed base paddings and, when a height is given, sets
 * its height to that height plus the top inset.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsPaddingListener implements WindowInsetsListener {

    /**
     * The height before the top inset is added; a negative value leaves the height alone.
     */
    public final int targetHeight;
    public final View view;
    public final int paddingStart;
    public final int paddingTop;
    public final int paddingEnd;

    public WindowInsetsPaddingListener(View view, int targetHeight, int paddingStart, int paddingTop, int paddingEnd) {
        this.targetHeight = targetHeight;
        this.view = view;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public final WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsets) {
        // Reads insets for type mask 519. The stored view is used, not the view passed in.
        Insets bars = windowInsets.getInsets(519);
        View target = this.view;
        int targetHeight = this.targetHeight;
        // A negative height leaves the view's layout height untouched
        if (targetHeight >= 0) {
            // With targetHeight 56 and a top inset of 24, the height becomes 80. Adding to the
            // stored base keeps repeated calls from stacking insets, and setLayoutParams applies
            // the change.
            target.getLayoutParams().height = targetHeight + bars.top;
            target.setLayoutParams(target.getLayoutParams());
        }
        // The bottom padding is kept as it is.
        target.setPadding(paddingStart + bars.left, paddingTop + bars.top, paddingEnd + bars.right, target.getPaddingBottom());
        // The insets are returned as received, without being consumed.
        return windowInsets;
    }
}

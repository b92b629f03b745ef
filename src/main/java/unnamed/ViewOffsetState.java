/*
 * Mutable record that ties a View to int fields for its layout position, its current offsets and
 * an offset range.
 */
package unnamed;

import android.view.View;

public final class ViewOffsetState {
    public final View view;
    public int layoutLeft;
    public int layoutTop;
    public int offsetLeft;
    public int offsetTop;
    public int minOffset, maxOffset;

    public ViewOffsetState(View view) {
        this.view = view;
    }

}

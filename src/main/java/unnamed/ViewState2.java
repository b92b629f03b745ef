/*
 * Plain mutable holder of view-related state with no behavior: listener, adapter, saved bundle,
 * content and anchor views, flags, start coordinates, span count and gravity.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewState2 {
    public ListPresenter listener;

    public ViewAdapter adapter;

    public Bundle savedState;

    public View contentView;

    public boolean enabled;
    public boolean selected;
    public boolean visible;
    public boolean dirty;
    public boolean animating;

    public int startY;
    public int startX;
    public int spanCount;

    public byte gravity;

    public ThemedContext decorator;

    public MenuHolder iconHolder;
    public View anchorView;
}

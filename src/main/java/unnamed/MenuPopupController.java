/*
 * Builds, caches and shows a menu popup anchored to a view. getPopup creates the popup lazily:
 * CascadingPopup on screens whose smaller side reaches abc_cascading_menus_min_smallest_width,
 * StandardPopup otherwise. It then copies in the menu, anchor, callback, modal flag, gravity and
 * dismiss listener. show positions the popup and opens it, and dismiss drops the cached popup and
 * notifies dismissListener. modal and presenterCallback are copied only when a popup is built, so
 * changes to them reach the next popup, not the cached one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import welsafen.VestaGP.R;

public class MenuPopupController {
    public final Context context;
    public final MenuModel menu;
    public View anchorView;
    public final boolean overflowOnly;
    public final int horizontalOffset;
    public final int verticalOffset;
    public ItemSelectionHandler presenterCallback;
    public BaseMenuPopup popup;
    public PopupWindow.OnDismissListener dismissListener;
    /**
     * Given this controller and set on each new popup as its dismiss listener.
     */
    public final ForwardingTouchListener forwardingListener = new ForwardingTouchListener(this);
    /**
     * Equals Gravity.START; show resolves it to left or right using the anchor's layout direction.
     */
    public int gravity = 8388611;
    public boolean modal;

    public MenuPopupController(int horizontalOffset, int verticalOffset, MenuModel menu, Context context, View anchorView, boolean overflowOnly) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.horizontalOffset = horizontalOffset;
        this.verticalOffset = verticalOffset;
    }

    public final BaseMenuPopup getPopup() {
        BaseMenuPopup menuPopup;
        BaseMenuPopup menuPopup2 = this.popup;
        if (menuPopup2 == null) {
            WindowManager windowManager = (WindowManager) this.context.getSystemService("window");
            Display defaultDisplay = windowManager.getDefaultDisplay();
            Point point = new Point();
            // getRealSize measures the whole display, and using its smaller side means rotating
            // the device does not change which popup kind is chosen.
            defaultDisplay.getRealSize(point);
            int min = Math.min(point.x, point.y);
            int dimensionPixelSize = this.context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width);
            if (min >= dimensionPixelSize) {
                View anchor = this.anchorView;
                int hOffset = this.horizontalOffset;
                int vOffset = this.verticalOffset;
                boolean ovOnl = this.overflowOnly;
                Context ctx = this.context;
                // CascadingPopup gets no menu in its constructor; both kinds receive it through
                // setMenu below.
                menuPopup = new CascadingPopup(ctx, anchor, hOffset, vOffset, ovOnl);
            } else {
                View anchor2 = this.anchorView;
                int hOffset2 = this.horizontalOffset;
                int vOffset2 = this.verticalOffset;
                boolean ovOnl2 = this.overflowOnly;
                MenuModel poppedMenu = this.menu;
                Context ctx2 = this.context;
                menuPopup = new StandardPopup(hOffset2, vOffset2, poppedMenu, ctx2, anchor2, ovOnl2);
            }
            menuPopup.setMenu(this.menu);
            menuPopup.setDismissListener(this.forwardingListener);
            menuPopup.setAnchorView(this.anchorView);
            menuPopup.setCallback(this.presenterCallback);
            menuPopup.setModal(this.modal);
            menuPopup.setGravity(this.gravity);
            // The popup stays cached until dismiss clears it, so later calls return the same
            // configured instance.
            this.popup = menuPopup;
        } else {
            menuPopup = menuPopup2;
        }
        return menuPopup;
    }

    public final boolean isShowing() {
        ShowableMenu menuPopup = this.popup;
        return menuPopup != null && menuPopup.isShowing();
    }

    public void dismiss() {
        // The cache is cleared before the listener runs, so a listener that shows the menu again
        // gets a freshly built popup.
        this.popup = null;
        PopupWindow.OnDismissListener dismissListener = this.dismissListener;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public final void show(int x, int y, boolean useOffsets, boolean whetherToHide) {
        BaseMenuPopup menuPopup;
        menuPopup = getPopup();
        menuPopup.setShowTitle(whetherToHide);
        // x and y are ignored when useOffsets is false.
        if (useOffsets) {
            int layoutDirection = this.anchorView.getLayoutDirection();
            int absoluteGravity = Gravity.getAbsoluteGravity(gravity, layoutDirection);
            // Right-aligned popups are shifted left by the anchor width
            if ((absoluteGravity & 7) == 5) {
                x -= this.anchorView.getWidth();
            }
            menuPopup.setHorizontalOffset(x);
            menuPopup.setVerticalOffset(y);
            // Half of 48dp in pixels, truncated. At density 2.0, 2.0*48/2 = 48, so the epicenter
            // is a 96-pixel square centred on (x, y).
            int density = (int) (this.context.getResources().getDisplayMetrics().density * 48.0f / 2.0f);
            menuPopup.epicenterBounds = new Rect(x - density, y - density, x + density, y + density);
        }
        menuPopup.show();
    }
}

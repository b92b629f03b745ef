/*
 * Dropdown popup for menus that builds a hover-aware list view and relays the list's hover start
 * and stop events to an optional callback.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class MenuPopupWindow extends DropdownPopup implements StateListener {

    /**
     * Reflective handle to PopupWindow.setTouchModal. It is looked up only on SDK 28 or lower and
     * stays null on newer SDKs or when the lookup fails.
     */
    public static final Method SET_TOUCH_MODAL_METHOD;

    static {
        Method setTouchModal;

            setTouchModal = null;
            try {
                if (Build.VERSION.SDK_INT <= 28) {
                    setTouchModal = PopupWindow.class.getDeclaredMethod("setTouchModal", new Class[]{boolean.class});
                }
            } catch (NoSuchMethodException e) {
                Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
            }
            SET_TOUCH_MODAL_METHOD = setTouchModal;

    }

    public ObfuscatedHolder callback;

    @Override
    public final DropDownListView createDropDownListView(Context context, boolean hijackFocus) {
        HoverMenuListView menuListView = new HoverMenuListView(context, hijackFocus);
        // The popup registers itself as the hover listener, so hover events on the list reach
        // onStart and onStop below.
        menuListView.setHoverListener(this);
        return menuListView;
    }

    @Override
    public final void onStart(Menu menuBuilder, MenuEntry menuItem) {
        // The callback field is read once into a local; if no callback is set, the event is
        // dropped.
        ObfuscatedHolder callback = this.callback;
        if (callback != null) {
            callback.onStart(menuBuilder, menuItem);
        }

    }

    @Override
    public final void onStop(Menu menuBuilder, MenuEntry menuItem) {
        ObfuscatedHolder callback = this.callback;
        if (callback != null) {
            callback.onStop(menuBuilder, menuItem);
        }

    }

    public MenuPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}

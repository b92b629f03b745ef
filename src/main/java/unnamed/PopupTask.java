/*
 * Runnable for a DropdownPopup. Mode 0 hides the list selection and lays the list out again; any
 * other mode shows the popup again when its list has more items than visible rows.
 */
package unnamed;

import android.view.View;

public final class PopupTask implements Runnable {
    public final byte mode;
    public final DropdownPopup owner;

    public PopupTask(DropdownPopup owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        DropdownPopup owner = this.owner;
        switch (mode) {
            case 0: {
                PopupListView listView = owner.listView;
                if (listView != null) {
                    listView.setListSelectionHidden(true);
                    listView.requestLayout();
                }
                return;
            }
            default: {
                View listView = owner.listView;
                // Shows again only when the list is attached, has more items than child views, and
                // its child count is within maxChildCount.
                if (listView != null && listView.isAttachedToWindow() && owner.listView.getCount() > owner.listView.getChildCount() && owner.listView.getChildCount() <= owner.maxChildCount) {
                    // 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the popup shown again does not
                    // need to interact with the input method.
                    owner.popupWindow.setInputMethodMode(2);
                    owner.show();
                }
                return;
            }
        }

    }
}

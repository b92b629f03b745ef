/*
 * Keeps a dropdown popup in step with its adapter data: a change updates the popup only while it
 * is showing, and invalidation dismisses it.
 */
package unnamed;

import android.database.DataSetObserver;

public final class PopupDataObserver extends DataSetObserver {
    public final DropdownPopup owner;

    public PopupDataObserver(DropdownPopup dropdownPopup) {
        this.owner = dropdownPopup;
    }

    @Override
    public final void onChanged() {
        DropdownPopup dropdownPopup = this.owner;
        if (dropdownPopup.popupWindow.isShowing()) {
            dropdownPopup.update();
        }
    }

    @Override
    public final void onInvalidated() {
        this.owner.dismiss();
    }
}

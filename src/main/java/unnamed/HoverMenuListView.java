/*
 * A drop-down menu list that tracks which MenuEntry the pointer hovers over and maps directional
 * keys to opening and closing submenus. A hover event is turned into an entry index by subtracting
 * any header rows. When the hovered entry changes, the listener is told about the old entry and
 * then the new one. The forward key clicks a selected, enabled entry that has a submenu. The
 * backward key clears the selection and closes the menu.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class HoverMenuListView extends DropDownListView
{
    public StateListener hoverListener;
    public MenuEntry hoveredItem;
    /**
     * These hold KeyEvent codes: 22 is DPAD_RIGHT and 21 is DPAD_LEFT.
     */
    public final byte forwardKey;
    public final byte backwardKey;

    public HoverMenuListView(final Context context, final boolean b) {
        super(context, b);
        // D-pad right/left swap in right-to-left layouts
        if (1 == context.getResources().getConfiguration().getLayoutDirection()) {
            // In right-to-left layouts, forward is the left key.
            this.forwardKey = 21;
            this.backwardKey = 22;
        }
        else {
            this.forwardKey = 22;
            this.backwardKey = 21;
        }
    }

    @Override
    public final boolean onHoverEvent(final MotionEvent motionEvent) {
        if (this.hoverListener != null) {
            final ListAdapter adapter = this.getAdapter();
            final int n = 0;
            MenuEntryAdapter entryAdapter;
            int headersCount;
            // When the list has headers, the adapter is a HeaderViewListAdapter wrapper, and
            // pointToPosition counts the header rows, so their number is kept for the index shift.
            if (adapter instanceof HeaderViewListAdapter) {
                final HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter)adapter;
                final int headersCount2 = headerViewListAdapter.getHeadersCount();
                entryAdapter = (MenuEntryAdapter)headerViewListAdapter.getWrappedAdapter();
                headersCount = headersCount2;
            }
            else {
                entryAdapter = (MenuEntryAdapter)adapter;
                headersCount = n;
            }
            MenuEntry item = null;
            MenuEntry item2;
            // 10 is MotionEvent.ACTION_HOVER_EXIT. On exit item2 stays null, so the previous entry
            // is reported and hoveredItem is cleared.
            if (motionEvent.getAction() != 10) {
                final int pointToPosition = this.pointToPosition((int)motionEvent.getX(), (int)motionEvent.getY());
                if (pointToPosition != -1) {
                    // Example: with 1 header, position 3 gives entry 2. The header row at position
                    // 0 gives -1, and positions past the adapter count give null.
                    final int n2 = pointToPosition - headersCount;
                    item2 = item;
                    if (n2 >= 0) {
                        item2 = item;
                        if (n2 < entryAdapter.getCount()) {
                            item2 = entryAdapter.getItem(n2);
                        }
                    }
                }
                else {
                    item2 = null;
                }
            }
            else {
                item2 = item;
            }
            final MenuEntry hoveredItem = this.hoveredItem;
            // Callbacks fire only on a change of identity: onStart for the previously hovered
            // entry, then onStop for the new one.
            if (hoveredItem != item2) {
                final MenuModel menu = entryAdapter.menu;
                if (hoveredItem != null) {
                    this.hoverListener.onStart(menu, hoveredItem);
                }
                // The assignment happens before the null test, so hoveredItem also becomes null
                // when the pointer leaves all entries.
                if ((this.hoveredItem = item2) != null) {
                    this.hoverListener.onStop(menu, item2);
                }
            }
        }
        // Hover events always reach the superclass, whether or not a listener is set.
        return super.onHoverEvent(motionEvent);
    }

    @Override
    public final boolean onKeyDown(final int selection, final KeyEvent keyEvent) {
        // The selected view must be a ListMenuItemView. With no selection, the key goes straight
        // to the superclass.
        final ListMenuItemView listMenuItemView = (ListMenuItemView)this.getSelectedView();
        if (listMenuItemView != null) {
            if (selection == this.forwardKey) {
                if (listMenuItemView.isEnabled() && listMenuItemView.getItemData().hasSubMenu()) {
                    this.performItemClick(listMenuItemView, this.getSelectedItemPosition(), this.getSelectedItemId());
                }
                // The forward key is consumed even when the entry is disabled or has no submenu.
                return true;
            }
            if (selection == this.backwardKey) {
                // The selection is cleared before the adapter's menu is closed with close(false).
                this.setSelection(-1);
                final ListAdapter adapter = this.getAdapter();
                (adapter instanceof HeaderViewListAdapter ? (MenuEntryAdapter)((HeaderViewListAdapter)adapter).getWrappedAdapter() : (MenuEntryAdapter)adapter).menu.close(false);
                return true;
            }
        }
        return super.onKeyDown(selection, keyEvent);
    }

    /**
     * Setting null stops hover tracking but leaves hoveredItem as it is.
     */
    public void setHoverListener(final StateListener hoverListener) {
        this.hoverListener = hoverListener;
    }
}

/*
 * Expands and collapses a menu item's action view inside a Toolbar by moving the toolbar's
 * children. isItemSelected stores the item's action view in toolbar.j and attaches it and
 * toolbar.i. It then parks in the list toolbar.F every child whose alignment is not 2, except
 * toolbar.b. canExpand undoes this: it removes those views, re-adds the parked children and clears
 * the item's expanded flag. expandedItem records the expanded item, and collapse and initMenu use
 * it to undo an expansion when the item leaves the menu or the menu is replaced.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarExpandedActionPresenter implements MenuCallback3 {

    public final Toolbar toolbar;
    public MenuModel menu;
    /**
     * The item whose action view is expanded, or null; isItemSelected sets it and canExpand clears
     * it.
     */
    public MenuItemModel expandedItem;

    public ToolbarExpandedActionPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void setMenu(MenuModel menu, boolean closing)   {
    }

    @Override
    public final boolean isItemVisible(SubMenuModel subMenu)   {
        return false;
    }

    @Override
    public final boolean isMenuOpen()    {
        return false;
    }

    @Override
    public final boolean canExpand(MenuItemModel item)   {

        Toolbar toolbar = this.toolbar;
        // A CollapsibleView's wrapped view is told it collapsed before it is removed from the
        // toolbar.
        View expandedView = toolbar.j;
        if (expandedView instanceof CollapsibleView) {
            ((CollapsibleViewWrapper) (CollapsibleView) expandedView).wrappedView.onActionViewCollapsed();
        }

        toolbar.removeView(toolbar.j);
        toolbar.removeView(toolbar.i);
        toolbar.j = null;
        ArrayList hiddenViews = toolbar.F;

        // Re-adds parked children from the last index down to 0. Because isItemSelected parked
        // them while scanning from the highest index down, this restores their order: children A,
        // B, C are parked as C, B, A and re-added as A, B, C.
        for (int i = hiddenViews.size() - 1; i >= 0; --i) {
            toolbar.addView((View) hiddenViews.get(i));
        }

        hiddenViews.clear();
        expandedItem = null;
        toolbar.requestLayout();
        item.actionViewExpanded = false;
        item.menu.onItemsChanged(false);
        toolbar.v();

        return true;
    }

    @Override
    public final boolean isItemSelected(MenuItemModel item)    {
        Toolbar toolbar = this.toolbar;
        toolbar.c();
        // toolbar.i is first detached from any other parent, since a view can be attached to only
        // one parent at a time.
        ViewParent parent = toolbar.i.getParent();
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.i);
            }

            toolbar.addView(toolbar.i);
        }

        View actionView = toolbar.j = item.getActionView();
        expandedItem = item;
        ViewParent actionParent = actionView.getParent();
        if (actionParent != toolbar) {
            if (actionParent instanceof ViewGroup) {
                ((ViewGroup) actionParent).removeView(toolbar.j);
            }

            // A newly attached action view gets alignment 2, which makes the scan below keep it in
            // the toolbar.
            ExtraLayoutParams params = Toolbar.h();
            params.index = (toolbar.o & 112) | 8388611;
            params.alignment = 2;
            toolbar.j.setLayoutParams(params);
            toolbar.addView(toolbar.j);
        }

        // move every child that is not the expanded view or the menu view aside
        for (int i = toolbar.getChildCount() - 1; i >= 0; --i) {
            View child = toolbar.getChildAt(i);
            if (((ExtraLayoutParams) child.getLayoutParams()).alignment != 2 && child != toolbar.b) {
                // Counting down means removeViewAt leaves the lower indices still to be visited
                // unchanged.
                toolbar.removeViewAt(i);
                toolbar.F.add(child);
            }
        }

        toolbar.requestLayout();
        item.actionViewExpanded = true;
        item.menu.onItemsChanged(false);
        View expandedView = toolbar.j;
        // The wrapped view hears of the expansion only after it is attached and the other children
        // are parked.
        if (expandedView instanceof CollapsibleView) {
            ((CollapsibleViewWrapper) (CollapsibleView) expandedView).wrappedView.onActionViewExpanded();
        }

        toolbar.v();
        return true;
    }

    @Override
    public final void collapse()    {
        if (expandedItem != null) {
            MenuModel currentMenu = menu;
            if (currentMenu != null) {
                int size = currentMenu.items.size();

                for (int i = 0; i < size; ++i) {
                    // The expansion stays while the expanded item is still among the current
                    // menu's items. With no menu, or with the item gone, canExpand undoes it.
                    if (menu.getItem(i) == expandedItem) {
                        return;
                    }
                }
            }

            canExpand(expandedItem);
        }

    }

    @Override
    public final void initMenu(Context context, MenuModel menu) {
        MenuModel currentMenu = this.menu;
        if (currentMenu != null) {
            MenuItemModel item = this.expandedItem;
            if (item != null) {
                // Before the menu is replaced, the previous menu is asked to collapse the item
                // that is still expanded.
                currentMenu.collapseItemActionView(item);
            }
        }
        this.menu = menu;
    }
}

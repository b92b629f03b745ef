/*
 * Presents a menu as a list: rows come from the yc0 adapter, and a clicked position is mapped back
 * to its item and handed to the menu together with this presenter. isItemVisible opens a non-empty
 * submenu in an alert dialog whose list is served by a fresh ListMenuPresenter, wired so that the
 * dialog is that presenter's callback. The callback field receives setMenu calls and the opened
 * submenu. initMenu must store the menu before any row click arrives.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class ListMenuPresenter implements MenuItemPresenter, AdapterView.OnItemClickListener {

    public kp0 menu;
    public ExpandedMenuView menuView;
    public ItemSelectionHandler callback;
    public yc0 adapter;
    public Context context;
    public LayoutInflater inflater;

    public ListMenuPresenter(ContextWrapper contextWrapper) {
        context = contextWrapper;
        inflater = LayoutInflater.from(contextWrapper);
    }

    @Override
    public final void setListener(ItemSelectionHandler callback) {
        throw null;
    }

    @Override
    public final void setMenu(kp0 menu, boolean flag) {
        // Only forwards to the callback; with no callback set, the call has no effect.
        ItemSelectionHandler callback = this.callback;
        if (callback != null) {
            callback.setMenu(menu, flag);
        }
    }

    @Override
    public final boolean isMenuOpen() {
        return false;
    }

    @Override
    public final boolean isItemVisible(dg1 subMenu) {
        // An empty submenu returns false at once, and no dialog or presenter is built.
        boolean hasVisibleItems = subMenu.hasVisibleItems();
        Context menuContext = subMenu.a;
        if (!hasVisibleItems) {
            return false;
        }
        // The MenuDialog receives item clicks and dismissal, and it is also the new presenter's
        // callback, so events from inside the dialog reach it.
        MenuDialog menuDialog = new MenuDialog();
        menuDialog.menu = subMenu;
        AlertDialogBuilder builder = new AlertDialogBuilder(menuContext);
        AlertDialogParams params = (AlertDialogParams) builder.params;
        ListMenuPresenter presenter = new ListMenuPresenter(params.context);
        menuDialog.presenter = presenter;
        presenter.callback = menuDialog;
        subMenu.b(presenter, menuContext);
        ListMenuPresenter dialogPresenter = menuDialog.presenter;
        yc0 adapter = dialogPresenter.adapter;
        // The adapter is created on first use and kept on the dialog's presenter, so later
        // initMenu or collapse calls on that presenter refresh the same instance.
        if (adapter == null) {
            adapter = new yc0(dialogPresenter);
            dialogPresenter.adapter = adapter;
        }
        params.adapter = adapter;
        params.itemClickListener = menuDialog;
        // A non-null custom title view takes precedence; otherwise the icon and title are copied
        // from the submenu instead.
        View headerView = subMenu.o;
        if (headerView != null) {
            params.customTitleView = headerView;
        } else {
            params.icon = subMenu.n;
            params.title = subMenu.m;
        }
        params.listAdapterWrapper = menuDialog;
        (menuDialog.dialog = builder.create()).setOnDismissListener(menuDialog);
        // Window type and flags are changed after create() and before show(), so they are in place
        // when the dialog first appears.
        WindowManager.LayoutParams layoutParams = menuDialog.dialog.getWindow().getAttributes();
        layoutParams.type = 1003;
        layoutParams.flags |= 0x20000;
        menuDialog.dialog.show();
        // After the dialog is shown, the outer callback is told which submenu was opened, and the
        // method then reports true.
        ItemSelectionHandler callback = this.callback;
        if (callback != null) {
            callback.isItemSelected(subMenu);
        }
        return true;
    }

    @Override
    public final void initMenu(Context context, kp0 menu) {
        // The context and inflater are replaced only when a context is already held; the menu is
        // stored and any existing adapter is refreshed either way.
        if (this.context != null) {
            this.context = context;
            if (inflater == null) {
                inflater = LayoutInflater.from(context);
            }
        }

        this.menu = menu;
        yc0 adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void collapse() {
        // Collapsing only asks the adapter, if any, to redraw its rows.
        yc0 adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final boolean canExpand(op0 item) {
        return false;
    }

    @Override
    public final boolean isItemSelected(op0 item) {
        return false;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Needs menu set by initMenu and a non-null adapter, or this throws NullPointerException;
        // the item at the clicked position is passed with this presenter and 0.
        menu.q(adapter.getItem(position), this, 0);
    }
}

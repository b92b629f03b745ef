/*
 * Lets a Toolbar's registered menu providers prepare a menu when its mode changes, and leaves item
 * selections unhandled by returning false.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ToolbarMenuCallback implements gaugeConfig, MenuCallback {
    public final Toolbar toolbar;

    public ToolbarMenuCallback(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final boolean onItemSelected(MenuModel menu, MenuItem menuItem) {
        return false;
    }

    @Override
    public final void onMenuModeChange(MenuModel menu) {
        Toolbar toolbar = this.toolbar;
        t1 actionMenuPresenter = toolbar.b.u;
        // When toolbar.b.u exists and its j() returns true, the providers are not asked.
        if (actionMenuPresenter != null && actionMenuPresenter.j()) {
            return;
        }
        // The copy-on-write list is iterated over a snapshot, so providers added or removed during
        // the loop do not disturb it.
        for (MenuProviderEntry entry : (CopyOnWriteArrayList<MenuProviderEntry>) toolbar.H.c) {
            entry.manager.prepareMenu(menu);
        }
    }
}

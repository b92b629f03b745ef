/*
 * Callbacks for a menu model's mode changes and its item selections.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallback {
    void onMenuModeChange(MenuModel menu);

    boolean onItemSelected(MenuModel menu, MenuItem menuItem);
}

/*
 * On click, collapses the action view of the expandedItem held by the toolbar's presenter, when
 * there is one.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarCollapseListener implements View.OnClickListener {

    public final Toolbar toolbar;

    public ToolbarCollapseListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onClick(View view) {
        ToolbarExpandedActionPresenter presenter = this.toolbar.M;
        // With no presenter or no expanded item the click does nothing.
        op0 menuItem = presenter == null ? null : presenter.expandedItem;
        if (menuItem != null) {
            menuItem.collapseActionView();
        }
    }
}

package unnamed;

import android.view.View;

/**
 * Long-click listener of one app-slot button on the dashboards (kinds as in IndexedClickListener):
 * hands the button's list position to the screen's long-click action and consumes the long click.
 */
public final class IndexedLongClickListener implements View.OnLongClickListener {
    public final ValueTransformer action;
    public final int index;
    public final byte kind;

    public IndexedLongClickListener(ValueTransformer action, int index, byte kind) {
        this.action = action;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.action.transform(Integer.valueOf(this.index));
        return true;
    }
}

package unnamed;

import android.view.View;

/**
 * Click listener of one app-slot button on the dashboards (Main_Deimon_Activity kind 0,
 * Main_Fobos_Activity kind 2, Main_Grigorev_PiP_Activity kind 3, Main_Mars_Activity kind 4): hands the
 * button's list position to the screen's click action. Every kind does the same; the kind only tells
 * which screen built it.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final ValueTransformer action;
    public final int index;
    public final byte kind;

    public IndexedClickListener(ValueTransformer action, int index, byte kind) {
        this.action = action;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.action.transform(Integer.valueOf(this.index));
    }
}

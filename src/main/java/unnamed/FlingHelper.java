package unnamed;

import android.widget.ListView;

/**
 * The state ReadTask kind 2 animates: the edge auto-scroll of a drop-down list (the scroll
 * animation of androidx.core's ListViewAutoScrollHelper, whose own state is private). envelope
 * times the ramp and holds the target velocity in volume; the list is scrolled while it can move
 * that way.
 */
public final class FlingHelper {
    public final ListView listView;
    public final ListView recyclerView;
    public final Envelope envelope = new Envelope();
    public boolean running;
    public boolean startPending;
    public boolean cancelPending;

    public FlingHelper(ListView listView) {
        this.listView = listView;
        this.recyclerView = listView;
    }

    /** True while the list can still scroll in the direction of the target velocity. */
    public final boolean canScroll() {
        int direction = (int) Math.signum(this.envelope.volume);
        return direction != 0 && this.recyclerView.canScrollList(direction);
    }
}

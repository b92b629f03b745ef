package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Main-thread steps of the spare-parts page's online catalogue lookup (DispatchRunnable kind 2):
 * 0 before the fetched rows are stored, the list is shown in place of the map card and its old rows
 * are dropped, as a local search does; 1 once they are in the page's list, the list is redrawn.
 */
public final class SparePartsRunnable implements Runnable {
    public final SparePartsFragment fragment;
    public final byte kind;

    public SparePartsRunnable(SparePartsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SparePartsFragment page = this.fragment;
        if (this.kind == 0) {
            page.mapCard.setVisibility(View.GONE);
            page.recyclerView.setVisibility(View.VISIBLE);
            page.recyclerView.removeAllViews();
            return;
        }
        RecyclerView.Adapter adapter = page.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}

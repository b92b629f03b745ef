/*
 * Builds a list of prefetch requests as (position, distance) pairs. collectPrefetchPositions
 * clears the list and asks the layout manager to fill it back through addPosition. dx and dy are
 * the scroll deltas passed on for a non-initial prefetch.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f;

import java.util.Arrays;

/**
 * Collects (layout position, pixel distance) pairs for prefetching, stored flat in one array.
 */
public final class PrefetchRegistry {
    /**
     * Number of stored pairs; pair i takes up count[2i] and count[2i+1].
     */
    public int pairs;
    public int[] count;
    public int dx;
    public int dy;

    /**
     * Rejects a negative position or distance through ArgChecks.failArgument; otherwise appends
     * the pair.
     */
    public final void addPosition(int layoutPosition, int pixelDistance) {
        if (layoutPosition < 0) {
            ArgChecks.failArgument("Layout positions must be non-negative");
        } else if (pixelDistance >= 0) {
            int pairCount = this.pairs;
            int index = pairCount * 2;
            int[] current = this.count;
            if (current == null) {
                // The first allocation holds two pairs, with every slot set to -1.
                int[] created = new int[4];
                this.count = created;
                Arrays.fill(created, -1);
            } else if (index >= current.length) {
                // When full, the array doubles: with 2 pairs, index 4 reaches length 4, so a
                // length-8 array is made and the old 4 values are copied.
                int[] grown = new int[(pairCount * 4)];
                this.count = grown;
                System.arraycopy(current, 0, grown, 0, current.length);
            }
            int[] positions = this.count;
            positions[index] = layoutPosition;
            positions[index + 1] = pixelDistance;
            this.pairs = pairCount + 1;
        } else {
            ArgChecks.failArgument("Pixel distance must be non-negative");
        }
    }

    public final void collectPrefetchPositions(RecyclerView recyclerView, boolean initialPrefetch) {
        // Resetting pairs to 0 means later calls overwrite from the start, and the -1 fill marks
        // slots as unused.
        this.pairs = 0;
        int[] positions = this.count;
        if (positions != null) {
            Arrays.fill(positions, -1);
        }
        f layoutManager = recyclerView.o;
        if (recyclerView.n != null && layoutManager != null && layoutManager.i) {
            if (initialPrefetch) {
                // An initial prefetch passes the item count, and it is skipped when f_2.k()
                // returns true.
                if (!recyclerView.f_2.k()) {
                    layoutManager.i(recyclerView.n.getItemCount(), this);
                }
            } else if (!recyclerView.Q()) {
                layoutManager.h(this.dx, this.dy, recyclerView.i0, this);
            }
            int collected = this.pairs;
            // A new, larger pair count is stored on the layout manager together with the prefetch
            // kind before calling recyclerView.d.n().
            if (collected > layoutManager.j) {
                layoutManager.j = collected;
                layoutManager.k = initialPrefetch;
                recyclerView.d.n();
            }
        }
    }
}

package unnamed;

import android.view.View;

import java.util.List;

/**
 * Cursor for laying out items. With scrapViews set, it walks that list. Otherwise it asks the
 * recycler for offsetPosition and steps by itemDirection.
 */
public final class LayoutCursor {
    public int pageSize;
    public boolean preLayout;
    public int extraSpace;
    public int offsetPosition;
    public boolean recycleChildren;
    public List scrapViews;
    public int scrapIndex;
    public int currentPosition;
    public int availableSpace;
    public int scrollingOffset;
    public int layoutDirection;
    public int itemDirection;

    /**
     * Moves offsetPosition to the nearest non-removed scrap item ahead in itemDirection, skipping
     * closest, or -1 if none exists. Example: position 5, direction +1, scrap at 4, 7 and 9 gives
     * 7, since 4 lies behind at -1.
     */
    public final void assignNearestPosition(View closest) {
        final int size = scrapViews.size();
        int absDistance = Integer.MAX_VALUE;
        View closest2 = null;
        for (int i = 0; i < size; i++) {
            View v = ((androidx.recyclerview.widget.j) scrapViews.get(i)).itemView;
            final HolderLayoutParams lp = (HolderLayoutParams) v.getLayoutParams();
            if (v == closest || lp.viewHolder.isRemoved()) {
                continue;
            }
            final int distance = (lp.viewHolder.getLayoutPosition() - offsetPosition) * itemDirection;
            if (distance < 0) {
                continue;
            }
            if (distance < absDistance) {
                closest2 = v;
                // A distance of 0 cannot be beaten, so the search stops.
                if (distance == 0) {
                    break;
                }
                absDistance = distance;
            }
        }
        if (closest2 == null) {
            offsetPosition = -1;
        } else {
            offsetPosition = ((HolderLayoutParams) closest2.getLayoutParams()).viewHolder.getLayoutPosition();
        }
    }

    /**
     * With scrap, this returns the non-removed view at offsetPosition and retargets to the next
     * nearest. It returns null if none matches. Scrap views are not taken out of the list.
     */
    public final View nextView(final androidx.recyclerview.widget.g recycler) {
        if (scrapViews != null) {
            final int scrapSize = scrapViews.size();
            for (int i = 0; i < scrapSize; i++) {
                final View view = ((androidx.recyclerview.widget.j) scrapViews.get(i)).itemView;
                final HolderLayoutParams lp = (HolderLayoutParams) view.getLayoutParams();
                if (lp.viewHolder.isRemoved()) {
                    continue;
                }
                if (offsetPosition == lp.viewHolder.getLayoutPosition()) {
                    assignNearestPosition(view);
                    return view;
                }
            }
            return null;
        } else {
            // Without scrap, the recycler supplies the view and the cursor advances by exactly one
            // itemDirection.
            final View v = recycler.d(offsetPosition);
            offsetPosition += itemDirection;
            return v;
        }
    }
}

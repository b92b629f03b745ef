package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Sizes the cells of a month grid (six rows of seven days) to the list's measured size; UiTask
 * kind 4 is its deferred step. recyclerView is the grid, pending whether the step is posted.
 */
public final class CalendarLayoutAdjuster {
    public RecyclerView recyclerView;
    public boolean pending;
}

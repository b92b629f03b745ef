package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One prefetch task of a RecyclerView's prefetch pass (RecyclerView's GapWorker.Task, package-private
 * there), in the order MultiComparator2 kind 11 sorts them: tasks with a list first, immediate ones
 * first, then higher scroll velocity, then the nearer item.
 */
public final class ListItemHolder {
    public RecyclerView view;
    public boolean immediate;
    public int velocity;
    public int distance;
    public int position;
}

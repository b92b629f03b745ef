package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;

/**
 * The item animator of the fuel, maintenance-task and spare-parts lists: a removed row fades out, an
 * added row fades in (each ended by ItemAnimatorListener); moves and content changes are applied at
 * once. Animations queued by animateAdd/animateRemove start in runPendingAnimations.
 */
public final class CustomItemAnimator extends SimpleItemAnimator {
    private static final long FADE_MS = 250L;

    private final ArrayList<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    private final ArrayList<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    /** Rows whose fade-out runs now. */
    public final ArrayList<RecyclerView.ViewHolder> removeAnimations = new ArrayList<>();
    /** Rows whose fade-in runs now. */
    public final ArrayList<RecyclerView.ViewHolder> addAnimations = new ArrayList<>();

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        holder.itemView.animate().cancel();
        pendingRemovals.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        holder.itemView.animate().cancel();
        holder.itemView.setAlpha(0.0F);
        pendingAdditions.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        for (RecyclerView.ViewHolder holder : pendingRemovals) {
            View view = holder.itemView;
            ViewPropertyAnimator animation = view.animate();
            removeAnimations.add(holder);
            animation.setDuration(FADE_MS).alpha(0.0F)
                    .setListener(new ItemAnimatorListener(this, holder, animation, view)).start();
        }
        pendingRemovals.clear();
        for (RecyclerView.ViewHolder holder : pendingAdditions) {
            View view = holder.itemView;
            ViewPropertyAnimator animation = view.animate();
            addAnimations.add(holder);
            animation.setDuration(FADE_MS).alpha(1.0F)
                    .setListener(new ItemAnimatorListener(this, holder, view, animation)).start();
        }
        pendingAdditions.clear();
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        holder.itemView.animate().cancel();
        if (pendingRemovals.remove(holder)) {
            holder.itemView.setAlpha(1.0F);
            dispatchRemoveFinished(holder);
        }
        if (pendingAdditions.remove(holder)) {
            holder.itemView.setAlpha(1.0F);
            dispatchAddFinished(holder);
        }
        dispatchFinishedWhenDone();
    }

    @Override
    public void endAnimations() {
        for (RecyclerView.ViewHolder holder : new ArrayList<>(removeAnimations)) {
            holder.itemView.animate().cancel();
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(addAnimations)) {
            holder.itemView.animate().cancel();
        }
        for (RecyclerView.ViewHolder holder : pendingRemovals) {
            holder.itemView.setAlpha(1.0F);
            dispatchRemoveFinished(holder);
        }
        pendingRemovals.clear();
        for (RecyclerView.ViewHolder holder : pendingAdditions) {
            holder.itemView.setAlpha(1.0F);
            dispatchAddFinished(holder);
        }
        pendingAdditions.clear();
        dispatchFinishedWhenDone();
    }

    @Override
    public boolean isRunning() {
        return !pendingRemovals.isEmpty() || !pendingAdditions.isEmpty()
                || !removeAnimations.isEmpty() || !addAnimations.isEmpty();
    }

    /** Tells the list that all animations ended once none is left. */
    public void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}

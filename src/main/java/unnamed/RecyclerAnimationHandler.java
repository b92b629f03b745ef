/*
 * Connects RecyclerView item changes to the ListItemAnimator cast from the view's N field. Each
 * animate method marks the holder non-recyclable and then either asks the animator for a move or
 * queues the holder on its pending additions or removals. It calls Y() whenever something was
 * queued. As a FlingTarget, it turns one velocity into a single-axis fling and reports a negated
 * offset for whichever axis is active.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerAnimationHandler implements FlingTarget {

    public final RecyclerView recyclerView;

    public RecyclerAnimationHandler(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final void animateAppearance(androidx.recyclerview.widget.j viewHolder, HolderInfo preInfo, HolderInfo postInfo) {
        viewHolder.setIsRecyclable(false);
        ListItemAnimator animator = (ListItemAnimator) recyclerView.N;
        boolean changed;
        // preInfo may be null, but postInfo is read whenever preInfo is present. Example: pre
        // (0,100) and post (0,200) request a move from top 100 to 200. Matching positions or a
        // missing preInfo take the add path.
        if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
            changed = animator.animateMove(viewHolder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
        } else {
            animator.resetAnimation(viewHolder);
            // The holder starts fully transparent while it waits in pendingAdditions.
            viewHolder.itemView.setAlpha(0.0F);
            animator.pendingAdditions.add(viewHolder);
            changed = true;
        }
        // Y() is skipped only when animateMove returns false. Both queue paths set changed to
        // true.
        if (changed) recyclerView.Y();
    }

    public final void animatePersistence(androidx.recyclerview.widget.j viewHolder, HolderInfo preInfo, HolderInfo postInfo) {
        recyclerView.d.m(viewHolder);
        recyclerView.h(viewHolder);
        viewHolder.setIsRecyclable(false);
        ListItemAnimator animator = (ListItemAnimator) recyclerView.N;
        // preInfo is read without a null check here, unlike in animateAppearance.
        int fromLeft = preInfo.left;
        int fromTop = preInfo.top;
        View itemView = viewHolder.itemView;
        int toLeft;
        int toTop;
        // With no postInfo, the target is where the view currently sits. Example: pre top 50 and a
        // view top of 120 move from 50 to 120.
        if (postInfo == null) {
            toLeft = itemView.getLeft();
            toTop = itemView.getTop();
        } else {
            toLeft = postInfo.left;
            toTop = postInfo.top;
        }
        boolean changed;
        if (!viewHolder.isRemoved() && (fromLeft != toLeft || fromTop != toTop)) {
            // The view is placed at the target rectangle, keeping its current width and height,
            // before animateMove receives the old coordinates.
            itemView.layout(toLeft, toTop, itemView.getWidth() + toLeft, itemView.getHeight() + toTop);
            changed = animator.animateMove(viewHolder, fromLeft, fromTop, toLeft, toTop);
        } else {
            // Removed holders, and holders whose position did not change, are queued as removals
            // instead of moves.
            animator.resetAnimation(viewHolder);
            animator.pendingRemovals.add(viewHolder);
            changed = true;
        }
        if (changed) recyclerView.Y();
    }

    public final void removeChildAt(int index) {
        final View view = recyclerView.getChildAt(index);
        // A missing child skips the r(view) call and clearing its animation, but removeViewAt
        // still runs for the index.
        if (view != null) {
            recyclerView.r(view);
            view.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    @Override
    public final boolean fling(float velocityY) {
        int minVel = 0;
        int velX = 0;
        int velY = 0;
        // Only one axis gets the velocity: velX if o.e() holds, otherwise velY if o.d() holds. The
        // int cast truncates toward zero, so 0.9 becomes 0.
        if (recyclerView.o.e()) {
            velX = (int) velocityY;
        } else if (recyclerView.o.d()) {
            velY = (int) velocityY;
        }
        // A velocity that truncates to 0, or a layout that passes neither check, returns false
        // before q0() or K are called.
        if ((velY == 0 && velX == 0)) return false;
        recyclerView.q0();
        return recyclerView.K(velY, velX, minVel, Integer.MAX_VALUE);
    }

    @Override
    public final void stopScroll() {
        recyclerView.q0();
    }

    @Override
    public final float getFlingOffset() {
        float x;
        // Uses the same axis order as fling: d0 when o.e() holds, otherwise c0 when o.d() holds,
        // and 0 when neither does.
        if (recyclerView.o.e()) {
            x = recyclerView.d0;
        } else if (recyclerView.o.d()) {
            x = recyclerView.c0;
        } else {
            return 0.0F;
        }
        // The stored value is negated: a d0 of 12.5 yields -12.5.
        return -x;
    }
}

/*
 * Drives horizontal swipe-dragging of a view for a SwipeDismissBehavior. onViewCaptured records
 * the pointer and the starting left edge, onViewMoved fades the view as it moves away from that
 * edge, and clampHorizontal limits how far it may go according to swipeBehavior.d and the layout
 * direction. onViewFlung decides whether the view leaves or snaps back, starts the settle, and
 * posts an Action when the settle call returns true.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissDragCallback extends CollectionUnwrap {

    public final SwipeDismissBehavior swipeBehavior;

    /**
     * The view's left edge at capture; every distance and clamp range is measured from it.
     */
    public int initialLeft;
    /**
     * -1 means no pointer holds the view; canDragView then accepts any pointer, otherwise only the
     * captured one.
     */
    public int activePointerId;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        swipeBehavior = swipeDismissBehavior;
        activePointerId = -1;
    }

    @Override
    public final int getViewScrollRange(View view) {
        return view.getWidth();
    }

    @Override
    public final boolean canDragView(View view, int pointerId) {
        int i = activePointerId;
        // Besides the pointer check, swipeBehavior.r(view) must also return true.
        return (i == -1 || i == pointerId) && swipeBehavior.r(view);
    }

    @Override
    public final void onViewCaptured(View view, int pointerId) {
        activePointerId = pointerId;
        initialLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            swipeBehavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeBehavior.c = false;
        }
    }

    @Override
    public final void onViewMoved(View view, int left, int top) {
        // The fade starts at width*e and ends at width*f; with width 200, e 0.1 and f 0.6, a
        // distance of 70 gives fraction 0.5 and alpha 0.5.
        float startAlphaSwipeDistance = view.getWidth() * swipeBehavior.e;
        float endAlphaSwipeDistance = view.getWidth() * swipeBehavior.f;
        float distance = Math.abs(left - initialLeft);
        if (distance <= startAlphaSwipeDistance) {
            view.setAlpha(1.0f);
        } else if (distance >= endAlphaSwipeDistance) {
            view.setAlpha(0.0f);
        } else {
            float fraction = (distance - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance);
            float alpha = 1.0f - fraction;
            // Clamping keeps alpha within 0 to 1.
            alpha = Math.max(0.0f, alpha);
            alpha = Math.min(alpha, 1.0f);
            view.setAlpha(alpha);
        }
    }

    @Override
    public final void onViewFlung(View view, float xVelocity, float yVelocity) {
        int width;
        int targetLeft;
        boolean dismiss;

        // Releasing the pointer lets the next drag be captured by any pointer.
        activePointerId = -1;
        width = view.getWidth();
        if (xVelocity != 0.0f) {
            boolean isRtl = view.getLayoutDirection() == 1;
            byte direction = swipeBehavior.d;
            // With a non-zero velocity, d 2 always dismisses; d 0 dismisses when moving toward the
            // end side (right in LTR, left in RTL), d 1 when moving the opposite way, and any
            // other value never dismisses.
            if (direction == 2) {
                dismiss = true;
            } else if (direction == 0) {
                if (isRtl) {
                    dismiss = xVelocity < 0.0f;
                } else {
                    dismiss = xVelocity > 0.0f;
                }
            } else if (direction == 1) {
                if (isRtl) {
                    dismiss = xVelocity > 0.0f;
                } else {
                    dismiss = xVelocity < 0.0f;
                }
            } else {
                dismiss = false;
            }
        } else {
            int distance = view.getLeft() - initialLeft;
            // With no velocity the view must have moved at least half its width; a width of 201
            // rounds the threshold to 101.
            int threshold = Math.round(view.getWidth() * 0.5f);
            dismiss = Math.abs(distance) >= threshold;
        }
        // The target is the start edge when the view is not dismissed; otherwise it is one width
        // away, on the side of a negative velocity or else on the side the view now lies.
        if (!dismiss) {
            targetLeft = initialLeft;
        } else if (xVelocity < 0.0f) {
            targetLeft = initialLeft - width;
        } else if (view.getLeft() >= initialLeft) {
            targetLeft = initialLeft + width;
        } else {
            targetLeft = initialLeft - width;
        }
        // Action is posted with the dismiss flag only when swipeBehavior.a.n returns true for the
        // target.
        if (swipeBehavior.a.n(targetLeft, view.getTop())) {
            view.postOnAnimation(new Action(swipeBehavior, view, dismiss));
        }
    }

    @Override
    public final int clampHorizontal(View view, int left) {
        int min, max;
        boolean isRtl = view.getLayoutDirection() == 1;
        // With initialLeft 0 and width 100, d 0 in LTR allows 0 to 100, so a left of -30 becomes
        // 0; d 1 mirrors that range and other values allow -100 to 100.
        if (swipeBehavior.d == 0) {
            if (isRtl) {
                min = initialLeft - view.getWidth();
                max = initialLeft;
            } else {
                min = initialLeft;
                max = min + view.getWidth();
            }
        } else if (swipeBehavior.d == 1) {
            if (isRtl) {
                min = initialLeft;
                max = min + view.getWidth();
            } else {
                min = initialLeft - view.getWidth();
                max = initialLeft;
            }
        } else {
            min = initialLeft - view.getWidth();
            max = initialLeft + view.getWidth();
        }
        return Math.min(Math.max(min, left), max);
    }
}

/*
 * Follows a vertical drag on a CoordinatorLayout child through the intercept and touch callbacks,
 * which share the active pointer id, the last Y and an optional VelocityTracker.
 * onInterceptTouchEvent takes over the gesture once a drag moves farther than the touch slop, and
 * onTouchEvent updates or resets that shared state per action and reports whether a drag is in
 * progress.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DragTouchBehavior extends BaseViewBehavior {
    public boolean isBeingDragged;
    public int activePointerId;
    /**
     * -1 means not yet read; the first intercept call fills it from ViewConfiguration for the
     * parent's context.
     */
    public int touchSlop = -1;

    public int lastTouchY;

    public VelocityTracker velocityTracker;


    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        // Action 2 is ACTION_MOVE: during a drag, a move of more than touchSlop pixels from
        // lastTouchY (e.g. 10 px with a slop of 8) updates lastTouchY and intercepts.
        if (ev.getActionMasked() == 2 && this.isBeingDragged) {
            int pointerIndex;
            int i = activePointerId;
            // With no active pointer, or one absent from this event, the gesture cannot be
            // followed, so nothing is intercepted.
            if (i == -1 || (pointerIndex = ev.findPointerIndex(i)) == -1) {
                return false;
            }
            if (Math.abs(((int) ev.getY(pointerIndex)) - lastTouchY) > touchSlop) {
                lastTouchY = (int) ev.getY(pointerIndex);
                return true;
            }
        }
        if (ev.getActionMasked() == 0) {
            this.activePointerId = -1;
            ev.getX();
            ev.getY();
            Stubs.throwClassCast();
            return false;
        }
        if (this.velocityTracker != null) {
            velocityTracker.addMovement(ev);
            return false;
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(View child, MotionEvent ev) {

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP: {
                VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    // Velocity is in pixels per second (1000 ms units) for the active pointer.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    this.velocityTracker.getYVelocity(activePointerId);
                    child.getClass();
                    Stubs.throwClassCast();
                    return false;
                }
            }
            // an up event without a tracker ends the drag like a cancel
            case MotionEvent.ACTION_CANCEL: {
                isBeingDragged = false;
                activePointerId = -1;
                VelocityTracker velocityTracker2 = this.velocityTracker;
                if (velocityTracker2 != null) {
                    velocityTracker2.recycle();
                    this.velocityTracker = null;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex == -1) {
                    return false;
                }
                lastTouchY = (int) ev.getY(pointerIndex);
                child.getClass();
                Stubs.throwClassCast();
                return false;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // Tracking moves to the other pointer: lifting index 0 switches to index 1, any
                // other lift switches to index 0, and lastTouchY is rounded to the nearest pixel.
                int index = ev.getActionIndex() == 0 ? 1 : 0;
                activePointerId = ev.getPointerId(index);
                lastTouchY = (int) (ev.getY(index) + 0.5f);
                break;
            }

        }

        if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(ev);
        }
        return isBeingDragged;
    }
}

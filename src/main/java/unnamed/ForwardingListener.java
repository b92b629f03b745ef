/*
 * Turns a touch on an anchor view into a drag that continues inside a popup list. While the
 * pointer stays over the anchor, the listener only arms tap and long-press runnables. Once the
 * pointer leaves the anchor by more than the touch slop, it asks the subclass to start forwarding
 * and, if that succeeds, cancels the anchor's own gesture. While forwarding, each event is moved
 * from anchor coordinates to list coordinates and handed to the popup's list until the list stops
 * consuming events or the gesture ends. Subclasses supply the popup and decide whether forwarding
 * starts; detaching the anchor resets the state.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ForwardingListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /**
     * Scratch buffer for getLocationOnScreen, reused for every forwarded event instead of
     * allocating a new array.
     */
    public final int[] tmpLocation;
    public final View anchorView;
    public final float touchSlop;
    public final int tapTimeout;
    public final int longPressTimeout;
    public ForwardingRunnable tapRunnable;
    public ForwardingRunnable longPressRunnable;
    public boolean forwarding;
    public int activePointerId;
    
    
    public ForwardingListener(final View anchorView) {
        super();
        this.tmpLocation = new int[2];
        (this.anchorView = anchorView).setLongClickable(true);
        anchorView.addOnAttachStateChangeListener((View.OnAttachStateChangeListener)this);
        this.touchSlop = (float)ViewConfiguration.get(anchorView.getContext()).getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // This is the midpoint between the tap timeout and the system long-press timeout; for
        // example, 100 ms and 400 ms give 250 ms.
        this.longPressTimeout = (this.tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    /**
     * Removes both delayed runnables from the anchor's queue; either may still be null if no down
     * event has arrived yet.
     */
    public final void cancelPendingRunnables() {
        final ForwardingRunnable longPressRunnable = this.longPressRunnable;
        final View anchorView = this.anchorView;
        if (longPressRunnable != null) {
            anchorView.removeCallbacks(longPressRunnable);
        }
        final ForwardingRunnable tapRunnable = this.tapRunnable;
        if (tapRunnable != null) {
            anchorView.removeCallbacks(tapRunnable);
        }
    }

    /**
     * Default way to stop forwarding: it dismisses a visible popup and returns true, which onTouch
     * turns into "not forwarding".
     */
    public boolean dismissPopup() {
        final PopupWindowHandle popup = this.getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    public abstract PopupWindowHandle getPopup();

    public abstract boolean onForwardingStarted();

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // The previous state is kept so that the return value still reports the event that ended
        // forwarding as consumed.
        final boolean forwarding = this.forwarding;
        final View anchorView = this.anchorView;
        boolean forwardingNow = false;
        if (forwarding) {
            final PopupWindowHandle popup = this.getPopup();
            if (popup != null && popup.isShowing()) {
                final DropDownListView menuView = popup.getMenuView();
                if (menuView != null && menuView.isShown()) {
                    final MotionEvent obtainNoHistory = MotionEvent.obtainNoHistory(motionEvent);
                    final int[] tmpLocation = this.tmpLocation;
                    anchorView.getLocationOnScreen(tmpLocation);
                    // The event is first moved into screen coordinates by adding the anchor's
                    // screen position, then the list's position is subtracted. For example, a
                    // touch at (10,5) on an anchor at (100,200), with the list at (80,260),
                    // becomes (30,-55).
                    obtainNoHistory.offsetLocation((float)tmpLocation[0], (float)tmpLocation[1]);
                    menuView.getLocationOnScreen(tmpLocation);
                    obtainNoHistory.offsetLocation((float)(-tmpLocation[0]), (float)(-tmpLocation[1]));
                    // A copy without history is forwarded, so the caller's event stays unchanged;
                    // the copy is recycled right after.
                    final boolean consumed = menuView.onForwardedEvent(obtainNoHistory, this.activePointerId);
                    obtainNoHistory.recycle();
                    final int actionMasked = motionEvent.getActionMasked();
                    // keep forwarding while the list consumes events and the gesture is not finished
                    forwardingNow = consumed && actionMasked != 1 && actionMasked != 3;
                }
            }
            if (!forwardingNow) {
                // When forwarding ends, dismissPopup decides the new state; the default returns
                // true, so forwarding becomes false.
                forwardingNow = !this.dismissPopup();
            }
        }
        else {
            if (anchorView.isEnabled()) {
                switch (motionEvent.getActionMasked()) {
                    // ACTION_DOWN records the pointer and arms both timers; the runnables are
                    // created once and reused for later gestures.
                    case 0: {
                        this.activePointerId = motionEvent.getPointerId(0);
                        if (this.tapRunnable == null) {
                            this.tapRunnable = new ForwardingRunnable(this, (byte)0);
                        }
                        anchorView.postDelayed(this.tapRunnable, (long)this.tapTimeout);
                        if (this.longPressRunnable == null) {
                            this.longPressRunnable = new ForwardingRunnable(this, (byte)1);
                        }
                        anchorView.postDelayed(this.longPressRunnable, (long)this.longPressTimeout);
                        break;
                    }
                    // ACTION_UP or ACTION_CANCEL before the pointer left the anchor was an
                    // ordinary touch, so the pending timers are dropped.
                    case 1:
                    case 3: {
                        this.cancelPendingRunnables();
                        break;
                    }
                    case 2: {
                        final int pointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                        // A negative index means the tracked pointer is not in this event, so the
                        // move is ignored.
                        if (pointerIndex < 0) {
                            break;
                        }
                        final float x = motionEvent.getX(pointerIndex);
                        final float y = motionEvent.getY(pointerIndex);
                        final float touchSlop = this.touchSlop;
                        // the pointer left the anchor (plus slop): start forwarding to the popup
                        if (!(x >= -touchSlop && y >= -touchSlop && x < anchorView.getRight() - anchorView.getLeft() + touchSlop && y < anchorView.getBottom() - anchorView.getTop() + touchSlop)) {
                            this.cancelPendingRunnables();
                            // Stops ancestors such as scrolling parents from intercepting the rest
                            // of the gesture.
                            anchorView.getParent().requestDisallowInterceptTouchEvent(true);
                            forwardingNow = this.onForwardingStarted();
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
            if (forwardingNow) {
                final long uptimeMillis = SystemClock.uptimeMillis();
                // A synthetic ACTION_CANCEL (action 3) at (0,0) ends the anchor's own press
                // handling once forwarding takes over.
                final MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                anchorView.onTouchEvent(obtain);
                obtain.recycle();
            }
        }
        // Saved for the next event; the return value is true if forwarding was active before this
        // event or is active now.
        this.forwarding = forwardingNow;
        return forwardingNow || forwarding;
    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
        // Detaching ends any forwarding and clears the tracked pointer.
        this.forwarding = false;
        this.activePointerId = -1;
        final ForwardingRunnable tapRunnable = this.tapRunnable;
        if (tapRunnable != null) {
            this.anchorView.removeCallbacks(tapRunnable);
        }
    }
}

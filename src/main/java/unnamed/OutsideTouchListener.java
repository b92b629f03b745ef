/*
 * Makes a dialog react to touches outside its content area when its window covers more than the
 * content. Touches inside the content rectangle, offset by the rect given at construction, are
 * returned unhandled. All other touches are copied, rewritten as outside touches and passed to
 * Dialog.onTouchEvent.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog2, Rect rect) {
        this.dialog = dialog2;
        this.left = rect.left;
        this.top = rect.top;
        // The window touch slop is read once here and later sets how far outside the window the
        // rewritten event is placed on older releases.
        this.touchSlop = ViewConfiguration.get(dialog2.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View findViewById = view.findViewById(android.R.id.content);
        // The content bounds are shifted by the rect's left and top. For example, left 24, content
        // left 0 and width 300 give x from 24 to 324.
        float f = (float) (this.left + findViewById.getLeft());
        float f2 = (float) (this.top + findViewById.getTop());
        if (new RectF(f, f2, ((float) findViewById.getWidth()) + f, ((float) findViewById.getHeight()) + f2).contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        // Action 1 is ACTION_UP and 4 is ACTION_OUTSIDE. On API 28 and later, lifting a finger
        // outside the content is what reaches the dialog as an outside touch; other actions pass
        // through unchanged.
        if (motionEvent.getAction() == 1) {
            obtain.setAction(4);
        }
        if (Build.VERSION.SDK_INT < 28) {
            // move the event outside the window so the dialog sees an outside touch
            obtain.setAction(0);
            // On these releases the event becomes a DOWN placed beyond the window by more than the
            // slop; with a slop of 16 it moves to (-17, -17).
            int i = this.touchSlop;
            obtain.setLocation((float) ((-i) - 1), (float) ((-i) - 1));
        }
        view.performClick();
        return this.dialog.onTouchEvent(obtain);
    }
}

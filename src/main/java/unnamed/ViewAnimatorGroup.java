/*
 * Applies shared settings to a list of view animators and starts or cancels them together. A
 * running flag prevents double starts and skips cancels when nothing is running.
 */
package unnamed;

import android.view.View;
import android.view.animation.BaseInterpolator;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewAnimatorGroup {
    public final ArrayList animators = new ArrayList();
    public BaseInterpolator interpolator;
    public ViewAnimationListener listener;
    /**
     * -1 means no override; start passes the value to setDuration2 only when it is zero or more.
     */
    public long delay = -1;
    public final GroupAnimationListener updateListener = new GroupAnimationListener(this);
    public boolean running = false;

    public final void cancel() {
        if (this.running) {
            Iterator it = this.animators.iterator();
            while (it.hasNext()) {
                ((ViewAnimatorWrapper) it.next()).cancelAnimation();
            }
            this.running = false;
        }
    }

    public final void start() {
        // A second start while running is ignored; cancel clears the flag so the group can be
        // started again.
        if (this.running) {
            return;
        }
        Iterator it = this.animators.iterator();
        while (it.hasNext()) {
            ViewAnimatorWrapper viewAnimatorWrapper = (ViewAnimatorWrapper) it.next();
            long j = this.delay;
            if (j >= 0) {
                viewAnimatorWrapper.setDuration2(j);
            }
            BaseInterpolator baseInterpolator = this.interpolator;
            if (baseInterpolator != null) {
                // A view that viewRef returns as null is skipped, both here and at the start call
                // below.
                View view = (View) viewAnimatorWrapper.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(baseInterpolator);
                }
            }
            // The group's own updateListener is attached, not listener itself, and only when a
            // listener has been set.
            if (this.listener != null) {
                viewAnimatorWrapper.setListener2(this.updateListener);
            }
            View view2 = (View) viewAnimatorWrapper.viewRef.get();
            if (view2 != null) {
                view2.animate().start();
            }
        }
        // Set even when every view was null and nothing was started.
        this.running = true;
    }
}

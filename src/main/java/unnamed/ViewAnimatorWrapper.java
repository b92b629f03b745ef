/*
 * Drives a view's ViewPropertyAnimator through a weak reference, so holding the wrapper does not
 * keep the view alive. Each method looks the view up again and does nothing once it has been
 * collected.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {
    public final WeakReference<View> viewRef;

    public final void setAlpha(float f) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().alpha(f);
        }
    }

    public final void cancelAnimation() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration2(long duration) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public final void setListener2(ViewAnimationListener listener) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            if (listener != null) {
                // The listener is adapted through AnimatorListenerBridge in mode 3 together with
                // the view; passing null removes any listener set earlier.
                view.animate().setListener(new AnimatorListenerBridge(listener, view, (byte) 3));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void setTranslationY(float y) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().translationY(y);
        }
    }

    public ViewAnimatorWrapper(View view) {
        this.viewRef = new WeakReference<>(view);
    }
}

/*
 * Ties the delegate's end icon to animation edges: state 0 shows the icon when the animation
 * starts, state 1 hides it when the animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final ClearTextEndIconDelegate delegate;
    public final byte state;

    public VisibilityAnimatorListener(ClearTextEndIconDelegate delegate, byte state) {
        this.state = state;
        this.delegate = delegate;
    }

    /**
     * Any state other than 1, including 0, falls through to the adapter's empty end handler.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.state) {
            default:
                super.onAnimationEnd(animator);
                break;
            case 1:
                delegate.endLayout.setEndIconVisible(false);
                break;
        }
    }

    /**
     * Any state other than 0, including 1, leaves the start to the adapter, so the icon stays as
     * it was until the end callback.
     */
    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.state) {
            default:
                super.onAnimationStart(animator);
                break;
            case 0:
                delegate.endLayout.setEndIconVisible(true);
                break;
        }
    }
}

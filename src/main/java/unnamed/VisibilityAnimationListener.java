package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * The mode byte picks the end action, and target's runtime type must match it: ImageView for modes
 * 0 and 1, a Runnable otherwise.
 */
public final class VisibilityAnimationListener implements Animation.AnimationListener {
    public final byte mode;
    public final Object target;

    public VisibilityAnimationListener(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    public final void onAnimationEnd(Animation animation) {
        byte mode = this.mode;
        Object target = this.target;
        // The hidden image keeps its layout space.
        switch (mode) {
            case 0:
                ((ImageView) target).setVisibility(View.INVISIBLE);
                return;
            case 1:
                ((ImageView) target).setVisibility(View.INVISIBLE);
                return;
            default:
                ((Runnable) target).run();
                return;
        }
    }

    public final void onAnimationRepeat(Animation animation) {
        byte mode = this.mode;
    }

    public final void onAnimationStart(Animation animation) {
        byte mode = this.mode;
    }
}

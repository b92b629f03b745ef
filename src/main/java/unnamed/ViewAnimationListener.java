package unnamed;

import android.view.View;
import android.view.animation.Animation;

/**
 * Ends a fade-out by hiding its view (View.INVISIBLE, so the view keeps its layout space and a
 * later check can show it again). Kind 4 is the dashboard icon row of DashboardTask.
 */
public final class ViewAnimationListener implements Animation.AnimationListener {
    public final byte mode;
    public final View view;

    public ViewAnimationListener(View view, byte mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.view.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}

/*
 * Runnable that performs one of two deferred actions on an album player view, chosen by the mode
 * byte given at construction. Mode 0 replaces any running cover animator with an endless linear 0
 * to 360 degree rotation lasting 4200 ms per turn, then stores it back on the view; its frames go
 * to an update listener built with mode 2. Any other mode resets the title view's auto-size type
 * and asks the view to recompute the title size, but only after the title has a width.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.animation.LinearInterpolator;

import welsafen.VestaGP.AlbumPlayerView;
import welsafen.VestaGP.ShadowTextView;

public final class AlbumAnimationTask implements Runnable {
    public final byte mode;
    public final AlbumPlayerView view;

    public AlbumAnimationTask(AlbumPlayerView view, byte b) {
        this.mode = b;
        this.view = view;
    }

    @Override
    public final void run() {
        byte b = this.mode;
        AlbumPlayerView c = this.view;
        switch (b) {
            case 0:
                int i = AlbumPlayerView.DEFAULT_ORIENTATION;

                ValueAnimator animator = c.coverAnimator;
                // Cancelling the previous animator first keeps two animators from driving the
                // cover at once when this task runs again.
                if (animator != null) {
                    animator.cancel();
                }

                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 360.0f);
                valueAnimator.setDuration(4200L);
                valueAnimator.setRepeatCount(-1);
                valueAnimator.setInterpolator(new LinearInterpolator());
                valueAnimator.addUpdateListener(new AnimationUpdateListener(c, (byte)2));
                valueAnimator.start();
                c.coverAnimator = valueAnimator;
                return;

            default:
                ShadowTextView textView = c.titleView;
                if (textView == null) {
                    RuntimeHelpers.throwUninitialized("titleView");
                    throw null;
                }
                // A width of zero or less means the title has not been laid out yet, so resizing
                // is skipped instead of being computed against no space.
                if (textView.getWidth() <= 0) return;

                if (Build.VERSION.SDK_INT >= 27) {
                    textView.setAutoSizeTextTypeWithDefaults(0);
                } else {
                    textView.setAutoSizeTextTypeWithDefaults(0);
                }

                c.updateTitleSize();
                textView.requestLayout();
                return;
        }
    }
}

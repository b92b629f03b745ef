/*
 * Completes a caption switch animated for a CaptionController. At start the incoming view is made
 * visible but fully transparent. At end the controller receives its new caption state and its
 * animator reference is cleared. The outgoing view is then hidden, and the incoming view is reset
 * to full opacity with no vertical offset.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class ViewFadeAnimatorListener extends AnimatorListenerAdapter {
    public final CaptionController owner;
    /**
     * Stored into the controller's captionState when the animation ends.
     */
    public final byte endState;
    public final TextView hideView;
    /**
     * Only the value 1 clears the controller's error text, and only when a hide view is present.
     */
    public final byte clearOnEnd;
    public final TextView showView;

    public ViewFadeAnimatorListener(CaptionController controller, int endState, TextView hide, int clear, TextView show) {
        this.owner = controller;
        this.endState = (byte) endState;
        this.hideView = hide;
        this.clearOnEnd = (byte) clear;
        this.showView = show;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        View view = this.showView;
        if (view != null) {
            // Made visible at alpha 0 before the first frame, so it does not appear at full
            // opacity before the animation changes its alpha.
            view.setVisibility(0);
            view.setAlpha(0.0f);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.owner.captionState = this.endState;
        this.owner.animatorSet = null;
        View fadeOutView = this.hideView;
        if (fadeOutView != null) {
            // INVISIBLE rather than GONE keeps the hidden view's layout space.
            fadeOutView.setVisibility(4);
            if (this.clearOnEnd == 1 && this.owner.errorView != null) {
                TextView textView = this.owner.errorView;
                textView.setText((CharSequence) null);
            }
        }
        View view = this.showView;
        if (view != null) {
            // Resetting translation and alpha leaves the shown view at its rest position and fully
            // opaque even when the animation is cancelled, since cancellation also reaches
            // onAnimationEnd.
            view.setTranslationY(0.0f);
            view.setAlpha(1.0f);
        }
    }
}

/*
 * Keeps a view in a parent's overlay while a transition animation runs and removes it when the
 * animation ends or is cancelled. A reversed start adds the view and tags taggedView with it.
 * clearOverlay undoes both and clears overlayAdded, which keeps a cancel from removing the view a
 * second time.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import welsafen.VestaGP.R;

// Transition listener for overlay
public final class TransitionOverlayListener extends AnimatorListenerAdapter implements ItemListener2 {
    public final VisibilityTransition parentTransition;
    /**
     * Starts true, so a cancel that comes before any reversed start still clears the overlay.
     */
    public boolean overlayAdded = true;
    public final ViewGroup overlayParent;
    public final View overlayView;
    public final View taggedView;
    
    public TransitionOverlayListener(VisibilityTransition parentTransition, ViewGroup overlayParent, 
                                    View overlayView, View taggedView) {
        this.parentTransition = parentTransition;
        this.overlayParent = overlayParent;
        this.overlayView = overlayView;
        this.taggedView = taggedView;
    }
    
    @Override
    public final void onTransitionStart(DrawableCallbackHolder t) {
    }
    
    @Override
    public final void onTransitionPause() {
    }
    
    @Override
    public final void onTransitionEnd(DrawableCallbackHolder transition) {
        // Detaching here stops further callbacks from this transition once it has ended.
        transition.removeListener(this);
    }
    
    @Override
    public final void onTransitionResume() {
    }
    
    @Override
    public final void onTransitionCancel(DrawableCallbackHolder t) {
        if (overlayAdded) {
            clearOverlay();
        }
    }
    
    public final void clearOverlay() {
        taggedView.setTag(R.id.save_overlay_view, null);
        overlayParent.getOverlay().remove(overlayView);
        overlayAdded = false;
    }
    
    @Override
    public final void onAnimationEnd(Animator animation, boolean isReverse) {
        // When a reversed run ends, the overlay stays in place; only the end of a forward run
        // removes it.
        if (!isReverse) {
            clearOverlay();
        }
    }
    
    @Override
    public final void onAnimationPause(Animator animation) {
        // A pause removes the view but leaves overlayAdded and the tag set, so resume can put the
        // view back.
        overlayParent.getOverlay().remove(overlayView);
    }
    
    @Override
    public final void onAnimationResume(Animator animation) {
        // If the view has gained another parent in the meantime, it is not re-added, and the whole
        // transition is cancelled instead.
        if (overlayView.getParent() == null) {
            overlayParent.getOverlay().add(overlayView);
        } else {
            parentTransition.cancel();
        }
    }
    
    @Override
    public final void onAnimationStart(Animator animation, boolean isReverse) {
        if (isReverse) {
            taggedView.setTag(R.id.save_overlay_view, overlayView);
            overlayParent.getOverlay().add(overlayView);
            overlayAdded = true;
        }
    }
    
    @Override
    public final void onAnimationEnd(Animator animation) {
        clearOverlay();
    }
}

/*
 * Redraws the parent of an owner's container view on every frame of a value animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ParentInvalidator implements ValueAnimator.AnimatorUpdateListener {
    public final OwnerRef holder;
    public final View view;

    /**
     * holder.owner must be a ContainerOwner whose container has a View parent, or the cast or null
     * access ends the update with an exception.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ((View) ((ContainerOwner) this.holder.owner).container.getParent()).invalidate();
    }

    public ParentInvalidator(OwnerRef holder, View view) {
        this.holder = holder;
        this.view = view;
    }
}

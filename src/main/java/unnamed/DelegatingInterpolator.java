/*
 * Forwards each interpolation call to the owner's interpolator field as it stands at call time, so
 * replacing that field changes the easing of later calls.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class DelegatingInterpolator implements Interpolator {
    public final ViewDragState owner;

    public DelegatingInterpolator(ViewDragState view) {
        this.owner = view;
    }

    @Override
    public final float getInterpolation(float f) {
        return this.owner.interpolator.getInterpolation(f);
    }
}

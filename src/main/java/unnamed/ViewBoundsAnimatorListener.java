/*
 * Holds a bd reference for an animator listener but overrides no callback, so each inherited
 * AnimatorListenerAdapter callback does nothing.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

public final class ViewBoundsAnimatorListener extends AnimatorListenerAdapter {
    private final bd mViewBounds;

    public ViewBoundsAnimatorListener(bd mViewBounds) {
        this.mViewBounds = mViewBounds;
    }
}

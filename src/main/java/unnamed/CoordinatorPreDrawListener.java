/*
 * Forwards each pre-draw pass of the view tree to the held CoordinatorLayout by calling its n
 * method with 0.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final CoordinatorLayout layout;

    public CoordinatorPreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.layout = coordinatorLayout;
    }

    @Override
    public final boolean onPreDraw() {
        layout.n(0);
        // Returning true lets the current drawing pass go ahead instead of cancelling it.
        return true;
    }
}

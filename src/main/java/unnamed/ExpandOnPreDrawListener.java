/*
 * One-shot listener that runs on the next pre-draw pass. It removes itself, and if the behavior's
 * field a equals the stored expandState, it calls the behavior's r with the FAB holder, the anchor
 * view and the FAB's p.b value. Returning false cancels that draw pass, as ViewTreeObserver
 * defines.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior expandable;
    public final View anchorView;
    public final byte expandState;
    public final FabHolder fabOwner;
    
    public ExpandOnPreDrawListener(ExpandableBehavior expandable, View anchorView, int expandState, FabHolder fabOwner) {
        this.expandable = expandable;
        this.anchorView = anchorView;
        // The int state is narrowed to a byte and then compared with the behavior's field a.
        this.expandState = (byte) expandState;
        this.fabOwner = fabOwner;
    }

    @Override
    public final boolean onPreDraw() {
        // The listener is removed before the state check, so it fires only once whether or not the
        // states match.
        this.anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        if (this.expandable.a == this.expandState) {
            ExpandableBehavior behavior = this.expandable;
            FabHolder fabHolder = this.fabOwner;
            // fabOwner must also be a FloatingActionButton, or this cast fails.
            behavior.r((View) fabHolder, this.anchorView, ((FloatingActionButton) fabHolder).p.b, false);
        }
        return false;
    }
    
}

/*
 * Listens for accessibility touch-exploration changes and forwards them to one of two material
 * scroll behaviors, picked by the classId byte given at construction. A value of 0 means the
 * bottom-view behavior, and any other value means the general view behavior.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class HideOnScrollTouchListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final byte $r8$classId;
    public final CoordinatorBehavior this$0;
    public final View val$view;

    public HideOnScrollTouchListener(CoordinatorBehavior coordinatorBehavior, View view, byte classId) {
        this.$r8$classId = classId;
        this.this$0 = coordinatorBehavior;
        this.val$view = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        switch ($r8$classId) {
            case 0:
                // this$0 is cast to the class chosen by classId, so a mismatched pair throws
                // ClassCastException; the call on the view runs only when exploration turns on and
                // j equals 1.
                HideBottomViewOnScrollBehavior bottomBehavior = (HideBottomViewOnScrollBehavior) this.this$0;
                if (enabled && bottomBehavior.j == 1) {
                    bottomBehavior.r(this.val$view);
                }
                break;
            default:
                HideViewOnScrollBehavior viewBehavior = (HideViewOnScrollBehavior) this.this$0;
                if (enabled && viewBehavior.j == 1) {
                    viewBehavior.s(this.val$view);
                }
        }
    }
}

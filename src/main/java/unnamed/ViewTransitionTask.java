/*
 * Supplies the two callbacks b and c, which finish showing or hiding a popup controller's context
 * view. The variant says how to reach the controller. With 0, target is a PopupRunnable whose
 * popup field holds it, and with 1, target is the controller itself. In c, any other value means
 * target is an r5 whose d field holds it.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class ViewTransitionTask extends h90 {
    public final byte variant;
    public final Object target;

    public ViewTransitionTask(Object target, byte variant) {
        super(0);
        this.variant = variant;
        this.target = target;
    }

    /**
     * Variant 0 only makes the context view visible (0 is View.VISIBLE). Variant 1 also asks the
     * view's parent to reapply window insets, and other variants do nothing.
     */
    @Override
    public final void b() {
        byte variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                ((PopupRunnable) target).popup.contextView.setVisibility(0);
                break;
            case 1: {
                PopupController controller = (PopupController) target;
                controller.contextView.setVisibility(0);
                if (controller.contextView.getParent() instanceof View) {
                    View parent = (View) controller.contextView.getParent();
                    WeakHashMap map = ViewCompatHelper.viewMap;
                    parent.requestApplyInsets();
                }
                break;
            }
        }
    }

    /**
     * Variants 0 and 1 restore full opacity and drop the fade animator after detaching its
     * listener, so fadeAnimator must be non-null here.
     */
    @Override
    public final void c() {
        byte variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0: {
                PopupController controller = ((PopupRunnable) target).popup;
                controller.contextView.setAlpha(1.0F);
                controller.fadeAnimator.setListener(null);
                controller.fadeAnimator = null;
                break;
            }
            case 1: {
                PopupController controller = (PopupController) target;
                controller.contextView.setAlpha(1.0F);
                controller.fadeAnimator.setListener(null);
                controller.fadeAnimator = null;
                break;
            }
            default: {
                PopupController controller = (PopupController) ((r5) target).d;
                // Any other variant hides the view (8 is View.GONE), then closes the popup window
                // or, without one, asks the parent to reapply insets. It then resets the view,
                // clears the animator and asks the content view to reapply insets.
                controller.contextView.setVisibility(8);
                PopupWindow popupWindow = controller.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (controller.contextView.getParent() instanceof View) {
                    View parent = (View) controller.contextView.getParent();
                    WeakHashMap map = ViewCompatHelper.viewMap;
                    parent.requestApplyInsets();
                }

                controller.contextView.reset();
                controller.fadeAnimator.setListener(null);
                controller.fadeAnimator = null;
                View dropdown = controller.contentView;
                WeakHashMap map = ViewCompatHelper.viewMap;
                dropdown.requestApplyInsets();
                break;
            }
        }
    }
}

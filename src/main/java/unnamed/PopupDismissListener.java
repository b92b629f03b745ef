/*
 * When the spinner's dropdown popup is dismissed, removes the given decoration from the spinner's
 * ViewTreeObserver as a global layout listener, so it receives no more layout callbacks.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final HorizontalItemDecoration syntheticClass;
    public final SpinnerDropDown owner;

    public PopupDismissListener(SpinnerDropDown spinnerDropDown, HorizontalItemDecoration verticalItemDecoration) {
        this.owner = spinnerDropDown;
        this.syntheticClass = verticalItemDecoration;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = owner.spinner.getViewTreeObserver();
        // A null observer is skipped.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(syntheticClass);
        }
    }
}

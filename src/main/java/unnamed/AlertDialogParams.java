/*
 * Mutable holder for everything a dialog builder collects before the dialog is created: title and
 * icon, message, list items or adapter with single- or multi-choice state, up to three buttons
 * with listeners, cancel and dismiss listeners, and an optional custom view. Callers write the
 * fields directly. The constructor only fixes the context, the inflater taken from it, and the
 * defaults.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertDialogParams {
    public final ContextThemeWrapper context;
    public final LayoutInflater inflater;
    /**
     * Zero means no icon resource is set.
     */
    public int iconId = 0;
    public Drawable icon;
    public CharSequence title;
    public View customTitleView;
    public CharSequence message;
    public boolean cancelable;
    public DialogInterface.OnCancelListener onCancelListener;
    public DialogInterface.OnDismissListener onDismissListener;
    public CharSequence[] items;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener itemClickListener;
    /**
     * -1 means no item is preselected in a single-choice list.
     */
    public int checkedItem = -1;
    public boolean isSingleChoice;
    public boolean isMultiChoice;
    public boolean[] checkedItems;
    public DialogInterface.OnMultiChoiceClickListener onCheckboxClickListener;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public String neutralButtonText;
    public DialogInterface.OnClickListener neutralButtonListener;
    public Object onPrepareListViewListener;

    public View view;

    public AlertDialogParams(final ContextThemeWrapper context) {
        // Dialogs start cancelable unless a caller clears this flag.
        this.cancelable = true;
        this.context = context;
        // The inflater comes from the themed context, so views it inflates use that theme.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }
}

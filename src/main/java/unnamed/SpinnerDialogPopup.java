/*
 * Shows a spinner's choices as a single-choice list in an AlertDialog. setAdapter and
 * setPromptText store the list and title. show builds a new dialog from them with the spinner's
 * current selection checked. When a row is tapped, onClick applies it to the spinner, forwards it
 * to the spinner's item click listener if one is set, and closes the dialog. The offset and
 * background setters have no effect, and the offset getters return 0.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.app.AlertDialog;

public final class SpinnerDialogPopup implements DropDownInterface, DialogInterface.OnClickListener {
    public SpinnerDropDownAdapter adapter;
    public final AppCompatSpinner anchor;
    /**
     * Non-null only between show and dismiss; isShowing and dismiss both read it.
     */
    public AlertDialog dialog;
    public CharSequence title;

    public SpinnerDialogPopup(AppCompatSpinner anchor) {
        this.anchor = anchor;
    }

    @Override
    public final int getHorizontalOffset() {
        return 0;
    }

    @Override
    public final CharSequence getText() {
        return this.title;
    }

    @Override
    public final int getVerticalOffset() {
        return 0;
    }

    @Override
    public final boolean isShowing() {
        Dialog currentDialog = this.dialog;
        return currentDialog != null && currentDialog.isShowing();
    }

    @Override
    public final void setAdapter(ListAdapter listAdapter) {
        // Any adapter that is not a SpinnerDropDownAdapter throws ClassCastException here.
        this.adapter = (SpinnerDropDownAdapter) listAdapter;
    }

    @Override
    public final void setBackgroundDrawable(Drawable background) {
    }

    @Override
    public final void setHorizontalOffset(int offset) {
    }

    @Override
    public final void setHorizontalOrigin(int origin) {
    }

    @Override
    public final void setPromptText(CharSequence charSequence) {
        this.title = charSequence;
    }

    @Override
    public final void setVerticalOffset(int offset) {
    }

    @Override
    public final void dismiss() {
        AlertDialog currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
            // Clearing the field makes isShowing report false, and the next show builds a new
            // dialog.
            this.dialog = null;
        }
    }

    @Override
    public final Drawable getBackground() {
        return null;
    }

    @Override
    public final void show(int textDirection, int textAlignment) {
        // Without an adapter there is nothing to list, so no dialog is created.
        if (this.adapter == null) {
            return;
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(this.anchor.getPopupContext());
        AlertDialogParams params = (AlertDialogParams) builder.params;
        CharSequence charSequence = this.title;
        if (charSequence != null) {
            params.title = charSequence;
        }
        // single-choice list with the spinner's current selection checked
        SpinnerDropDownAdapter listAdapter = this.adapter;
        int selectedItemPosition = this.anchor.getSelectedItemPosition();
        params.adapter = listAdapter;
        params.onClickListener = this;
        params.checkedItem = selectedItemPosition;
        params.isSingleChoice = true;
        AlertDialog alertDialog = builder.create();
        this.dialog = alertDialog;
        View view = alertDialog.controller.view;
        // The caller's text direction and alignment are set on the dialog's view before it is
        // shown.
        view.setTextDirection(textDirection);
        view.setTextAlignment(textAlignment);
        alertDialog.show();
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        // The tapped position becomes the selection even when no item click listener is set, and
        // the dismiss at the end runs in both cases.
        this.anchor.setSelection(position);
        if (this.anchor.getOnItemClickListener() != null) {
            AppCompatSpinner spinner = this.anchor;
            spinner.performItemClick((View) null, position, this.adapter.getItemId(position));
        }
        dismiss();
    }
}

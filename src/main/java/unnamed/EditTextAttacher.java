/*
 * Moves a shared EndIconHost from its old EditText to the one the TextInputLayout now holds. It
 * unhooks the host's text watcher and focus listener from the old field, hooks them onto the new
 * one, and tells the current delegate about the change.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextAttacher {
    public final EndIconHost endIconHelper;

    public EditTextAttacher(EndIconHost endIconHelper) {
        this.endIconHelper = endIconHelper;
    }

    // Attaches completely (registers watchers, FocusChangeListener, etc.)
    public final void attach(TextInputLayout inputLayout) {


        EndIconHost iconHelper = this.endIconHelper;

        EditTextWatcher watcher = iconHelper.textWatcher;

        // The reference check also returns early when both fields are null, so repeated attach
        // calls leave listeners untouched.
        if (iconHelper.editText == inputLayout.getEditText()) {
            // If it is the same editText, nothing to do
            return;
        }


        if (iconHelper.editText != null) {
            iconHelper.editText.removeTextChangedListener(watcher);
            // The focus listener is cleared only when it is the current delegate's own, so a
            // listener set by other code stays in place.
            if (iconHelper.editText.getOnFocusChangeListener() == iconHelper.currentDelegate().focusChangeListener()) {
                iconHelper.editText.setOnFocusChangeListener(null);
            }
        }
        iconHelper.editText = inputLayout.getEditText();
        // Renew the setup
        if (iconHelper.editText != null) {
            iconHelper.editText.addTextChangedListener(watcher);
        }
        iconHelper.currentDelegate().onEditTextAttached(iconHelper.editText);

        iconHelper.refreshFocusListeners(iconHelper.currentDelegate());

    }
}

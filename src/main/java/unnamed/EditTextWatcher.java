/*
 * Forwards the after-change and before-change text events to the owner's end-icon delegate. The
 * delegate is fetched again on each event, so a delegate swapped in later receives the events that
 * follow.
 */
package unnamed;

import android.text.Editable;

public final class EditTextWatcher extends SimpleTextWatcher
{
    public final EndIconHost owner;

    public EditTextWatcher(final EndIconHost owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        this.owner.getEndIconDelegate().onAfterTextChanged();
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        this.owner.getEndIconDelegate().onBeforeTextChanged();
    }
}

/*
 * Keeps a Material TextInputLayout in step with its EditText after each edit and tracks the
 * EditText's line count. When the text loses lines, the EditText's minimum height goes back to the
 * layout's v0. The count is read at construction and stored again only when it changes, so it
 * always holds the count seen after the last edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextLineWatcher implements TextWatcher
{
    public final TextInputLayout layout;

    public final EditText editText;

    /**
     * Line count after the previous edit; afterTextChanged compares it with the current count to
     * tell growth from shrinkage.
     */
    public int lineCount;

    public EditTextLineWatcher(TextInputLayout layout, EditText editText)
    {
        super();
        this.layout = layout;
        this.editText = editText;
        this.lineCount = editText.getLineCount();
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable)
    {
        TextInputLayout layout = this.layout;
        layout.w(!layout.C0, false);
        if(layout.m)
        {
            layout.p(editable);
        }

        // p runs only when m is set and x only when u is set, and each receives the edited text
        // after w has run.
        if(layout.u)
        {
            layout.x(editable);
        }

        EditText editText = this.editText;
        int currentLineCount = editText.getLineCount();
        int previousLineCount = this.lineCount;
        if(currentLineCount != previousLineCount)
        {
            // Restore the original minimum height when lines were removed
            if(currentLineCount < previousLineCount)
            {
                int minimumHeight = editText.getMinimumHeight();
                int originalMinimumHeight = layout.v0;
                if(minimumHeight != originalMinimumHeight)
                {
                    editText.setMinimumHeight(originalMinimumHeight);
                }
            }

            this.lineCount = currentLineCount;
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }
}

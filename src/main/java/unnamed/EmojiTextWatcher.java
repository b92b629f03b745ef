/*
 * Keeps emoji spans in an EditText up to date through EmojiCompat as text is typed. onTextChanged
 * processes the inserted range once EmojiCompat has loaded; while it is still loading, it
 * registers one lazily created SpanWatcher as an EmojiCompat init callback. restoreSelection
 * reprocesses the whole text and puts the cursor back. The enabled flag turns the watcher off.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;
import androidx.emoji2.text.EmojiCompat;

public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;
    public boolean enabled;
    public SpanWatcher formatter;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    /**
     * Acts only when i is 1 and the field is attached to a window. Reprocessing the full text can
     * change its spans, so the selection is saved first and restored afterwards. If only one end
     * is valid the cursor goes to that end; if both are negative the selection is left as it is.
     */
    public static void restoreSelection(EditText editText, int i) {
        if (i == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editableText = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editableText);
            int selectionEnd = Selection.getSelectionEnd(editableText);
            EmojiCompat emojiCompat = EmojiCompat.get();
            int length = 0;
            if (editableText != null) {
                emojiCompat.getClass();
                length = editableText.length();
            }
            emojiCompat.process(editableText, 0, length);
            if (selectionStart >= 0) {
                if (selectionEnd >= 0) {
                    Selection.setSelection(editableText, selectionStart, selectionEnd);
                    return;
                } else {
                    Selection.setSelection(editableText, selectionStart);
                    return;
                }
            }
            if (selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionEnd);
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditText editText = this.editText;
        // Skips layout preview, a disabled watcher, a missing EmojiCompat instance, deletions
        // (where before is greater than count) and text that is not Spannable.
        if (!editText.isInEditMode() && this.enabled && EmojiCompat.instance != null && before <= count && (charSequence instanceof Spannable)) {
            int loadState = EmojiCompat.get().getLoadState();
            // In EmojiCompat's load states, 1 (succeeded) processes only the range from start to
            // start + count. 0 (loading) and 3 (default) fall through to register the callback.
            // Any other state, such as failed, does nothing.
            if (loadState != 0) {
                if (loadState == 1) {
                    EmojiCompat.get().process((Spannable) charSequence, start, count + start);
                    return;
                } else if (loadState != 3) {
                    return;
                }
            }
            EmojiCompat emojiCompat = EmojiCompat.get();
            SpanWatcher spanWatcher = this.formatter;
            // The SpanWatcher is created once and reused, so repeated edits made while loading
            // register the same object.
            if (spanWatcher == null) {
                spanWatcher = new SpanWatcher(editText);
                this.formatter = spanWatcher;
            }
            emojiCompat.registerInitCallback(spanWatcher);
        }
    }
}

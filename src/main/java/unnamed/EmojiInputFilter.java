/*
 * Passes text typed into a TextView through EmojiSupport's processing, depending on that library's
 * load state. When processing isn't ready, it registers a single, lazily created callback that
 * updates the TextView later, and lets the text through as is.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;
    public EmojiInitCallback watcher;

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        TextView textView = this.textView;
        // In layout-editor preview the text is never touched.
        if (!textView.isInEditMode()) {
            int b = EmojiSupport.getInstance().getLoadState();
            // State 1 processes the text; states 0 and 3 fall through to register the callback;
            // any other state returns the text unchanged.
            if (b != 0) {
                if (b == 1) {
                    // Skips processing when the whole empty destination is being replaced by the
                    // TextView's own current text, or when there is no source.
                    if (i4 == 0 && i3 == 0 && spanned.length() == 0 && charSequence == textView.getText() || charSequence == null) {
                        return charSequence;
                    }
                    CharSequence charSequence2 = charSequence;
                    // Only the inserted range i to i2 is processed, so a partial source is cut out
                    // first.
                    if (i != 0 || i2 != charSequence.length()) {
                        charSequence2 = charSequence.subSequence(i, i2);
                    }
                    return EmojiSupport.getInstance().process(charSequence2, 0, charSequence2.length());
                }
                if (b != 3) {
                    return charSequence;
                }
            }
            // Not loaded yet: refresh the text once loading finishes
            EmojiInitCallback callback = this.watcher;
            // The callback is created once and reused, so repeated filter calls register the same
            // object.
            if (callback == null) {
                callback = new EmojiInitCallback(textView, this);
                this.watcher = callback;
            }
            EmojiSupport.getInstance().registerInitCallback(callback);
            return charSequence;
        }
        return charSequence;
    }

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }
}

/*
 * Wraps an AppCompatTextView in TextViewDelegate and forwards each of the two overridden int
 * callbacks to AppCompatTextView.e or AppCompatTextView.d on that view.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewAutoSizeHelper extends TextViewDelegate {
    public final AppCompatTextView textView;

    public TextViewAutoSizeHelper(AppCompatTextView textView) {
        super(textView);
        this.textView = textView;
    }

    @Override
    public final void onStatusChanged2(int value) {
        AppCompatTextView.e(this.textView, value);
    }

    @Override
    public final void onModeChanged2(int value) {
        AppCompatTextView.d(this.textView, value);
    }
}

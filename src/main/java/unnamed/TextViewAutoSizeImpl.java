package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewAutoSizeImpl
extends TextViewAutoSizeHelper {
    /**
     * Kept so level changes can be forwarded to AppCompatTextView.f.
     */
    public final AppCompatTextView textView2;

    public TextViewAutoSizeImpl(AppCompatTextView appCompatTextView) {
        super(appCompatTextView);
        this.textView2 = appCompatTextView;
    }

    @Override
    public final void onLevelChanged(int i, float f) {
        // Passes both arguments unchanged, with the stored view.
        AppCompatTextView.f(this.textView2, i, f);
    }
}

/*
 * Applies the consumed value as a typeface to a text view, choosing the view type by mode. Mode 0
 * casts to FontTextView, mode 1 to FontLabelView, and any other mode to AppCompatTextView, each
 * through that class's static applyTypeface. The view must really be of the type its mode picks,
 * or the cast fails with a ClassCastException.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public final class TypefaceApplier implements ValueConsumer {
    public final byte mode;
    public final TextView view;
    
    public TypefaceApplier(final TextView view, final byte mode) {
        super();
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void accept(final Object o) {
        final byte mode = this.mode;
        final TextView view = this.view;
        switch (mode) {
            default: {
                AppCompatTextView.applyTypeface((AppCompatTextView)view, (Typeface)o);
                return;
            }
            case 0: {
                FontTextView.applyTypeface((FontTextView)view, (Typeface)o);
                return;
            }
            case 1: {
                FontLabelView.applyTypeface((FontLabelView)view, (Typeface)o);
                return;
            }
        }
    }
}

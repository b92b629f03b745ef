/*
 * Passes the result of a font fetch on to a FontApplier and a TaskUtils callback. On failure, R
 * marks the applier resolved and forwards the reason code. On success, S creates a typeface in the
 * applier's textStyle, stores it, marks it resolved, and reports it with a false flag.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontCallback extends h90 {

    public final FontApplier fontApplier;
    public final TaskUtils callback;

    public FontCallback(FontApplier fontApplier, TaskUtils taskUtils) {
        
        super(0);
        this.fontApplier = fontApplier;
        this.callback = taskUtils;
    }

    @Override
    public final void R(int i) {
        
        FontApplier fontApplier = this.fontApplier;
        fontApplier.fontResolved = true;
        this.callback.onFontRetrievalFailed(i);
    }

    @Override
    public final void S(Typeface typeface) {
        
        // Typeface.create derives the stored font from the fetched typeface using the applier's
        // textStyle.
        this.fontApplier.font = Typeface.create(typeface, this.fontApplier.textStyle);
        this.fontApplier.fontResolved = true;
        this.callback.onFontRetrieved(this.fontApplier.font, false);
    }
}

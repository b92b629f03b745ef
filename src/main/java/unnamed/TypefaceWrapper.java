/*
 * Forwards callbacks to a delegate TaskUtils. On a typeface change it first lets the applier
 * update the paint with the new typeface, so the delegate is notified only after that update.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TypefaceWrapper extends TaskUtils
{
    public final FontApplier applier;
    public final Context context;
    public final TextPaint paint;
    public final TaskUtils delegate;
    
    public TypefaceWrapper(final FontApplier applier, final Context context, final TextPaint paint, final TaskUtils delegate) {
        this.applier = applier;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }
    
    @Override
    public final void onDragStateChanged(final int n) {
        // Drag state changes pass through unchanged.
        this.delegate.onDragStateChanged(n);
    }
    
    @Override
    public final void onTypefaceChanged(final Typeface typeface, final boolean b) {
        this.applier.updateMeasureState(this.context, this.paint, typeface);
        this.delegate.onTypefaceChanged(typeface, b);
    }
}

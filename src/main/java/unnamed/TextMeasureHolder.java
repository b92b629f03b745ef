/*
 * Keeps an anti-aliased TextPaint and caches one measured text width until a font change marks it
 * stale. setDelegate installs a FontApplier on the paint, passing a TextCallback bound to this
 * holder. Between the applier's prepare and apply calls it copies the host's drawable state into
 * the paint. The host is held only weakly and is reset and refreshed after each change of applier.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class TextMeasureHolder {
    public final TextPaint paint;
    public final TextCallback callback;
    /**
     * The current FontApplier; a repeated setDelegate call with the same value is ignored.
     */
    public FontApplier delegate;
    public float cachedWidth;
    public WeakReference hostRef;
    /**
     * Starts true so the first measurement really measures; after that only setDelegate sets it
     * again in this class.
     */
    public boolean widthDirty = true;

    public TextMeasureHolder(StatefulDrawableCallback statefulDrawableCallback) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        TextPaint textPaint = new TextPaint(1);
        this.paint = textPaint;
        this.callback = new TextCallback(this, (byte) 1);
        this.hostRef = new WeakReference(null);
        this.hostRef = new WeakReference(statefulDrawableCallback);
    }

    public final float measureTextWidth(String str) {
        // While the width is not stale, the cached value comes back whatever string is passed.
        if (!this.widthDirty) {
            return this.cachedWidth;
        }
        TextPaint textPaint = this.paint;
        // A null string measures as 0, and that 0 is cached like any other width.
        float measureText = 0.0f;
        if (str != null) {
            measureText = textPaint.measureText((CharSequence) str, 0, str.length());
        }
        this.cachedWidth = measureText;
        if (str != null) {
            float ascent = textPaint.getFontMetrics().ascent;
        }
        this.widthDirty = false;
        return this.cachedWidth;
    }

    public final void setDelegate(FontApplier fontApplier, Context context) {
        if (this.delegate != fontApplier) {
            this.delegate = fontApplier;
            Reference reference = this.hostRef;
            if (fontApplier != null) {
                TextPaint textPaint = this.paint;
                final TextCallback textCallback = this.callback;
                // prepare runs before the host's drawable state is copied into the paint, and
                // apply after it, so apply gets a paint that already carries that state.
                fontApplier.prepare(context, textPaint, textCallback);
                StatefulDrawableCallback statefulDrawableCallback = (StatefulDrawableCallback) reference.get();
                if (statefulDrawableCallback != null) {
                    textPaint.drawableState = statefulDrawableCallback.getState();
                }
                fontApplier.apply(context, textPaint, textCallback);
                // Marks the width stale so the next measureTextWidth call measures again with the
                // new font settings.
                this.widthDirty = true;
            }
            // Runs also when the applier was set to null; if the host has been collected, the
            // reset and state refresh are skipped.
            StatefulDrawableCallback host = (StatefulDrawableCallback) reference.get();
            if (host != null) {
                host.reset();
                int[] drawableState = host.getState();
                host.onStateChange(drawableState);
            }
        }
    }
}

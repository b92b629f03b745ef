/*
 * Callback that receives a loaded typeface and applies it to a text view held through a weak
 * reference. On API 28 and above with a weight other than -1, it first derives a typeface of that
 * weight, italic when bit 2 of style is set. The result is stored on the holder only while its
 * ready flag is set; an attached view gets it through a posted task, a detached one directly.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FontResultCallback extends RuntimeHelpers {
    public final CompoundDrawablesTintHelper fontHolder;
    public final int style;
    public final WeakReference viewRef;
    public final int weight;

    public FontResultCallback(CompoundDrawablesTintHelper str, int i, int i2, WeakReference ref) {
        super(0);
        this.fontHolder = str;
        this.weight = i;
        this.style = i2;
        this.viewRef = ref;
    }

    @Override
    public final void onTypefaceRetrieved(final Typeface typeface) {
        Typeface typeface2;
        if (Build.VERSION.SDK_INT < 28 || this.weight == -1) {
            typeface2 = typeface;
        } else {
            typeface2 = TypefaceWeights.createFont(typeface, this.weight, (this.style & 2) != 0);
        }

        CompoundDrawablesTintHelper t2 = this.fontHolder;
        if (t2.ready) {
            t2.typeface = typeface2;

            final TextView textView = (TextView) this.viewRef.get();
            if (textView != null) {
                if (textView.isAttachedToWindow()) {
                    textView.post(new TypefaceApplyTask(textView, typeface2, t2.style));
                    return;
                }

                FontVariationSupport tableInfo = FontVariationHelper.INSTANCE;
                final String var_settings = textView.getFontVariationSettings();
                // Variation settings are cleared before setTypeface and put back after it, so the
                // saved settings end up applied on top of the new typeface.
                if (!TextUtils.isEmpty(var_settings)) {
                    FontVariationHelper.setVariationSettings(textView, null);
                }

                textView.setTypeface(typeface2, t2.style);
                if (!TextUtils.isEmpty(var_settings)) {
                    FontVariationHelper.setVariationSettings(textView, var_settings);
                }
            }
        }
    }
}

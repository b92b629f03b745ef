package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * Font resources for the custom views and calendars, loaded through ResourcesCompat.getFont.
 */
public final class FontLoader {
    /** The per-thread TypedValue of ResourcesCompat's resource lookups. */
    public static final ThreadLocal<TypedValue> threadLocal = new ThreadLocal<>();

    public static final Typeface getFont(Context context, int fontId) {
        return ResourcesCompat.getFont(context, fontId);
    }

    public static final Typeface loadFont(Context context, int fontId) {
        return ResourcesCompat.getFont(context, fontId);
    }

    public static final Typeface load(Context context, int fontId) {
        return ResourcesCompat.getFont(context, fontId);
    }

    public static final Typeface loadTypeface(Context context, int fontId) {
        return ResourcesCompat.getFont(context, fontId);
    }
}

/*
 * Resolves colours from the current theme. getThemeColor and getThemeColorStateList look up a
 * single attribute by writing it into a shared one-element array. getDisabledColor uses the
 * disabled-state colour of a stateful list when there is one; otherwise it fades the plain theme
 * colour by a float factor resolved from the theme. The state arrays are Android state-set arrays
 * for use with getColorForState.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import androidx.core.graphics.ColorUtils;

public abstract class ThemeColors {
    /**
     * Holds one TypedValue per thread, created on first use and then reused.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal();
    public static final int[] stateDisabled = new int[]{-16842910};
    public static final int[] stateFocused = new int[]{16842908};
    public static final int[] statePressed = new int[]{16842919};
    public static final int[] stateChecked = new int[]{16842912};
    public static final int[] stateEmpty = new int[0];
    /**
     * Both lookup methods reuse this array, overwriting slot 0 with the requested attribute on
     * each call.
     */
    public static final int[] scratchAttrs = new int[1];

    public static void checkAttributes(Context context, View view) {
        TypedArray typedArray = context.obtainStyledAttributes(SeekBarAttrs.themeAttrs);
        try {
            if (typedArray.hasValue(117)) return;
            view.getClass().toString();
            return;
        }
        finally {
            // The finally block recycles the array on both return paths.
            typedArray.recycle();
        }
    }

    public static int getDisabledColor(Context context, int n) {
        TypedValue typedValue;
        ColorStateList colorStateList = ThemeColors.getThemeColorStateList(context, n);
        if (colorStateList != null && colorStateList.isStateful()) {
            return colorStateList.getColorForState(stateDisabled, colorStateList.getDefaultColor());
        }
        ThreadLocal threadLocal = typedValueCache;
        TypedValue typedValue2 = (TypedValue)threadLocal.get();
        if (typedValue2 == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        } else {
            typedValue = typedValue2;
        }
        // The resolved float scales the colour's alpha. For example, a colour with alpha 255 and a
        // factor of 0.5 gives round(127.5) = 128.
        context.getTheme().resolveAttribute(16842803, typedValue, true);
        float f = typedValue.getFloat();
        n = ThemeColors.getThemeColor(context, n);
        return ColorUtils.withAlpha((int)n, (int)Math.round((float)((float)Color.alpha((int)n) * f)));
    }

    public static int getThemeColor(Context context, int n) {
        int[] arrn = scratchAttrs;
        arrn[0] = n;
        TypedArray typedArray = context.obtainStyledAttributes(null, arrn);
        try {
            n = typedArray.getColor(0, 0);
            return n;
        }
        finally {
            typedArray.recycle();
        }
    }

    public static ColorStateList getThemeColorStateList(Context context, int n) {
        int[] arrn = scratchAttrs;
        arrn[0] = n;
        TypedArray typedArray = context.obtainStyledAttributes(null, arrn);
        try {
            ColorStateList colorStateList;
            // A resource-backed colour list takes priority. Otherwise getColorStateList(0)
            // converts a plain colour value, and returns null when the attribute is absent.
            if (typedArray.hasValue(0) && (n = typedArray.getResourceId(0, 0)) != 0 && (colorStateList = ContextColors.getColorStateList(context, n)) != null) {
                return colorStateList;
            }
            colorStateList = typedArray.getColorStateList(0);
            return colorStateList;
        }
        finally {
            typedArray.recycle();
        }
    }
}

/*
 * Radio button with Material styling. The constructor reads a tint, a ripple color and a
 * theme-colors flag from styled attributes. If the flag is set and no tint was given, attaching to
 * a window installs a tint list built once from the theme's activated, on-surface and surface
 * colors.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import welsafen.VestaGP.R;

public final class MaterialRadioButton extends BaseRadioButton {
    /**
     * Rows line up by index with the colors array in getMaterialThemeColorsTintList: enabled
     * checked, enabled unchecked, disabled checked and disabled unchecked.
     */
    public static final int[][] STATE_SETS = {
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };
    public boolean useMaterialThemeColors;
    /**
     * Cached theme tint, built on the first request and reused after that.
     */
    public ColorStateList themeTintList;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(AppFacade.wrapContext(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);


        Context context2 = getContext();
        // Index 0 is the button tint, 1 the ripple color and 2 the theme-colors flag. The array is
        // recycled below, so it must not be read afterwards.
        TypedArray attributes = CoroutineUtils.obtainAttributes(context2, attrs, RadialStyleable.RADIO_BUTTON, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton, new int[0]);
        if (attributes.hasValue(0)) {
            setButtonTintList(CoroutineLauncher.getColorStateList(context2, attributes, 0));
        }
        if (attributes.hasValue(1)) {
            setRippleColor(CoroutineLauncher.getColorStateList(context2, attributes, 1));
        }
        useMaterialThemeColors = attributes.getBoolean(2, false);
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Theme colors are resolved only on the first call, so while the cache is set a later
        // theme change is not picked up.
        if (themeTintList == null) {
            int activatedRaw = CoroutineUtils.getThemeColor(this, R.attr.colorControlActivated);
            int colorControlActivated = DialogUtils.adjustColor(getContext(), activatedRaw);
            int onSurfaceRaw = CoroutineUtils.getThemeColor(this, R.attr.colorOnSurface);
            int colorOnSurface = DialogUtils.adjustColor(getContext(), onSurfaceRaw);
            int surfaceRaw = CoroutineUtils.getThemeColor(this, R.attr.colorSurface);
            int colorSurface = DialogUtils.adjustColor(getContext(), surfaceRaw);

            int[] colors = new int[4];

            // Enabled and checked uses the activated color at factor 1.0, enabled and unchecked
            // uses on-surface at 0.54, and both disabled states use on-surface at 0.38, each
            // passed to blend with the surface color.
            colors[0] = DialogUtils.blend(1.0f, colorSurface, colorControlActivated);
            colors[1] = DialogUtils.blend(0.54f, colorSurface, colorOnSurface);
            colors[2] = DialogUtils.blend(0.38f, colorSurface, colorOnSurface);
            colors[3] = DialogUtils.blend(0.38f, colorSurface, colorOnSurface);

            themeTintList = new ColorStateList(STATE_SETS, colors);
        }
        return themeTintList;
    }

    private void setRippleColor(ColorStateList colorStateList) {
        if (colorStateList == null) {
            return;
        }

        Drawable background = getBackground();
        // Unwraps one wrapper level so that a ripple inside a DrawableWrapper still gets the
        // color; other backgrounds are left alone.
        if (background instanceof DrawableWrapper) {
            background = ((DrawableWrapper) background).getDrawable();
        }

        if (background instanceof RippleDrawable) {
            ((RippleDrawable) background).setColor(colorStateList);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An explicit button tint wins over the theme colors.
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {

        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            setButtonTintList(null);
        }

    }
}

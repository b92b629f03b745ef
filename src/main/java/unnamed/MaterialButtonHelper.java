/*
 * Builds and updates a MaterialButton's background as a RippleDrawable over an inset two-layer
 * stack. The lower ShapeDrawable carries only a stroke in the surface color or transparent, the
 * upper one has the fill tint and the real stroke, and a separate white drawable serves as the
 * ripple mask. Callers set the style fields; updateBackground rebuilds everything from them, while
 * updateMaskShape and updateColors edit the existing layers found through getContentLayer.
 * getContentLayer returns null until updateBackground has run, so the other two update methods
 * change nothing before then.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.focus.FocusRingDrawable;

import java.lang.ref.WeakReference;

import welsafen.VestaGP.R;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    public ShapeDrawable maskDrawable;
    public ShapeAppearanceModel shapeAppearanceModel;
    /**
     * Current inset of the background on each side, in pixels; setInsets uses the old values to
     * shift padding by the difference.
     */
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public boolean isToggleable;
    public boolean useRippleDrawable;
    public boolean hasBorder;
    public int cornerRadius;
    public int rippleElevation;
    public int strokeWidth;
    /**
     * When true, setInsets changes padding without rebuilding the background.
     */
    public boolean skipDrawableUpdate = false;
    /**
     * Chooses the lower layer's stroke color: the themed colorSurface when true, transparent 0
     * when false.
     */
    public boolean useSurfaceColor = false;
    public ColorStateList rippleColor, strokeColor, tintList;
    public PorterDuff.Mode tintMode;
    public SpringMotion shapeAppearance;
    public RippleDrawable rippleDrawable;
    public ReflectiveInstanceFactory strokeDrawable;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.isToggleable = false;
        this.useRippleDrawable = true;
        this.button = materialButton;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * Walks RippleDrawable, then layer 0 (the InsetDrawable), then its LayerDrawable. false picks
     * index 1, the upper fill layer; true picks index 0, the lower surface-stroke layer.
     */
    public final ShapeDrawable getContentLayer(boolean z) {
        LayerDrawable layerDrawable2 = this.rippleDrawable;
        if (layerDrawable2 != null && layerDrawable2.getNumberOfLayers() > 0) {
            return (ShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!z ? 1 : 0);
        }
        return null;
    }

    /**
     * Padding moves by the change in each inset, so content keeps its distance from the
     * background. For example, with top padding 20, an old insetTop of 6 and a new insetTop of 10,
     * the new top padding is 24.
     */
    public final void setInsets(int left, int top, int right, int bottom) {
        MaterialButton materialButton = this.button;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        int oldLeft = this.insetLeft;
        int oldTop = this.insetTop;
        int oldRight = this.insetRight;
        int oldBottom = this.insetBottom;
        this.insetLeft = left;
        this.insetTop = top;
        this.insetRight = right;
        this.insetBottom = bottom;
        if (!this.skipDrawableUpdate) {
            updateBackground();
        }
        materialButton.setPaddingRelative(paddingStart + left - oldLeft, paddingTop + top - oldTop, paddingEnd + right - oldRight, paddingBottom + bottom - oldBottom);
    }

    public final void updateBackground() {
        // Upper layer: it gets the shape, the optional spring motion and instance factory, then
        // the tint list and mode, and the real stroke.
        ShapeDrawable shapeDrawable = new ShapeDrawable(this.shapeAppearanceModel);
        SpringMotion motion = this.shapeAppearance;
        if (motion != null) {
            shapeDrawable.setSpringMotion(motion);
        }
        ReflectiveInstanceFactory instanceFactory = this.strokeDrawable;
        if (instanceFactory != null) {
            shapeDrawable.instanceFactory = instanceFactory;
        }
        MaterialButton materialButton = this.button;
        shapeDrawable.initialize(materialButton.getContext());
        shapeDrawable.setTintList(this.tintList);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            shapeDrawable.setTintMode(mode);
        }
        shapeDrawable.setStrokeWidth(this.strokeWidth);
        shapeDrawable.setStrokeColor(this.strokeColor);
        // Lower layer: transparent fill (tint 0), with the same stroke width in the surface color
        // or in transparent.
        ShapeDrawable shapeDrawable2 = new ShapeDrawable(this.shapeAppearanceModel);
        SpringMotion motion2 = this.shapeAppearance;
        if (motion2 != null) {
            shapeDrawable2.setSpringMotion(motion2);
        }
        shapeDrawable2.setTint(0);
        int surfaceColor = this.useSurfaceColor ? DialogUtils.resolveThemedColor(materialButton.getContext(), ThemeColors.getColor(materialButton, R.attr.colorSurface)) : 0;
        shapeDrawable2.setStrokeWidth(this.strokeWidth);
        shapeDrawable2.setStrokeColor(ColorStateList.valueOf(surfaceColor));
        ShapeDrawable shapeDrawable3 = new ShapeDrawable(this.shapeAppearanceModel);
        this.maskDrawable = shapeDrawable3;
        SpringMotion motion3 = this.shapeAppearance;
        if (motion3 != null) {
            shapeDrawable3.setSpringMotion(motion3);
        }
        // The mask is tinted -1, all bits set, which is opaque white, so the ripple is clipped to
        // the mask's shape.
        this.maskDrawable.setTint(-1);
        ColorStateList rippleColors = LifecycleScopes.sanitizeRippleColor(this.rippleColor);
        // The lower layer comes first in the array, so it is drawn beneath the fill; the insets
        // shrink both layers inside the button bounds.
        InsetDrawable insetDrawable = new InsetDrawable(new LayerDrawable(new Drawable[]{shapeDrawable2, shapeDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        ShapeDrawable shapeDrawable4 = this.maskDrawable;
        Drawable rippleDrawable = new RippleDrawable(rippleColors, insetDrawable, shapeDrawable4);
        this.rippleDrawable = (RippleDrawable) rippleDrawable;
        FocusRingDrawable.f(materialButton.getContext(), rippleDrawable, null);
        materialButton.setInternalBackground(this.rippleDrawable);
        ShapeDrawable contentLayer = getContentLayer(false);
        if (contentLayer != null) {
            // The new fill layer takes the stored elevation and the button's current drawable
            // state at once, instead of waiting for the next state change.
            contentLayer.setElevation(this.rippleElevation);
            contentLayer.setState(materialButton.getDrawableState());
        }
        FocusRingDrawable focusRing = FocusRingDrawable.c(materialButton.getBackground());
        if (focusRing != null) {
            focusRing.i = new WeakReference<>(contentLayer);
        }
    }

    /**
     * Pushes the current shapeAppearanceModel and spring motion into both existing layers and into
     * the mask layer, without rebuilding anything.
     */
    public final void updateMaskShape() {
        Drawable findDrawableByLayerId;
        ShapeDrawable contentLayer = getContentLayer(false);
        if (contentLayer != null) {
            contentLayer.setShapeModel(this.shapeAppearanceModel);
            SpringMotion motion = this.shapeAppearance;
            if (motion != null) {
                contentLayer.setSpringMotion(motion);
            }
        }
        ShapeDrawable contentLayer2 = getContentLayer(true);
        if (contentLayer2 != null) {
            contentLayer2.setShapeModel(this.shapeAppearanceModel);
            SpringMotion motion2 = this.shapeAppearance;
            if (motion2 != null) {
                contentLayer2.setSpringMotion(motion2);
            }
        }
        LayerDrawable layerDrawable = this.rippleDrawable;
        MaskDrawable maskDrawable = null;
        // The mask is looked up by its layer id and used only if it is a MaskDrawable.
        if (layerDrawable != null && (findDrawableByLayerId = layerDrawable.findDrawableByLayerId(16908334)) instanceof MaskDrawable) {
            maskDrawable = (MaskDrawable) findDrawableByLayerId;
        }
        if (maskDrawable != null) {
            boolean isShapeDrawable = maskDrawable instanceof ShapeDrawable;
            ShapeAppearanceModel shapeAppearanceModel = this.shapeAppearanceModel;
            // A ShapeDrawable mask takes the full model and motion; any other MaskDrawable gets
            // only the model's default shape.
            if (isShapeDrawable) {
                ShapeDrawable shapeDrawable = (ShapeDrawable) maskDrawable;
                shapeDrawable.setShapeModel(shapeAppearanceModel);
                SpringMotion motion3 = this.shapeAppearance;
                if (motion3 != null) {
                    shapeDrawable.setSpringMotion(motion3);
                    return;
                }
                return;
            }
            maskDrawable.setShapeAppearanceModel(shapeAppearanceModel.getDefaultShape());
        }
    }

    /**
     * Reapplies the stroke width and colors to the existing layers. The lower layer is updated
     * only when the upper layer is also present.
     */
    public final void updateColors() {
        int surfaceColor;
        ShapeDrawable contentLayer = getContentLayer(false);
        ShapeDrawable contentLayer2 = getContentLayer(true);
        if (contentLayer != null) {
            contentLayer.setStrokeWidth(this.strokeWidth);
            contentLayer.setStrokeColor(this.strokeColor);
            if (contentLayer2 != null) {
                float width = this.strokeWidth;
                if (this.useSurfaceColor) {
                    MaterialButton materialButton = this.button;
                    surfaceColor = DialogUtils.resolveThemedColor(materialButton.getContext(), ThemeColors.getColor(materialButton, R.attr.colorSurface));
                } else {
                    surfaceColor = 0;
                }
                contentLayer2.setStrokeWidth(width);
                contentLayer2.setStrokeColor(ColorStateList.valueOf(surfaceColor));
            }
        }
    }
}

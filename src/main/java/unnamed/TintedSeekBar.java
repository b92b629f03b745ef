/*
 * SeekBar that hands tick-mark drawing to TintedSeekBarHelper. The constructor runs a theme
 * attribute check, builds the helper and loads its attributes with seekBarStyle as the default
 * style. The drawable-state hooks forward changes to the tick mark, and onDraw paints the ticks
 * after the bar itself.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import welsafen.VestaGP.R;

public final class TintedSeekBar extends SeekBar {
    public final TintedSeekBarHelper tintHelper;

    public TintedSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.seekBarStyle);
        ThemeColors.checkAttributes(getContext(), this);
        TintedSeekBarHelper tintedSeekBarHelper = new TintedSeekBarHelper(this);
        this.tintHelper = tintedSeekBarHelper;
        // The helper is stored before its attributes are loaded, so the field is never null once
        // construction finishes.
        tintedSeekBarHelper.loadFromAttributes(attributeSet, R.attr.seekBarStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        TintedSeekBarHelper tintedSeekBarHelper = this.tintHelper;
        View seekBar = tintedSeekBarHelper.seekBar;
        Drawable drawable = tintedSeekBarHelper.tickMark;
        // setState returns true only when the drawable's appearance changed, so a redraw is
        // requested only then.
        if (drawable != null && drawable.isStateful() && drawable.setState(seekBar.getDrawableState())) {
            seekBar.invalidateDrawable(drawable);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.tintHelper.tickMark;
        if (drawable != null) {
            // Skips any state transition animation on the tick mark, in step with the bar's own
            // drawables.
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Tick marks are drawn after the base drawing, so they appear on top of it.
        this.tintHelper.drawTickMarks(canvas);
    }
}

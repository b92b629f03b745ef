/*
 * Supplies a chip view's outline. When the chip holds a ChipBackgroundDrawable, that drawable
 * fills in the outline; otherwise the outline is made fully transparent.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {

    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        ChipBackgroundDrawable drawable = chip.f;
        if(drawable != null) {
            drawable.getOutline(outline);
            return;
        } else {
            outline.setAlpha(0.0F);
            return;
        }
    }
}

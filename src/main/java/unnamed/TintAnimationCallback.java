/*
 * Keeps an animated drawable tinted from its owner's checkbox state. On start it applies the
 * single color for the current state; on end it restores the whole ColorStateList, so later state
 * changes recolor the drawable again. Both callbacks do nothing when no tint list is set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

/** @noinspection ALL*/
public final class TintAnimationCallback extends Animatable2.AnimationCallback {
    public final ColorStateListHolder owner;

    public TintAnimationCallback(ColorStateListHolder colorStateListHolder) {
        this.owner = colorStateListHolder;
    }


    @Override
    public final void onAnimationEnd(Drawable drawable) {
        ColorStateList colorStateList = owner.state.p;
        if (colorStateList != null) {
            drawable.setTintList(colorStateList);
        }
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        com.google.android.material.checkbox.b checkBox = owner.state;
        ColorStateList colorStateList = checkBox.p;
        if (colorStateList != null) {
            // Uses the color matching state array t, falling back to the list's default color when
            // no state matches.
            drawable.setTint(colorStateList.getColorForState(checkBox.t, colorStateList.getDefaultColor()));
        }
    }
}

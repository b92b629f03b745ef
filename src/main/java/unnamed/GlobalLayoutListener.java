/*
 * Runs on each global layout pass of one view, with the action chosen by a type code fixed at
 * construction. Type 0 invalidates a Slider. Every other type reads Main_menu_2024.INITIAL_STATE,
 * the window's visible display frame and the view height.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.slider.Slider;

import welsafen.VestaGP.Main_menu_2024;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final byte type;
    public final View view;

    public GlobalLayoutListener(View view, byte type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        switch (this.type) {
            // Type 0 needs the view to be a Slider; any other view makes this cast throw
            // ClassCastException.
            case 0:
                // Material 1.12 BaseSlider re-places its labels here (private updateLabels());
                // 1.9.0 re-places them when the slider draws.
                ((Slider) view).invalidate();
                return;
            // Any non-zero type, negative values included, takes this branch.
            default:
                int state = Main_menu_2024.INITIAL_STATE;
                view.getWindowVisibleDisplayFrame(new Rect());
                view.getHeight();
                return;
        }
    }
}

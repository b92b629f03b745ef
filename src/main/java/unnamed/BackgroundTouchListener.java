/*
 * Highlights a frame layout while it is pressed and opens a submenu on the press itself, not on
 * release. Mode 0 opens the submenu named by an empty string and every other mode opens "Package".
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import welsafen.VestaGP.Main_Interactive;
import welsafen.VestaGP.R;

public final class BackgroundTouchListener implements View.OnTouchListener {
    public final byte mode;
    public final FrameLayout layout;
    public final Main_Interactive screen;

    public BackgroundTouchListener(FrameLayout targetLayout, Main_Interactive interactive, byte mode) {
        this.mode = mode;
        this.layout = targetLayout;
        this.screen = interactive;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                int i = Main_Interactive.DEFAULT_LAYOUT_MODE;
                // Action 0 is MotionEvent.ACTION_DOWN. Every other action except move, including up
                // and cancel, clears the background.
                if (event.getAction() == 0) {
                    layout.setBackgroundResource(R.drawable.back_white_interactive);
                    AppFacade.helper.getClass();
                    // The menu opens on ACTION_DOWN, so it appears even if the gesture later
                    // slides away or is cancelled.
                    VestaHelpers.openMenuSubmenu(screen, "");
                } else if (event.getAction() != MotionEvent.ACTION_MOVE) {
                    // Resource id 0 removes the background, undoing the highlight.
                    layout.setBackgroundResource(0);
                }
                // Returning true for the down event keeps this view receiving the rest of the
                // gesture, which the clearing branch relies on.
                return true;
            default:
                int i2 = Main_Interactive.DEFAULT_LAYOUT_MODE;
                if (event.getAction() == 0) {
                    layout.setBackgroundResource(R.drawable.back_white_interactive);
                    AppFacade.helper.getClass();
                    VestaHelpers.openMenuSubmenu(screen, "Package");
                } else if (event.getAction() != MotionEvent.ACTION_MOVE) {
                    layout.setBackgroundResource(0);
                }
                return true;
        }
    }
}

/*
 * On touch-down it turns the button red and hides the overlay through
 * AppFacade.helper.hideOverlayAnimated; every other action turns it green. It always returns true,
 * so all events are consumed here.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import welsafen.VestaGP.R;

public final class OverlayTouchListener implements View.OnTouchListener {

    public final Button button;
    public final WindowManager windowManager;
    public final FrameLayout overlay;

    public OverlayTouchListener(Button button, WindowManager windowManager, FrameLayout overlay) {
        this.button = button;
        this.windowManager = windowManager;
        this.overlay = overlay;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // A null event throws at once rather than being treated as an unknown action.
        if (event == null) throw new NullPointerException();
        // Action 0 is MotionEvent.ACTION_DOWN, so the overlay is hidden only once per gesture.
        if (event.getAction() == 0) {
            this.button.setBackgroundResource(R.drawable.tile_3d_background_red);
            AppFacade.helper.hideOverlayAnimated(this.windowManager, this.overlay);
        } else {
            this.button.setBackgroundResource(com.miririx.R.drawable.tile_3d_background_green);
        }
        return true;
    }
}

package unnamed;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import welsafen.VestaGP.Main_district_9;
import welsafen.VestaGP.Main_district_9_PiP;
import welsafen.VestaGP.R;

/**
 * Menu buttons of the District 9 screens (the PiP one and the older one): the button turns red while pressed and its menu opens on
 * the press, mode 0 (app_main_menu) the settings hub, any other mode (app_i) its "Package" page.
 * Every event of the gesture is consumed.
 */
public final class AppMenuTouchListener implements View.OnTouchListener {
    public final byte mode;
    public final ImageButton button;
    public final Activity activity;

    public AppMenuTouchListener(ImageButton button, Main_district_9_PiP activity, byte mode) {
        this.mode = mode;
        this.button = button;
        this.activity = activity;
    }

    public AppMenuTouchListener(ImageButton button, Main_district_9 activity, byte mode) {
        this.mode = mode;
        this.button = button;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Action 0 is ACTION_DOWN; every other action clears the highlight.
        if (event.getAction() == 0) {
            button.setBackgroundResource(R.drawable.back_red_ya_8);
            VestaHelpers.openMenuSubmenu(activity, mode == 0 ? "" : "Package");
        } else {
            button.setBackgroundResource(0);
        }
        return true;
    }
}

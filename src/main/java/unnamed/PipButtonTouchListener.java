/*
 * Gives two views in the multi-PiP activity press feedback, chosen by mode. On ACTION_DOWN (0) the
 * view is highlighted and an action fires, and any other action restores the idle background.
 * Returning true consumes every event, so the view's own touch handling never runs.
 */
package unnamed;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.miririx.R;

import welsafen.VestaGP.Main_MultiPip_24;

public final class PipButtonTouchListener implements View.OnTouchListener {
    public final byte mode;
    public final Main_MultiPip_24 pipActivity;

    public PipButtonTouchListener(Main_MultiPip_24 pipActivity, byte mode) {
        this.mode = mode;
        this.pipActivity = pipActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0: {
                // The getClass() calls only throw early when the event or the view field is null.
                event.getClass();
                if (event.getAction() == 0) {
                    pipActivity.Button1.getClass();
                    pipActivity.Button1.setBackgroundResource(R.drawable.back_red_ya_8);
                    AppFacade.helper.getClass();
                    VestaHelpers.openMenuSubmenu(pipActivity, "");
                } else {
                    pipActivity.Button1.getClass();
                    pipActivity.Button1.setBackgroundResource(welsafen.VestaGP.R.drawable.back_white_toast);
                }
                return true;
            }
            default: {
                event.getClass();
                if (event.getAction() == 0) {
                    pipActivity.warningText2.getClass();
                    pipActivity.warningText2.setBackgroundResource(welsafen.VestaGP.R.drawable.back_red_ya);
                    // Any mode other than 0 opens the system home-app settings screen on press.
                    pipActivity.startActivity(new Intent("android.settings.HOME_SETTINGS"));
                } else {
                    pipActivity.warningText2.getClass();
                    pipActivity.warningText2.setBackgroundResource(welsafen.VestaGP.R.drawable.back_blue_ya);
                }
                return true;
            }
        }
    }
}

/*
 * Drives the picture-in-picture screen's touch buttons: on press each one is highlighted and fires
 * its command, either a MEDIA_ACTION broadcast whose type extra names the media command or the
 * home settings screen, and on any other touch action its highlight is changed back. The action
 * byte, fixed at construction, picks which activity view and command apply.
 */
package unnamed;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import welsafen.VestaGP.Main_district_9_PiP;
import welsafen.VestaGP.R;

public final class PipTouchListener implements View.OnTouchListener {
    public final byte action;
    public final Main_district_9_PiP activity;

    public PipTouchListener(Main_district_9_PiP activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    // Action 0 is MotionEvent.ACTION_DOWN
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Code 0 is the forward button (type 1), code 1 the play button (type 0), code 2 the
        // second warning line (home settings) and any other code the back button (type 2).
        switch (this.action) {
            case (byte) 0: {
                View button = this.activity.musicForwardButton;
                // Every non-press event, including moves and release, clears the highlight, so the
                // red background shows only until the next event after the press.
                if (event.getAction() == 0) {
                    button.setBackgroundResource(R.drawable.back_red_ya_2);
                    Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                    intent.putExtra("type", 1);
                    this.activity.sendBroadcast(intent);
                } else {
                    // Resource 0 removes the background entirely.
                    button.setBackgroundResource(0);
                }
                // Returning true consumes the press; otherwise Android would not deliver the later
                // release event that clears the highlight.
                return true;
            }
            case (byte) 1: {
                View button = this.activity.musicPlayButton;
                if (event.getAction() == 0) {
                    button.setBackgroundResource(R.drawable.back_red_ya_2);
                    Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                    intent.putExtra("type", 0);
                    this.activity.sendBroadcast(intent);
                } else {
                    button.setBackgroundResource(0);
                }
                return true;
            }
            case (byte) 2: {
                View button = this.activity.warningText2;
                if (event.getAction() == 0) {
                    button.setBackgroundResource(R.drawable.back_red_ya);
                    this.activity.startActivity(new Intent("android.settings.HOME_SETTINGS"));
                } else {
                    // This one returns to a blue background rather than none, and opens the
                    // settings screen on each press.
                    button.setBackgroundResource(R.drawable.back_blue_ya);
                }
                return true;
            }
            default: {
                View button = this.activity.musicBackButton;
                if (event.getAction() == 0) {
                    button.setBackgroundResource(R.drawable.back_red_ya_2);
                    Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                    intent.putExtra("type", 2);
                    this.activity.sendBroadcast(intent);
                } else {
                    button.setBackgroundResource(0);
                }
                return true;
            }
        }
    }
}

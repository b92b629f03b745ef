/*
 * Turns touches on Main_Interactive's controls into actions that fire on the press itself rather
 * than on a click. On ACTION_DOWN, each branch highlights its view and fires its action: code 0
 * opens the home-app settings, while codes 1 and 2 and any other code send the MEDIA_ACTION
 * broadcast with type 2, 1 and 0. Every other touch action clears the highlight, so a drag that
 * produces ACTION_MOVE removes it at once.
 */
package unnamed;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import welsafen.VestaGP.Main_Interactive;
import welsafen.VestaGP.R;

public final class MediaKeyTouchListener implements View.OnTouchListener {
    public final byte actionType;
    public final Main_Interactive interactive;

    public MediaKeyTouchListener(Main_Interactive main_Interactive, byte action) {
        this.actionType = action;
        this.interactive = main_Interactive;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        byte action = this.actionType;
        Main_Interactive main_Interactive = this.interactive;
        switch (action) {
            case 0:
                int i2 = Main_Interactive.DEFAULT_LAYOUT_MODE;
                motionEvent.getClass();
                // Action 0 is MotionEvent.ACTION_DOWN; up, move and cancel all take the reset path
                // below.
                if (motionEvent.getAction() == 0) {
                    main_Interactive.getTextviewWarning2().setBackgroundResource(R.drawable.back_blue_ya);
                    main_Interactive.startActivity(new Intent("android.settings.HOME_SETTINGS"));
                    return true;
                }
                // Code 0 resets to back_red_ya, while the media keys reset to no background
                // (resource 0).
                main_Interactive.getTextviewWarning2().setBackgroundResource(R.drawable.back_red_ya);
                return true;
            case 1:
                int i3 = Main_Interactive.DEFAULT_LAYOUT_MODE;
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    main_Interactive.getImgMusicBackR().setBackgroundResource(R.drawable.back_red_ya_2);
                    Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                    // Type 2 here, type 1 and type 0 below are the same values that
                    // TripFragmentClickListener sends for its codes 9, 2 and 22.
                    intent.putExtra("type", 2);
                    main_Interactive.sendBroadcast(intent);
                    return true;
                }
                main_Interactive.getImgMusicBackR().setBackgroundResource(0);
                return true;
            case 2:
                int i4 = Main_Interactive.DEFAULT_LAYOUT_MODE;
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    main_Interactive.getImgMusicForwardR().setBackgroundResource(R.drawable.back_red_ya_2);
                    Intent intent2 = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                    intent2.putExtra("type", 1);
                    main_Interactive.sendBroadcast(intent2);
                    return true;
                }
                main_Interactive.getImgMusicForwardR().setBackgroundResource(0);
                return true;
            default:
                int i5 = Main_Interactive.DEFAULT_LAYOUT_MODE;
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    main_Interactive.getImgMusicPlayR().setBackgroundResource(R.drawable.back_red_ya_2);
                    Intent intent3 = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                    intent3.putExtra("type", 0);
                    main_Interactive.sendBroadcast(intent3);
                    return true;
                }
                main_Interactive.getImgMusicPlayR().setBackgroundResource(0);
                return true;
        }
    }
}

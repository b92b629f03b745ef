package unnamed;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import welsafen.VestaGP.Main_district_9;
import welsafen.VestaGP.R;

/**
 * Touch buttons of the older District 9 screen: 0 back (media "type" 2), 1 forward ("type" 1),
 * 2 play/pause ("type" 0), 3 the second warning line (home app settings). Each acts on the press,
 * is red while held and consumes the gesture.
 */
public final class DistrictTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Main_district_9 activity;

    public DistrictTouchListener(Main_district_9 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (kind == 3) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                view.setBackgroundResource(R.drawable.back_red_ya);
                activity.startActivity(new Intent("android.settings.HOME_SETTINGS"));
            } else {
                view.setBackgroundResource(R.drawable.back_blue_ya);
            }
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.setBackgroundResource(R.drawable.back_red_ya_2);
            Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
            intent.putExtra("type", kind == 0 ? 2 : kind == 1 ? 1 : 0);
            activity.sendBroadcast(intent);
        } else {
            view.setBackgroundResource(0);
        }
        return true;
    }
}

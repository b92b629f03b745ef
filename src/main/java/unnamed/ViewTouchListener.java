package unnamed;

import android.view.MotionEvent;
import android.view.View;

import welsafen.VestaGP.Main_district_9;

/**
 * The weather block of the older District 9 screen: the weather window opens on the press; the
 * block keeps the background style its settings gave it.
 */
public final class ViewTouchListener implements View.OnTouchListener {
    public final int kind;
    public final View target;
    public final Main_district_9 activity;

    public ViewTouchListener(int kind, View target, Main_district_9 activity) {
        this.kind = kind;
        this.target = target;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            WeatherIconHelper.showWeatherWindow(activity);
        }
        return true;
    }
}

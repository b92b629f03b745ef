/*
 * Reacts to timer broadcasts by reading the "timer_UI_main" string extra and running matching work
 * on the owning Main_district_9 activity: a flash event refreshes the UI, a weather event may swap
 * the frame's bitmap before refreshing weather, and a third event posts a DistrictRunnable with
 * code 3 to the activity's handler. Missing or unmatched extras do nothing.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import java.io.File;

import unnamed.DistrictRunnable;
import unnamed.DoorState;
import unnamed.WeatherIconHelper;

public final class Main_district_9$onResume$1 extends BroadcastReceiver {
    public static final int DEFAULT_CODE = 0;
    public final Main_district_9 activity;

    public Main_district_9$onResume$1(Main_district_9 outer) {
        this.activity = outer;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        DoorState.checkParameter(context, "context");
        DoorState.checkParameter(intent, "intent");
        String action = intent.getStringExtra("timer_UI_main");
        if (action != null) {
            // Dispatch on the timer event carried in the extra
            switch (action.hashCode()) {
                // Each case checks the hash first and then confirms with equals, so a different
                // string sharing that hash reaches the break without running anything.
                case 982230591:
                    if (action.equals("timer_UI_flash")) {
                        // Any Throwable from updateUi is caught and discarded, so onReceive still
                        // returns normally.
                        try {
                            this.activity.updateUi();
                        } catch (Throwable th) {
                        }
                        break;
                    }
                    break;
                case 1033082499:
                    if (action.equals("timer_UI_weather") ) {
                        if (this.activity.displayMode == 5) { // screen state 5 uses its own background image
                            try { // Load the background image from the "background.jpg"
                                // The helper receives the storage path joined with the file name
                                // plus MainService.lastReading, and the file it returns is what
                                // gets decoded.
                                File backgroundFile = WeatherIconHelper.getWeatherIconFile(this.activity.getBaseContext(), MainService.getStoragePath(context) + "/background.jpg", MainService.lastReading);
                                DoorState.checkNotNull(backgroundFile);
                                Bitmap iCacheBg = BitmapFactory.decodeFile(backgroundFile.getAbsolutePath());
                                // decodeFile yields null for an absent or undecodable file,
                                // leaving the frame's current bitmap in place.
                                if (iCacheBg != null) {
                                    ImageView imageView = this.activity.pipFrame;
                                    DoorState.checkNotNull(imageView);
                                    imageView.setImageBitmap(iCacheBg);
                                }
                            } catch (Throwable th2) {
                            }
                        }
                        // Runs whether or not the image load succeeded, because that failure is
                        // caught separately above.
                        try {
                            this.activity.updateWeather();
                        } catch (Throwable th3) {
                        }
                        break;
                    }
                    break;
                case 1993323954:
                    if (action.equals("\u041e\u043d\u043b\u0430\u0439\u043d\u0440\u0430\u0434\u0438\u043e")) {
                        Handler uiHandler = this.activity.handler;
                        DoorState.checkNotNull(uiHandler);
                        // Posting hands the runnable to the handler's thread instead of running it
                        // inside onReceive.
                        uiHandler.post(new DistrictRunnable(this.activity, 3));
                        break;
                    }
                    break;
            }
        }
    }
}

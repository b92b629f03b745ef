/*
 * Handles UI broadcasts for the Main_district_9_PiP screen, reading the command from the
 * "timer_UI_main" extra without checking the action. The weather tick can swap the frame image for
 * a weather icon file and then refreshes the weather view. The flash tick redraws the display, and
 * the "Онлайнрадио" command shows the radio app's notification icon with a fixed title. Each step
 * has its own catch, so a failure leaves the screen as it was.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import unnamed.WeatherIconHelper;
import unnamed.SpeedCameraHelper;

public final class Main_district_9_PiP$onResume$2 extends BroadcastReceiver {
    public final Main_district_9_PiP pip;

    public Main_district_9_PiP$onResume$2(Main_district_9_PiP district_9_PiP) {
        this.pip = district_9_PiP;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String stringExtra = intent.getStringExtra("timer_UI_main");
        if (stringExtra != null) {
            switch (stringExtra) {
                case "recreate":
                    break;
                case "timer_UI_weather":
                    // Only display mode 5 shows the weather icon in the frame; other modes go
                    // straight to updateWeatherView.
                    if (pip.displayMode == 5) {
                        try {
                            Main_district_9_PiP district_9_PiP = pip;
                            Context applicationContext = district_9_PiP.getApplicationContext();
                            // Each getClass() throws NullPointerException on a null value, and the
                            // catch below absorbs it, so the previous frame image stays in place.
                            MainService.lock.getClass();
                            StringBuffer storagePath = SpeedCameraHelper.getStoragePath(context);
                            String string = context.getString(R.string.setting619);
                            String lastReading = MainService.lastReading;
                            lastReading.getClass();
                            // The icon file is looked up under the storage path joined with the
                            // setting619 string and keyed by MainService.lastReading.
                            File weatherIconFile = WeatherIconHelper.getWeatherIconFile(applicationContext, storagePath + string, lastReading);
                            weatherIconFile.getClass();
                            Bitmap decodeFile = BitmapFactory.decodeFile(weatherIconFile.getAbsolutePath());
                            // decodeFile returns null when the file is missing or cannot be
                            // decoded as an image; in that case the old bitmap is kept.
                            if (decodeFile != null) {
                                ImageView imageView = district_9_PiP.pipFrameImage;
                                imageView.getClass();
                                imageView.setImageBitmap(decodeFile);
                            }
                        } catch (Throwable unused) {
                        }
                    }
                    // A separate try, so the weather view still refreshes when loading the icon
                    // failed.
                    try {
                        pip.updateWeatherView();
                    } catch (Throwable unused3) {
                    }
                    break;
                case "timer_UI_flash":
                    try {
                        pip.updateDisplay();
                        return;
                    } catch (Throwable unused2) {
                    }
                    break;
                case "Онлайнрадио":
                    try {
                        ImageView radioIcon = pip.musicIcon;
                        radioIcon.getClass();
                        // The id in MediaNotificationService.notificationIcon is resolved against
                        // that package's resources. A missing package or a null id lands in the
                        // catch.
                        Resources resourcesForApplication = pip.getPackageManager().getResourcesForApplication("com.radio.helloworld");
                        Integer num = MediaNotificationService.notificationIcon;
                        num.getClass();
                        radioIcon.setImageDrawable(resourcesForApplication.getDrawable(num.intValue(), null));
                    } catch (Throwable unused4) {
                        // Fall back to the built-in radio icon
                        ImageView radioIcon = pip.musicIcon;
                        radioIcon.getClass();
                        radioIcon.setImageResource(R.drawable.radioonline);
                    }
                    // Set after the try/catch, so the title appears whichever icon was chosen.
                    TextView radioTitle = pip.musicText;
                    radioTitle.getClass();
                    radioTitle.setText("Просто радио");
                    break;
                default:
                    break;
            }
        }
    }
}

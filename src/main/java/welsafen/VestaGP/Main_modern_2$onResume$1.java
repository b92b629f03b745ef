/*
 * Receives UI timer broadcasts for a ModernMainFragment and maps each "timer_UI_main" command to a
 * view update. The main tick shows a stepped setting value. The turn tick runs a small state
 * machine that slides the left and right indicator images in and out. The door, flash, weather and
 * light ticks call the fragment's update methods, and other commands release the map or show the
 * online radio's icon and title. The fragment's spareFlag and reserveFlag record whether each
 * indicator image is currently shown.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.TimeConverter;
import unnamed.Intrinsics;
import unnamed.Setting;
import unnamed.ModernMainFragment;
import unnamed.CalculationMode;

public final class Main_modern_2$onResume$1 extends BroadcastReceiver {
    /**
     * Fragment whose views and indicator flags are read and changed on each broadcast.
     */
    public final ModernMainFragment modern;

    public Main_modern_2$onResume$1(ModernMainFragment modernMainFragment) {
        this.modern = modernMainFragment;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Resources resourcesForApplication;
        Context hostContext;
        // Intents with any other action, or without the extra, are ignored.
        if (Intrinsics.areEqual(intent.getAction(), "timer_UI_main")) {
            String stringExtra = intent.getStringExtra("timer_UI_main");
            if (stringExtra != null) {
                ImageView imageView;
                TextView textView;
                switch (stringExtra) {
                    case "timer_UI_main":
                        textView = modern.rpmText;
                        textView.getClass();
                        // Round the value down to a multiple of the configured step
                        textView.setText(String.valueOf(TimeConverter.roundToInt(((Setting) VestaXR.weatherItems.get(14)).value / MainService.speedLimitValue) * MainService.speedLimitValue));
                        return;
                    case "timer_UI_turn":
                        // Shared static counter, incremented on every turn tick before the
                        // indicator checks.
                        MainService.maxRetryCount++;
                        ModernMainFragment modernMainFragment = modern;
                        // Setting 28 drives the right image. spareFlag lets the animation start
                        // only on an off-to-on change, so repeated ticks while the setting stays
                        // on do not restart it.
                        if (((Setting) VestaXR.weatherItems.get(28)).isOn()) {
                            if (!modernMainFragment.spareFlag) {
                                imageView = modernMainFragment.rightImage;
                                imageView.getClass();
                                imageView.startAnimation(modernMainFragment.rightSlideAnimation);
                                imageView = modernMainFragment.rightImage;
                                imageView.getClass();
                                imageView.setVisibility(View.VISIBLE);
                                modernMainFragment.spareFlag = true;
                            }
                        } else if (modernMainFragment.spareFlag) {
                            imageView = modernMainFragment.rightImage;
                            imageView.getClass();
                            imageView.setVisibility(View.INVISIBLE);
                            imageView = modernMainFragment.rightImage;
                            imageView.getClass();
                            imageView.clearAnimation();
                            modernMainFragment.spareFlag = false;
                        }
                        ModernMainFragment modernMainFragment2 = modern;
                        // The left image follows the same pattern with setting 27,
                        // leftSlideAnimation and reserveFlag. The break below leaves the switch
                        // with nothing more to run, the same as returning.
                        if (((Setting) VestaXR.weatherItems.get(27)).isOn()) {
                            if (!modernMainFragment2.reserveFlag) {
                                imageView = modernMainFragment2.leftImage;
                                imageView.getClass();
                                imageView.startAnimation(modernMainFragment2.leftSlideAnimation);
                                imageView = modernMainFragment2.leftImage;
                                imageView.getClass();
                                imageView.setVisibility(View.VISIBLE);
                                modernMainFragment2.reserveFlag = true;
                                return;
                            } else break;
                        } else if (modernMainFragment2.reserveFlag) {
                            imageView = modernMainFragment2.leftImage;
                            imageView.getClass();
                            imageView.setVisibility(View.INVISIBLE);
                            imageView = modernMainFragment2.leftImage;
                            imageView.getClass();
                            imageView.clearAnimation();
                            modernMainFragment2.reserveFlag = false;
                            return;
                        }
                        return;
                    case "timer_UI_doors":
                        // The flag is raised before updateDoors runs, so readers of
                        // CalculationMode.doorsChanged see the change even if updateDoors throws.
                        CalculationMode.doorsChanged = true;
                        modern.updateDoors();
                        return;
                    case "timer_UI_flash":
                        modern.updateValues();
                        return;
                    case "timer_UI_weather":
                        modern.updateWeather();
                        return;
                    case "timer_UI_light":
                        modern.updateLights();
                        return;
                    case "MapKitFactory.getInstance().onStop":
                        // A command named after the map's onStop call; here it only forwards to
                        // releaseMap.
                        modern.releaseMap();
                        return;
                    // NameNotFoundException is caught on its own, so a missing radio app falls
                    // back to R.drawable.radioonline. Other failures, such as a null activity
                    // or icon id, fall back to R.drawable.radioonline.
                    case "Онлайнрадио":
                        try {
                            imageView = modern.musicIcon;
                            imageView.getClass();
                            // The fragment's activity supplies the PackageManager; a null activity
                            // throws here and lands in the Throwable catch.
                            hostContext = modern.activity;
                            hostContext.getClass();
                            resourcesForApplication = hostContext.getPackageManager().getResourcesForApplication("com.radio.helloworld");
                            Integer num = MediaNotificationService.notificationIcon;
                            num.getClass();
                            imageView.setImageDrawable(resourcesForApplication.getDrawable(num.intValue(), null));
                        } catch (PackageManager.NameNotFoundException unused) {
                            imageView = modern.musicIcon;
                            imageView.getClass();
                            imageView.setImageResource(R.drawable.radioonline);
                        } catch (Throwable unused2) {
                            imageView = modern.musicIcon;
                            imageView.getClass();
                            imageView.setImageResource(R.drawable.radioonline);
                        }
                        // The title is set after either icon branch, so it appears whether or not
                        // the radio app's icon could be loaded.
                        textView = modern.musicText;
                        textView.getClass();
                        textView.setText("Просто радио");
                        return;
                    default:
                        return;
                }
            }
        }
    }
}

/*
 * Routes touch events for several unrelated controls through one listener: kind picks the branch,
 * and target and extra hold the two objects that branch casts and uses. Cases 0 to 8 treat action
 * 0 (ACTION_DOWN) as the press: they switch the control to a highlighted drawable and run the
 * action, and any other action puts the normal drawable back. Those cases return true, so the
 * event is consumed; case 1 instead returns whatever the delegate decides. Any other kind value
 * drags a floating overlay window, keeping the drag state in the WeatherFloat instance. target and
 * extra must have the types the kind's branch casts to, or the first touch throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miririx.OtherFunctionPack;
import com.miririx.R;

import welsafen.VestaGP.Activity_battery;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_district_9_PiP;
import welsafen.VestaGP.Package_manager;
import welsafen.VestaGP.WeatherFloat;

public final class ButtonTouchHandler implements View.OnTouchListener {
    /**
     * The object the branch acts on; its class depends on kind (a button, frame, activity or
     * overlay service).
     */
    public final Object target;
    /**
     * The second object a branch needs: an owning activity or fragment, a screen-name string for
     * kind 3, or the overlay view for the drag branch.
     */
    public final Object extra;
    /**
     * Cases 0 to 8 have their own branches; any other value takes the overlay-drag branch.
     */
    public final byte kind;

    public ButtonTouchHandler(Object target, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0: {
                FloatingActionButton floatingActionButton = (FloatingActionButton) this.target;
                Activity_battery activity_battery = (Activity_battery) this.extra;
                int i = Activity_battery.INITIAL_INDEX;
                motionEvent.getClass();
                // Only ACTION_DOWN runs the action, so it fires once per touch; move, up and
                // cancel only restore the normal icon.
                if (motionEvent.getAction() == 0) {
                    floatingActionButton.setImageResource(R.drawable.back_red_ya_8);
                    VestaHelpers logger = AppFacade.helper;
                    Context context = activity_battery;
                    logger.getClass();
                    VestaHelpers.logEvent(context, "");
                } else {
                    floatingActionButton.setImageResource(welsafen.VestaGP.R.drawable.back);
                }
                return true;
            }
            case 1: {
                // The whole decision is delegated, including whether the event counts as consumed.
                return PremiumSettingsFragment.onActivateTouch((PremiumSettingsFragment) this.target, (FragmentActivity) this.extra, view, motionEvent);
            }
            case 2: {
                FrameLayout frameLayout = (FrameLayout) this.target;
                Main_district_9_PiP main_district_9_PiP = (Main_district_9_PiP) this.extra;
                int i2 = Main_district_9_PiP.DEFAULT_ZERO;
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    // On press the frame is highlighted and the weather window opens; on any other
                    // action resource 0 removes the background drawable.
                    frameLayout.setBackgroundResource(welsafen.VestaGP.R.drawable.back_red_ya_2);
                    WeatherIconHelper.showWeatherWindow(main_district_9_PiP);
                } else {
                    frameLayout.setBackgroundResource(0);
                }
                return true;
            }
            case 3: {
                Package_manager package_manager = (Package_manager) this.target;
                String str = (String) this.extra;
                boolean z = Package_manager.hostInitialized;
                int action = motionEvent.getAction();
                BindingViews bindingViews = package_manager.binding;
                // Whatever the action, the binding must already be set; if it is null,
                // throwNotInitialized raises the error, and the throw null after it is never
                // reached.
                if (action != 0) {
                    if (bindingViews == null) {
                        Checks.throwNotInitialized("binding");
                        throw null;
                    }
                    ((FloatingActionButton) bindingViews.secondView).setImageResource(welsafen.VestaGP.R.drawable.back);
                    return true;
                }
                if (bindingViews == null) {
                    Checks.throwNotInitialized("binding");
                    throw null;
                }
                ((FloatingActionButton) bindingViews.secondView).setImageResource(welsafen.VestaGP.R.drawable.back_red_fab);
                // Navigation runs only on press and only with a non-null screen name. Each hash
                // match is backed by an equals check, so a colliding string drops to return true.
                // "Menu" only logs an event and the activity stays open. "MainActivity" and
                // "OtherActivity" share the tail below, and any other name does nothing.
                if (str != null) {
                    int hashCode = str.hashCode();
                    if (hashCode != -1670384097) {
                        if (hashCode == 2394495) {
                            if (str.equals("Menu")) {
                                VestaHelpers logger = AppFacade.helper;
                                Context applicationContext = package_manager.getApplicationContext();
                                applicationContext.getClass();
                                logger.getClass();
                                VestaHelpers.logEvent(applicationContext, "");
                            }
                            return true;
                        }
                        // Getting past this test takes an exact "MainActivity"; a different hash
                        // or a failed equals ends the touch here.
                        if (hashCode != 1136912392 || !str.equals("MainActivity")) {
                            return true;
                        }
                    } else if (!str.equals("OtherActivity")) {
                        return true;
                    }
                    // Shared exit for the two activity names: it logs with flags 101 and then
                    // closes this Package_manager activity.
                    VestaHelpers logger2 = AppFacade.helper;
                    logger2.getClass();
                    VestaHelpers.logWithFlags(package_manager, 101, true, true);
                    package_manager.finish();
                }
                return true;
            }
            case 4: {
                Button button = (Button) this.target;
                AboutFragment aboutFragment = (AboutFragment) this.extra;
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    // Pressed look for the tile; the normal tile background is restored on any
                    // later action.
                    button.setBackgroundResource(welsafen.VestaGP.R.drawable.tile_3d_background_red);
                    // With internet access the last service message is sent as the log. Without it, an error
                    // notification built from setting525 is shown instead.
                    if (OtherFunctionPack.наличиеДоступаИнтернет) {
                        FragmentActivity activity = aboutFragment.activity;
                        activity.getClass();
                        CoroutineUtils.sendLogInBackground(activity, MainService.lastMessage);
                    } else {
                        SpeedCameraHelper neutralDialog = MainService.lock;
                        FragmentActivity activity2 = aboutFragment.activity;
                        activity2.getClass();
                        // setting525 is formatted through the activity's resources into the error
                        // text shown when there is no internet access.
                        String str2 = Messages.formatString(aboutFragment.activity, welsafen.VestaGP.R.string.setting525, neutralDialog);
                        SpeedCameraHelper.showNotification(true, activity2, str2, welsafen.VestaGP.R.drawable.error64);
                    }
                } else {
                    button.setBackgroundResource(welsafen.VestaGP.R.drawable.tile_3d_background);
                }
                return true;
            }
            case 5: {
                Button button2 = (Button) this.target;
                DistrictSettingsFragment districtSettingsFragment = (DistrictSettingsFragment) this.extra;
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    button2.setBackgroundResource(welsafen.VestaGP.R.drawable.back_red_ya);
                    FragmentActivity fragmentActivity = districtSettingsFragment.hostActivity;
                    fragmentActivity.getClass();
                    // Clears both D9 size strings, left and right, by storing empty strings, then
                    // confirms with the success icon; the button turns blue again once the finger
                    // moves or lifts.
                    PreferenceStore.putPreference(fragmentActivity, "строка размеров v2 D9", "");
                    FragmentActivity fragmentActivity2 = districtSettingsFragment.hostActivity;
                    fragmentActivity2.getClass();
                    PreferenceStore.putPreference(fragmentActivity2, "строка размеров правая v2 D9", "");
                    SpeedCameraHelper dialogHelper2 = MainService.lock;
                    FragmentActivity fragmentActivity3 = districtSettingsFragment.hostActivity;
                    fragmentActivity3.getClass();
                    dialogHelper2.getClass();
                    SpeedCameraHelper.showNotification(true, fragmentActivity3, "Обнулено", welsafen.VestaGP.R.drawable.yes64);
                } else {
                    button2.setBackgroundResource(welsafen.VestaGP.R.drawable.back_blue_ya);
                }
                return true;
            }
            case 6: {
                Button button3 = (Button) this.target;
                DisplaySettingsFragment5 displaySettingsFragment5 = (DisplaySettingsFragment5) this.extra;
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    button3.setBackgroundResource(welsafen.VestaGP.R.drawable.back_red_ya);
                    FragmentActivity fragmentActivity4 = displaySettingsFragment5.activity;
                    fragmentActivity4.getClass();
                    // Resets two string settings: setting787 to an empty string and setting571 to
                    // ":::". After the confirmation it also clears the static
                    // MainService.reconnecting flag.
                    Formatter.saveStringResource(displaySettingsFragment5.activity, welsafen.VestaGP.R.string.setting787, fragmentActivity4, "");
                    FragmentActivity fragmentActivity5 = displaySettingsFragment5.activity;
                    fragmentActivity5.getClass();
                    Formatter.saveStringResource(displaySettingsFragment5.activity, welsafen.VestaGP.R.string.setting571, fragmentActivity5, ":::");
                    SpeedCameraHelper dialogHelper3 = MainService.lock;
                    FragmentActivity fragmentActivity6 = displaySettingsFragment5.activity;
                    fragmentActivity6.getClass();
                    dialogHelper3.getClass();
                    SpeedCameraHelper.showNotification(true, fragmentActivity6, "Обнулено", welsafen.VestaGP.R.drawable.yes64);
                    MainService.reconnecting = false;
                } else {
                    button3.setBackgroundResource(welsafen.VestaGP.R.drawable.back_blue_ya);
                }
                return true;
            }
            case 7: {
                Button button4 = (Button) this.target;
                MultipipSettingsFragment multipipSettingsFragment = (MultipipSettingsFragment) this.extra;
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    button4.setBackgroundResource(welsafen.VestaGP.R.drawable.back_red_ya);
                    FragmentActivity fragmentActivity7 = multipipSettingsFragment.activity;
                    fragmentActivity7.getClass();
                    // Same reset as the D9 case, applied to the two size-string keys of the
                    // multi-PiP layout.
                    PreferenceStore.putPreference(fragmentActivity7, "строка размеров v2 Мультипип", "");
                    FragmentActivity fragmentActivity8 = multipipSettingsFragment.activity;
                    fragmentActivity8.getClass();
                    PreferenceStore.putPreference(fragmentActivity8, "строка размеров правая v2 Мультипип", "");
                    SpeedCameraHelper dialogHelper4 = MainService.lock;
                    FragmentActivity fragmentActivity9 = multipipSettingsFragment.activity;
                    fragmentActivity9.getClass();
                    dialogHelper4.getClass();
                    SpeedCameraHelper.showNotification(true, fragmentActivity9, "Обнулено", welsafen.VestaGP.R.drawable.yes64);
                } else {
                    button4.setBackgroundResource(welsafen.VestaGP.R.drawable.back_blue_ya);
                }
                return true;
            }
            case 8: {
                Button button5 = (Button) this.target;
                PlitkaSettingsFragment plitkaSettingsFragment = (PlitkaSettingsFragment) this.extra;
                motionEvent.getClass();
                if (motionEvent.getAction() == 0) {
                    button5.setBackgroundResource(welsafen.VestaGP.R.drawable.back_red_ya);
                    FragmentActivity fragmentActivity10 = plitkaSettingsFragment.activity;
                    fragmentActivity10.getClass();
                    // Replaces the stored tile value array with a fixed default list. The message
                    // asks the user to leave the menu and come back, because nothing here redraws
                    // the current screen with the new array.
                    PreferenceStore.putPreference(fragmentActivity10, "Массив значений Плитка", "9,2,0,0,1,0,0,0,1,1,0,0,1,6,1,0,1,15,0,0,9,2,0,0,1,10,1,0,1,11,0,0,1,18,1,0,1,17,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0");
                    SpeedCameraHelper dialogHelper5 = MainService.lock;
                    FragmentActivity fragmentActivity11 = plitkaSettingsFragment.activity;
                    fragmentActivity11.getClass();
                    dialogHelper5.getClass();
                    SpeedCameraHelper.showNotification(true, fragmentActivity11, "Успешно, выйдите и зайдите снова в меню", welsafen.VestaGP.R.drawable.yes64);
                } else {
                    button5.setBackgroundResource(welsafen.VestaGP.R.drawable.back_blue_ya);
                }
                return true;
            }
            default: {
                // Drags the floating window once the pointer leaves the touch slop; a release without dragging counts as a tap.
                WeatherFloat weatherFloat = (WeatherFloat) this.target;
                // Gives the drag threshold in pixels, compared as an int against how far the
                // pointer has moved from where the touch began.
                SynchronizedLazy synchronizedLazy = weatherFloat.firstLazy;
                View overlayView = (View) this.extra;
                WindowManager.LayoutParams layoutParams = weatherFloat.layoutParams;
                // Dragging needs both the layout params and the window manager. If either is null,
                // the listener returns false and the event is not consumed.
                if (layoutParams != null) {
                    ViewManager viewManager = weatherFloat.windowManager;
                    if (viewManager != null) {
                        // Masked actions: 0 down, 1 up, 2 move, 3 cancel. Any other masked action,
                        // such as a second pointer, returns false.
                        int actionMasked = motionEvent.getActionMasked();
                        if (actionMasked != 0) {
                            if (actionMasked == 1) {
                                System.currentTimeMillis();
                                // visibleFlag becomes true only after a move beyond the threshold,
                                // so here it means the window was dragged. A drag saves the final
                                // x and y to preferences; a release without a drag counts as a tap
                                // and opens the weather window.
                                if (weatherFloat.visibleFlag) {
                                    ((SharedPreferences) weatherFloat.prefsLazy.getValue()).edit().putInt("x", layoutParams.x).putInt("y", layoutParams.y).apply();
                                } else {
                                    Context applicationContext2 = weatherFloat.getApplicationContext();
                                    applicationContext2.getClass();
                                    WeatherIconHelper.showWeatherWindow(applicationContext2);
                                }
                            } else if (actionMasked != 2) {
                                // Cancel is consumed but saves nothing, so the position from the
                                // last move stays on screen without being stored.
                                if (actionMasked != 3) {
                                    return false;
                                }
                            } else if (Math.abs(motionEvent.getRawX() - weatherFloat.touchX) > ((Number) synchronizedLazy.getValue()).intValue() || Math.abs(motionEvent.getRawY() - weatherFloat.touchY) > ((Number) synchronizedLazy.getValue()).intValue()) {
                                // Centers the view on the finger: with rawX 300 and a view width
                                // of 80, x becomes 300 - 40 = 260; y works the same way from the
                                // height.
                                layoutParams.x = (int) (motionEvent.getRawX() - view.getWidth() / 2);
                                layoutParams.y = (int) (motionEvent.getRawY() - view.getHeight() / 2);
                                viewManager.updateViewLayout(overlayView, layoutParams);
                                weatherFloat.visibleFlag = true;
                                WindowManager.LayoutParams layoutParams2 = weatherFloat.layoutParams;
                                if (layoutParams2 != null) {
                                    // After each drag step, the static bounds rectangle is rebuilt
                                    // from the current position and the width and height in the
                                    // layout params.
                                    WeatherFloat.bounds = new Rect(layoutParams2.x, layoutParams2.y, layoutParams2.width + layoutParams2.x, layoutParams2.height + layoutParams2.y);
                                }
                            }
                        } else {
                            System.currentTimeMillis();
                            // Stores the raw screen point where the touch began and clears the
                            // drag flag, so each touch decides afresh between tap and drag.
                            weatherFloat.touchX = motionEvent.getRawX();
                            weatherFloat.touchY = motionEvent.getRawY();
                            weatherFloat.visibleFlag = false;
                        }
                        return true;
                    }
                }
                return false;
            }
        }
    }
}

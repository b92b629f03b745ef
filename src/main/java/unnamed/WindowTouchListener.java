/*
 * Handles touches on the floating radar window, with behaviour chosen by the mode byte given at
 * construction. Mode 0 drags on every move; mode 1 drags only after 150 ms and treats a shorter
 * touch as a tap that stops the service; any other mode turns a tap into the add-camera dialog.
 * Drag state (down time, raw start point, window start position) lives in service fields, so
 * ACTION_DOWN must arrive first to seed them. A release that is not a tap stores the position
 * under window_x and window_y.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.RadarFloatingWindowService;

public final class WindowTouchListener implements View.OnTouchListener {

    /**
     * Selects one of the three behaviours in onTouch; 0 and 1 are matched exactly and every other
     * value falls to the dialog branch.
     */
    public final byte mode;
    public final RadarFloatingWindowService service;
    /**
     * Layout of the floating window; its x and y are changed in place on each drag step and are
     * the values saved on release.
     */
    public final WindowManager.LayoutParams params;

    public WindowTouchListener(RadarFloatingWindowService service, WindowManager.LayoutParams params, byte mode) {
        this.mode = mode;
        this.service = service;
        this.params = params;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        switch (mode) {
            case 0: {
                RadarFloatingWindowService serv = service;
                WindowManager.LayoutParams par = params;

                // Down records the start, move repositions, up saves; any other action returns
                // false without touching state.
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    serv.initialTouchX = event.getRawX();
                    serv.initialTouchY = event.getRawY();
                    serv.initialX = par.x;
                    serv.initialY = par.y;
                    // Returning true on down consumes the gesture, so the following MOVE and UP
                    // events are delivered to this listener.
                    return true;
                } else if (action == MotionEvent.ACTION_MOVE) {
                    // Offsets are measured from the down point rather than the previous move, so
                    // truncation does not accumulate: start x 100, down at raw 200.0 and a move to
                    // raw 245.7 give x = (int)(100 + 45.7) = 145.
                    float movedX = event.getRawX() - serv.initialTouchX;
                    float movedY = event.getRawY() - serv.initialTouchY;
                    par.x = (int) (serv.initialX + movedX);
                    par.y = (int) (serv.initialY + movedY);
                    WindowManager windowManager = serv.windowManager;
                    if (windowManager == null) {
                        // If the check helper returns, throw null still raises a
                        // NullPointerException, so a missing window manager ends the gesture with
                        // an exception rather than a silent skip.
                        Checks.checkNotNull("windowManager");
                        throw null;
                    }
                    View floatingView = serv.floatingView;
                    if (floatingView == null) {
                        Checks.checkNotNull("floatingView");
                        throw null;
                    }
                    windowManager.updateViewLayout(floatingView, par);
                    return true;
                } else if (action != MotionEvent.ACTION_UP) {
                    return false;
                }
                SharedPreferences sharedPreferences = serv.sharedPreferences;
                if (sharedPreferences == null) {
                    Checks.checkNotNull("sharedPreferences");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // Dereferencing edit throws a NullPointerException here if the preferences
                // returned no editor.
                edit.getClass();
                edit.putInt("window_x", par.x).putInt("window_y", par.y);
                // apply writes asynchronously, so the touch handler does not wait on storage; the
                // saved x and y are those set by the last move.
                edit.apply();
                return false;
            }
            case 1: {
                RadarFloatingWindowService serv = service;
                WindowManager.LayoutParams par = params;

                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    // Unlike mode 0, the down time is stored so that move and up can tell a tap
                    // from a drag.
                    serv.touchDownTime = System.currentTimeMillis();
                    serv.initialTouchX = event.getRawX();
                    serv.initialTouchY = event.getRawY();
                    serv.initialX = par.x;
                    serv.initialY = par.y;
                    return true;
                } else if (action == MotionEvent.ACTION_MOVE) {
                    // a touch shorter than 150 ms counts as a tap, not a drag
                    if (System.currentTimeMillis() - serv.touchDownTime <= 150L) {
                        // The window stays put for the first 150 ms; a move in that time is still
                        // consumed, so the gesture continues.
                        return true;
                    }
                    float movedX = event.getRawX() - serv.initialTouchX;
                    float movedY = event.getRawY() - serv.initialTouchY;
                    par.x = (int) (serv.initialX + movedX);
                    par.y = (int) (serv.initialY + movedY);
                    WindowManager windowManager = serv.windowManager;
                    if (windowManager == null) {
                        Checks.checkNotNull("windowManager");
                        throw null;
                    }
                    View floatingView = serv.floatingView;
                    if (floatingView == null) {
                        Checks.checkNotNull("floatingView");
                        throw null;
                    }
                    windowManager.updateViewLayout(floatingView, par);
                    return true;
                } else if (action != MotionEvent.ACTION_UP) {
                    return false;
                } else if (System.currentTimeMillis() - serv.touchDownTime <= 150L) {
                    // Clears the static running flag and stops the service; the window position is
                    // not saved on this path.
                    MainService.serviceRunning = false;
                    serv.stopSelf();
                    return false;
                } else {
                    SharedPreferences sharedPreferences = serv.sharedPreferences;
                    if (sharedPreferences == null) {
                        Checks.checkNotNull("sharedPreferences");
                        throw null;
                    }
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.getClass();
                    edit.putInt("window_x", par.x).putInt("window_y", par.y);
                    edit.apply();
                    return false;
                }
            }
            default: {
                RadarFloatingWindowService serv = service;
                WindowManager.LayoutParams par = params;

                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    // Same tap-versus-drag seeding as mode 1; only what a tap does differs.
                    serv.touchDownTime = System.currentTimeMillis();
                    serv.initialTouchX = event.getRawX();
                    serv.initialTouchY = event.getRawY();
                    serv.initialX = par.x;
                    serv.initialY = par.y;
                    return true;
                } else if (action == MotionEvent.ACTION_MOVE) {
                    if (System.currentTimeMillis() - serv.touchDownTime <= 150L) {
                        return true;
                    }
                    float movedX = event.getRawX() - serv.initialTouchX;
                    float movedY = event.getRawY() - serv.initialTouchY;
                    par.x = (int) (serv.initialX + movedX);
                    par.y = (int) (serv.initialY + movedY);
                    WindowManager windowManager = serv.windowManager;
                    if (windowManager == null) {
                        Checks.checkNotNull("windowManager");
                        throw null;
                    }
                    View floatingView = serv.floatingView;
                    if (floatingView == null) {
                        Checks.checkNotNull("floatingView");
                        throw null;
                    }
                    windowManager.updateViewLayout(floatingView, par);
                    return true;
                } else if (action != MotionEvent.ACTION_UP) {
                    return false;
                } else {
                    if (System.currentTimeMillis() - serv.touchDownTime <= 150L) {
                        // Without overlay permission nothing is shown and the up event is left
                        // unconsumed.
                        if (!Settings.canDrawOverlays(serv)) {
                            return false;
                        }
                        // Location and bearing are copied once here as primitives, so the dialog's
                        // listener works with the values from the moment of the tap even if
                        // MainService changes them later.
                        double latitude = MainService.latitudeA;
                        double longitude = MainService.longitudeA;
                        float valueExpression = MainService.bearing;
                        WindowManager windowManager = serv.windowManager;
                        if (windowManager == null) {
                            Checks.checkNotNull("windowManager");
                            throw null;
                        }
                        Display defaultDisplay = windowManager.getDefaultDisplay();
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        defaultDisplay.getMetrics(displayMetrics);
                        // Screen width in pixels, used below to size the dialog.
                        int i = displayMetrics.widthPixels;
                        Object systemService = serv.getApplicationContext().getSystemService("window");
                        systemService.getClass();
                        // The dialog windows go through the application context's window manager,
                        // not the service's field; the getClass call above makes a null result
                        // fail immediately.
                        WindowManager dialogWindowManager = (WindowManager) systemService;
                        Context applicationContext = serv.getApplicationContext();
                        applicationContext.getClass();
                        // A tinted backdrop view is added before the dialog; its click listener
                        // receives the window manager and both views.
                        View overlayView = new View(applicationContext);
                        overlayView.setBackgroundColor(-1778384896);
                        dialogWindowManager.addView(overlayView, new WindowManager.LayoutParams(-1, -1, 2038, 256, -3));
                        View dialogView = LayoutInflater.from(serv.getApplicationContext()).inflate(R.layout.dialog_add_camera, null);
                        overlayView.setOnClickListener(new DialogButtonListener(dialogWindowManager, dialogView, overlayView, (byte) 0));
                        // Dialog width is two-thirds of the screen: a 1080-pixel display gives
                        // (1080 << 1) / 3 = 2160 / 3 = 720.
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams((i << 1) / 3, -2, 2038, 8, -3);
                        layoutParams.gravity = Gravity.CENTER;
                        View speedGroupView = dialogView.findViewById(R.id.radioGroupSpeed);
                        // Preselects the first speed step at or above the current speed: 47
                        // selects 50, 30 or less selects 30, and anything above 90 finds no match,
                        // leaving the group unchecked.
                        Iterable numbers = java.util.Arrays.asList(new Integer[]{30, 40, 50, 60, 70, 80, 90});
                        Object match = null;
                        for (Object num : numbers) {
                            if (((Number) num).intValue() >= MainService.currentSpeed2) {
                                match = num;
                                break;
                            }
                        }
                        Integer num = (Integer) match;
                        RadioGroup speedGroup = (RadioGroup) speedGroupView;
                        // Only the seven listed values can reach here, each mapped to its own
                        // radio button id.
                        if (num != null) {
                            int intValue = num;
                            speedGroup.getClass();
                            if (intValue == 30) {
                                speedGroup.check(R.id.radioButtonSpeed30);
                            } else if (intValue == 40) {
                                speedGroup.check(R.id.radioButtonSpeed40);
                            } else if (intValue == 50) {
                                speedGroup.check(R.id.radioButtonSpeed50);
                            } else if (intValue == 60) {
                                speedGroup.check(R.id.radioButtonSpeed60);
                            } else if (intValue == 70) {
                                speedGroup.check(R.id.radioButtonSpeed70);
                            } else if (intValue == 80) {
                                speedGroup.check(R.id.radioButtonSpeed80);
                            } else if (intValue == 90) {
                                speedGroup.check(R.id.radioButtonSpeed90);
                            }
                        }
                        RadioGroup motionGroup = (RadioGroup) dialogView.findViewById(R.id.radioGroupMotion);
                        ImageButton closeButton = dialogView.findViewById(R.id.closeButton);
                        ImageButton okButton = dialogView.findViewById(R.id.okButton);
                        closeButton.setOnClickListener(new DialogButtonListener(dialogWindowManager, dialogView, overlayView, (byte) 1));
                        // The OK listener gets both radio groups, the service, the captured
                        // longitude, latitude and bearing, and the window manager with both views.
                        okButton.setOnClickListener(new AddCameraClickListener(motionGroup, speedGroup, serv, longitude, latitude, valueExpression, dialogWindowManager, overlayView, dialogView));
                        // The dialog is added after the backdrop, so it sits on top of it;
                        // returning false leaves the up event unconsumed.
                        dialogWindowManager.addView(dialogView, layoutParams);
                        return false;
                    }
                    // A press held longer than 150 ms in this mode saves the position exactly as
                    // in mode 1.
                    SharedPreferences sharedPreferences = serv.sharedPreferences;
                    if (sharedPreferences == null) {
                        Checks.checkNotNull("sharedPreferences");
                        throw null;
                    }
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.getClass();
                    edit.putInt("window_x", par.x).putInt("window_y", par.y);
                    edit.apply();
                    return false;
                }
            }
        }
    }
}

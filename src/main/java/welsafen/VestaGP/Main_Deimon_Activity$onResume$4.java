/*
 * Receives UI broadcasts for Main_Deimon_Activity and routes them by intent action: "setShadow"
 * refreshes media art, and "timer_UI_main" is dispatched again on the string extra of the same
 * name. Besides indicator, door, light and background refreshes, the extra drives two linked
 * handlers. "setting_shadow" stores 4 in pageIndex and shows the music widget and shadow;
 * "TouchScreen" later applies pageIndex as the widget's visibility and hides the shadow. Several
 * branches depend on entries 7 and 4 of the activity's settingValues list.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.yandex.mapkit.map.MapObjectCollection;

import unnamed.AppFacade;
import unnamed.CalculationMode;
import unnamed.CameraManager;
import unnamed.Checks;
import unnamed.DialogUtils;
import unnamed.NaviCameraUtils;
import unnamed.VestaHelpers;

public final class Main_Deimon_Activity$onResume$4 extends BroadcastReceiver {
    public final Main_Deimon_Activity activity;

    public void onReceive(@NonNull Context context, @NonNull Intent intent) {
        context.getClass();
        intent.getClass();
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case "timer_UI_main":
                    String actionCar = intent.getStringExtra("timer_UI_main");
                    if (Checks.areEqual(actionCar, "TouchScreen")) {

                        Object mode = this.activity.settingValues.get(7);
                        // Touch handling runs only when setting 7 equals 1 and overlays are
                        // allowed for this context; otherwise the event is ignored.
                        if ((Checks.areEqual(mode, (1)))) {
                            if (DialogUtils.isOverlayAllowed(context)) {
                                this.activity.idleReset = false;
                                // The unboxing cast throws if entry 4 is null or not a Boolean,
                                // and nothing in this receiver catches it.
                                if ((Boolean)this.activity.settingValues.get(4)) {
                                    View shadow = this.activity.musicWidgetView;
                                    if (shadow != null) {
                                        // Restores the value stored by "setting_shadow", or
                                        // whatever pageIndex currently holds.
                                        shadow.setVisibility(this.activity.pageIndex);
                                    }
                                }

                                // The shadow is hidden after the widget update, inside the same
                                // overlay-allowed check.
                                AppFacade.helper.getClass();
                                VestaHelpers.hideShadow(context);
                            }
                        }
                    } else if (!Checks.areEqual(actionCar, "recreate")) {
                        if (Checks.areEqual(actionCar, "timer_UI_turn")) {
                            // The shared counter is raised before the refresh, so it counts turn
                            // events even when updateIndicators throws.
                            ++MainService.maxRetryCount;

                            try {
                                this.activity.updateIndicators();
                                return;
                            } catch (Throwable ignore) {
                            }
                        } else if (Checks.areEqual(actionCar, "timer_UI_flash")) {
                            try {
                                this.activity.refreshDisplay();
                                return;
                            } catch (Throwable ignore) {
                            }
                        } else if (Checks.areEqual(actionCar, "timer_UI_doors")) {
                            try {
                                CalculationMode.doorsChanged = true;
                                this.activity.updateDoors();
                                return;
                            } catch (Throwable ignore) {
                            }
                        } else if (Checks.areEqual(actionCar, "timer_UI_light")) {
                            // Unlike the other refreshes this call is not wrapped, so an exception
                            // leaves onReceive.
                            this.activity.updateLightIcons();
                        } else if (Checks.areEqual(actionCar, context.getString(R.string.setting603))) {
                            // Camera redrawing applies only when setting 7 equals 2, and only
                            // while CameraManager has an active camera (index other than -1).
                            if (Checks.areEqual(this.activity.settingValues.get(7), (2))) {
                                this.activity.cameraClearDone = false;
                                if (CameraManager.activeIndex != -1) {
                                    try {
                                        NaviCameraUtils cameraHelper = CameraManager.camHelper;
                                        int index = CameraManager.activeIndex;
                                        // Direction, latitude and longitude come from three
                                        // parallel lists at the same active index; a null entry
                                        // throws at getClass, and the catch skips the redraw.
                                        Object value = CameraManager.directions.get(CameraManager.activeIndex);
                                        value.getClass();
                                        int direction = ((Number)value).intValue();
                                        value = CameraManager.latitudes.get(CameraManager.activeIndex);
                                        value.getClass();
                                        double latitude = ((Number)value).doubleValue();
                                        value = CameraManager.longitudes.get(CameraManager.activeIndex);
                                        value.getClass();
                                        double longitude = ((Number)value).doubleValue();
                                        MapObjectCollection markers = this.activity.userCollection;
                                        markers.getClass();
                                        cameraHelper.getClass();
                                        NaviCameraUtils.drawCameraZone(context, index, direction, latitude, longitude, markers, false);
                                        return;
                                    } catch (Throwable ignore) {
                                    }
                                }
                            }
                        } else if (Checks.areEqual(actionCar, "timer_UI_weather")) {
                            this.activity.refreshBackground();
                        } else if (Checks.areEqual(actionCar, "setting_shadow")) {
                            // 4 is View.INVISIBLE, so a later "TouchScreen" event makes the music
                            // widget invisible through pageIndex.
                            this.activity.pageIndex = 4;
                            if ((Boolean)this.activity.settingValues.get(4)) {
                                View shadow = this.activity.musicWidgetView;
                                if (shadow != null) {
                                    shadow.setVisibility(View.VISIBLE);
                                }
                            }

                            AppFacade.helper.getClass();
                            VestaHelpers.showShadow(context);
                            // With setting 7 equal to 1, the activity's startVpn is called after
                            // the shadow is shown.
                            if ((Checks.areEqual(this.activity.settingValues.get(7), (1)))) {
                                this.activity.startVpn();
                            }
                        }
                    }
                    break;
                // A separate action from "timer_UI_main", handled without reading any extra.
                case "setShadow":
                    this.activity.updateMediaArt();
            }
        }

    }

    public Main_Deimon_Activity$onResume$4(Main_Deimon_Activity activity) {
        this.activity = activity;
    }
}

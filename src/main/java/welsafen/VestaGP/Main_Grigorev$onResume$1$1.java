/*
 * Handles UI broadcasts for CarDashboardFragment3, choosing a refresh on the fragment from the
 * "timer_UI_main" string extra. Every branch swallows any Throwable, so a failing refresh never
 * escapes onReceive, and a null or unmatched value does nothing. The setting603 branch redraws the
 * active camera's zone on the fragment's marker collection.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.yandex.mapkit.map.MapObjectCollection;

import org.jetbrains.annotations.NotNull;

import unnamed.CameraManager;
import unnamed.CarDashboardFragment3;
import unnamed.Checks;
import unnamed.Messages;
import unnamed.CalculationMode;
import unnamed.NaviCameraUtils;

public final class Main_Grigorev$onResume$1$1 extends BroadcastReceiver {

    public final CarDashboardFragment3 owner;
    public Main_Grigorev$onResume$1$1(CarDashboardFragment3 fragment){
        owner = fragment;
    }

    public void onReceive(@NotNull Context context, @NotNull Intent intent) {
        context.getClass();
        intent.getClass();
        String data = intent.getStringExtra("timer_UI_main");
        if (Checks.areEqual(data, "timer_UI_main")) {
            try {
                this.owner.updateMainInfo();
            } catch (Throwable ignore) {
            }
        } else if (Checks.areEqual(data, "timer_UI_turn")) {
            // The shared counter is raised before the turn signal refresh, whether or not that
            // refresh succeeds.
            ++MainService.maxRetryCount;

            try {
                this.owner.updateTurnSignals();
            } catch (Throwable ignore) {
            }
        } else if (Checks.areEqual(data, "timer_UI_flash")) {
            try {
                this.owner.updateFlash();
            } catch (Throwable ignore) {
            }
        } else if (Checks.areEqual(data, "timer_UI_doors")) {
            try {
                // The doors flag is set before updateDoors, so it stays set even if the refresh
                // fails.
                CalculationMode.doorsChanged = true;
                this.owner.updateDoors();
            } catch (Throwable ignore) {
            }
        } else if ((Messages.matchesString(this.owner.activity, R.string.setting603, data))) {
            try {
                if (CameraManager.activeIndex != -1) {
                    // Runs only with an active camera (index not -1): the alert flag is cleared
                    // first, then direction, latitude and longitude are read from three parallel
                    // lists at that index.
                    this.owner.cameraAlertActive = false;
                    NaviCameraUtils cameraHelper = CameraManager.camHelper;
                    FragmentActivity activity = this.owner.activity;
                    activity.getClass();
                    int index = CameraManager.activeIndex;
                    Object value = CameraManager.directions.get(CameraManager.activeIndex);
                    // A null list entry, activity or marker collection throws at getClass, and the
                    // catch skips the redraw.
                    value.getClass();
                    int direction = ((Number)value).intValue();
                    value = CameraManager.latitudes.get(CameraManager.activeIndex);
                    value.getClass();
                    double latitude = ((Number)value).doubleValue();
                    value = CameraManager.longitudes.get(CameraManager.activeIndex);
                    value.getClass();
                    double longitude = ((Number)value).doubleValue();
                    MapObjectCollection markers = this.owner.markerCollection;
                    markers.getClass();

                    cameraHelper.getClass();

                    NaviCameraUtils.drawCameraZone(activity, index, direction, latitude, longitude, markers, false);
                }
            } catch (Throwable ignore){}
        } else if (Checks.areEqual(data, "timer_UI_light")) {
            try {
                this.owner.updateLights(false);
            } catch (Throwable ignore) {
            }
        } else if (Checks.areEqual(data, "timer_UI_weather")) {
            try {
                this.owner.updateWeather();
            } catch (Throwable ignore) {
            }
        }

    }
}

/*
 * Turns timer broadcasts into UI refreshes on one target chosen by kind. For dashboard targets,
 * the timer_UI_main string extra names the tick. Door ticks set CalculationMode.doorsChanged and
 * redraw directly, and light ticks redraw directly. Where they are handled, main, flash and turn
 * ticks post update tasks to the target's handler, and turn ticks also increment
 * MainService.maxRetryCount. Extras that match no case are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

import welsafen.VestaGP.MainService;

/**
 * Kind selects the target: 0 an AppCompatDelegate (its day/night is applied again), 1 a MinimalDashboardFragment, 6 a
 * Main_multi_activity_3, any other a CarDashboardFragment2. Dashboard broadcasts are routed by their "timer_UI_main" extra.
 */
public final class TimerReceiver extends BroadcastReceiver {

    public final Object target;
    public final byte kind;

    /**
     * massiveIndex becomes kind and must match the runtime type of target, which onReceive casts
     * without checking.
     */
    public TimerReceiver(Object target, byte massiveIndex) {
        this.kind = massiveIndex;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        byte key = this.kind;
        switch (key) {
            case 0:
                ((androidx.appcompat.app.AppCompatDelegate) this.target).applyDayNight();
                return;
            case 1:
                MinimalDashboardFragment minimalDashboardFragment = (MinimalDashboardFragment) this.target;
                // Kind 1 also requires the intent action to be timer_UI_main; other actions are
                // ignored even when the extra is present.
                if (Objects.equals(intent.getAction(), "timer_UI_main")) {
                    String stringExtra = intent.getStringExtra("timer_UI_main");
                    // Once the action matches, a missing extra throws NullPointerException here.
                    Objects.requireNonNull(stringExtra);
                    switch (stringExtra) {
                        case "timer_UI_doors":
                            // The flag is set before the redraw, so it is already true when
                            // updateDoorIcons runs.
                            CalculationMode.doorsChanged = true;
                            minimalDashboardFragment.updateDoorIcons();
                            return;
                        case "timer_UI_flash":
                            // Posted tasks run later on uiHandler's thread; here code 3 is posted
                            // for flash ticks, 1 for main ticks and 2 for turn ticks.
                            minimalDashboardFragment.uiHandler.post(new DashboardUpdateTask(minimalDashboardFragment, (byte) 3));
                            return;
                        case "timer_UI_main":
                            minimalDashboardFragment.uiHandler.post(new DashboardUpdateTask(minimalDashboardFragment, (byte) 1));
                            return;
                        case "timer_UI_light":
                            minimalDashboardFragment.updateLightIcons();
                            return;
                        case "timer_UI_turn":
                            // Adds one to maxRetryCount, as the other dashboard path does.
                            MainService.maxRetryCount++;
                            minimalDashboardFragment.uiHandler.post(new DashboardUpdateTask(minimalDashboardFragment, (byte) 2));
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 6: {
                // The older split screen redraws only its doors and lights on the ticks.
                welsafen.VestaGP.Main_multi_activity_3 multiScreen = (welsafen.VestaGP.Main_multi_activity_3) this.target;
                // Kind 6 checks no action, and a missing extra matches neither string, so the
                // broadcast is ignored.
                String value = intent.getStringExtra("timer_UI_main");
                if ("timer_UI_doors".equals(value)) {
                    CalculationMode.doorsChanged = true;
                    multiScreen.updateDoorImages();
                } else if ("timer_UI_light".equals(value)) {
                    multiScreen.updateLightImages();
                }
                return;
            }
            default:
                CarDashboardFragment2 carDashboardFragment2 = (CarDashboardFragment2) this.target;
                String stringExtra2 = intent.getStringExtra("timer_UI_main");
                // The default kind also skips the action check, but here a missing extra throws
                // NullPointerException.
                stringExtra2.getClass();


                switch (stringExtra2) {

                    // Marks the dashboard detached and stops its map view, swallowing any
                    // Throwable from onStop so the receiver returns normally.
                    case "MapKitFactory.getInstance().onStop":
                        carDashboardFragment2.attached = false;
                        try {
                            carDashboardFragment2.mapView.onStop();
                        } catch (Throwable unused) {
                        }
                        try {
                            if (!WeakCaches.initialized) {
                                return;
                            }
                            return;
                        } catch (Throwable unused2) {
                            return;
                        }

                    case "timer_UI_flash":
                        // Task codes on this dashboard differ from kind 1: flash posts 5, main
                        // posts 3 and turn posts 4.
                        carDashboardFragment2.handler.post(new UiUpdateTask(carDashboardFragment2, (byte) 5));
                        return;
                    case "timer_UI_doors":
                        CalculationMode.doorsChanged = true;
                        carDashboardFragment2.updateDoors();
                        return;
                    case "timer_UI_main":
                        carDashboardFragment2.handler.post(new UiUpdateTask(carDashboardFragment2, (byte) 3));
                        return;
                    case "timer_UI_light":
                        // Light ticks here refresh the cameras with false rather than calling a
                        // light-icon method.
                        carDashboardFragment2.updateCameras(false);
                        return;
                    // maxRetryCount is incremented on the receiving thread before the task is
                    // posted.
                    case "timer_UI_turn":

                        MainService.maxRetryCount++;
                        carDashboardFragment2.handler.post(new UiUpdateTask(carDashboardFragment2, (byte) 4));
                        return;
                }
        }
    }
}

/*
 * Receives UI timer broadcasts for a dashboard fragment and turns the string extra "timer_UI_main"
 * into one refresh call on the fragment. A null or unknown value does nothing. Most branches
 * swallow any Throwable, so one failing refresh does not break the receiver; the doors and weather
 * branches let exceptions propagate.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;

import unnamed.CalculationMode;
import unnamed.CarDashboardFragment;

public final class Main_April_21$setBroadcast$1 extends BroadcastReceiver {
    public final CarDashboardFragment controller;

    public Main_April_21$setBroadcast$1(CarDashboardFragment fragment) {
        controller = fragment;
    }

    public void onReceive(@NotNull Context ctx, @NotNull Intent intent) {
        // getClass on each argument throws NullPointerException if it is null, so these calls act
        // as non-null checks.
        ctx.getClass();
        intent.getClass();
        String timerUi = intent.getStringExtra("timer_UI_main");
        if (timerUi != null) {
            switch (timerUi) {
                case "timer_UI_main":
                    try {
                        controller.updateMainInfo();
                    } catch (Throwable ignore) {
                    }
                    return;
                case "timer_UI_turn":
                    // The shared counter is raised for every turn event before the update, even if
                    // the update then fails.
                    MainService.maxRetryCount++;
                    try {
                        controller.updateTurnSignals();
                    } catch (Throwable ignore) {
                    }
                    return;
                case "timer_UI_flash":
                    try {
                        controller.refreshUi();
                    } catch (Throwable ignore) {
                    }
                    return;
                case "timer_UI_doors":
                    // The static flag is raised before updateCarDoors, so it stays set even when
                    // that call throws, which this branch does not catch.
                    CalculationMode.doorsChanged = true;
                    controller.updateCarDoors();
                    return;
                case "timer_UI_light":
                    try {
                        controller.updateIndicatorLights();
                    } catch (Throwable ignore) {
                    }
                    return;
                case "Онлайнрадио":
                    try {
                        ImageView imageView = controller.getAlbumCover();
                        Context context = controller.parentActivity;
                        context.getClass();
                        PackageManager packageManager = context.getPackageManager();
                        // Loads the icon from the resources of the package com.radio.helloworld,
                        // using the id in MediaNotificationService.notificationIcon. If that
                        // package is not found the cover is left unchanged; any other failure,
                        // including a null id throwing at getClass, sets the bundled radioonline
                        // drawable.
                        Resources packageResources = packageManager.getResourcesForApplication("com.radio.helloworld");
                        Integer iconRes = MediaNotificationService.notificationIcon;
                        iconRes.getClass();
                        Drawable iconDrawable = packageResources.getDrawable(iconRes, null);
                        imageView.setImageDrawable(iconDrawable);
                    } catch (PackageManager.NameNotFoundException e) {
                    } catch (Throwable th) {
                        controller.getAlbumCover().setImageResource(R.drawable.radioonline);
                    }
                    // Runs after either outcome, so the song text is set even when no icon could
                    // be loaded.
                    controller.getSongNameText().setText("Просто радио");
                    return;
                case "timer_UI_weather":
                    controller.updateOutsideTemp();
                    return;
                default:
                    return;
            }
        }
    }
}

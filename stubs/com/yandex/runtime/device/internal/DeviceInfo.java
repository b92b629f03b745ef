/*
 * com.yandex.runtime.device.internal.DeviceInfo: the runtime's display-mode helper that
 * unnamed.DisplayModeIdFunction calls (a(mode) gives the mode's id).
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.runtime.device.internal;

import android.view.Display;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** The id of a display mode. */
    public static int a(Display.Mode mode) {
        return mode.getModeId();
    }
}

/*
 * com.yandex.mapkit.map.CameraListener: told of camera moves (finished is true on the last call of a move).
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.map;

public interface CameraListener {
    void onCameraPositionChanged(Map map, CameraPosition cameraPosition, CameraUpdateReason cameraUpdateReason, boolean finished);
}

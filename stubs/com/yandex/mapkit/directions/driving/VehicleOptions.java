/*
 * com.yandex.mapkit.directions.driving.VehicleOptions: the vehicle of a route request (a car).
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.directions.driving;

public class VehicleOptions {
    public VehicleOptions() {
    }
}

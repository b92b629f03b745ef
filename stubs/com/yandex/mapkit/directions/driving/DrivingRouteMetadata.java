/*
 * com.yandex.mapkit.directions.driving.DrivingRouteMetadata: facts about a route (its weight).
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.directions.driving;

public class DrivingRouteMetadata {
    private final Weight weight;

    public DrivingRouteMetadata(Weight weight) {
        this.weight = weight;
    }

    public Weight getWeight() {
        return weight;
    }
}

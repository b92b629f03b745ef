/*
 * com.yandex.mapkit.directions.driving.DrivingRoute: a route: its line and its metadata.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.directions.driving;

import com.yandex.mapkit.geometry.Polyline;

public class DrivingRoute {
    private final Polyline geometry;
    private final DrivingRouteMetadata metadata;

    public DrivingRoute(Polyline geometry, DrivingRouteMetadata metadata) {
        this.geometry = geometry;
        this.metadata = metadata;
    }

    public Polyline getGeometry() {
        return geometry;
    }

    public DrivingRouteMetadata getMetadata() {
        return metadata;
    }
}

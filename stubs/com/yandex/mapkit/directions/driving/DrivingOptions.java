/*
 * com.yandex.mapkit.directions.driving.DrivingOptions: route request options (how many routes).
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.directions.driving;

public class DrivingOptions {
    private Integer routesCount;

    public DrivingOptions() {
    }

    public DrivingOptions setRoutesCount(Integer routesCount) {
        this.routesCount = routesCount;
        return this;
    }

    public Integer getRoutesCount() {
        return routesCount;
    }
}

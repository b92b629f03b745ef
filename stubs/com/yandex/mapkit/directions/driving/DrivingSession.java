/*
 * com.yandex.mapkit.directions.driving.DrivingSession: a pending route request; cancel() stops its answer.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.directions.driving;

import java.util.List;

public class DrivingSession {
    public interface DrivingRouteListener {
        void onDrivingRoutes(List<DrivingRoute> routes);

        void onDrivingRoutesError(com.yandex.runtime.Error error);
    }

    private volatile boolean cancelled;

    DrivingSession() {
    }

    public void cancel() {
        cancelled = true;
    }

    boolean isCancelled() {
        return cancelled;
    }
}

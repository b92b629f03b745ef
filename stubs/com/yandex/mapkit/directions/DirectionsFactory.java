/*
 * com.yandex.mapkit.directions.DirectionsFactory: hands out driving routers.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.directions;

import com.yandex.mapkit.directions.driving.DrivingRouter;
import com.yandex.mapkit.directions.driving.DrivingRouterType;

public final class DirectionsFactory {
    private static final DirectionsFactory INSTANCE = new DirectionsFactory();

    private DirectionsFactory() {
    }

    public static DirectionsFactory getInstance() {
        return INSTANCE;
    }

    public DrivingRouter createDrivingRouter(DrivingRouterType type) {
        return new DrivingRouter(type);
    }
}

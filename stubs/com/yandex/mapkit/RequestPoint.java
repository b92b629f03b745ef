/*
 * com.yandex.mapkit.RequestPoint: a point of a route request.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit;

import com.yandex.mapkit.geometry.Point;

public class RequestPoint {
    private final Point point;
    private final RequestPointType type;
    private final String pointContext;
    private final String drivingArrivalPointId;
    private final String indoorLevelId;

    public RequestPoint(Point point, RequestPointType type, String pointContext, String drivingArrivalPointId, String indoorLevelId) {
        this.point = point;
        this.type = type;
        this.pointContext = pointContext;
        this.drivingArrivalPointId = drivingArrivalPointId;
        this.indoorLevelId = indoorLevelId;
    }

    public Point getPoint() {
        return point;
    }

    public RequestPointType getType() {
        return type;
    }
}

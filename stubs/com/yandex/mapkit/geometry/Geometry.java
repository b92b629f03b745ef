/*
 * com.yandex.mapkit.geometry.Geometry: one of a point or a polygon.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.geometry;

public class Geometry {
    private final Point point;
    private final Polygon polygon;

    private Geometry(Point point, Polygon polygon) {
        this.point = point;
        this.polygon = polygon;
    }

    public static Geometry fromPoint(Point point) {
        return new Geometry(point, null);
    }

    public static Geometry fromPolygon(Polygon polygon) {
        return new Geometry(null, polygon);
    }

    /** The point, or null when this geometry is a polygon. */
    public Point getPoint() {
        return point;
    }

    /** The polygon, or null when this geometry is a point. */
    public Polygon getPolygon() {
        return polygon;
    }
}

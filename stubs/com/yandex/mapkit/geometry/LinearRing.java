/*
 * com.yandex.mapkit.geometry.LinearRing: a closed ring of points.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.geometry;

import java.util.ArrayList;
import java.util.List;

public class LinearRing {
    private final List<Point> points;

    public LinearRing(List<Point> points) {
        this.points = new ArrayList<>(points);
    }

    public List<Point> getPoints() {
        return points;
    }
}

/*
 * com.yandex.mapkit.map.VisibleRegionUtils: a visible region as a polygon geometry.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.geometry.LinearRing;
import com.yandex.mapkit.geometry.Polygon;

import java.util.ArrayList;
import java.util.Arrays;

public final class VisibleRegionUtils {
    private VisibleRegionUtils() {
    }

    public static Geometry toPolygon(VisibleRegion region) {
        LinearRing ring = new LinearRing(Arrays.asList(region.getTopLeft(), region.getTopRight(),
                region.getBottomRight(), region.getBottomLeft(), region.getTopLeft()));
        return Geometry.fromPolygon(new Polygon(ring, new ArrayList<>()));
    }
}

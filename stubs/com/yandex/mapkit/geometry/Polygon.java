/*
 * com.yandex.mapkit.geometry.Polygon: an outer ring with inner rings (holes).
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.geometry;

import java.util.ArrayList;
import java.util.List;

public class Polygon {
    private final LinearRing outerRing;
    private final List<LinearRing> innerRings;

    public Polygon(LinearRing outerRing, List<LinearRing> innerRings) {
        this.outerRing = outerRing;
        this.innerRings = new ArrayList<>(innerRings);
    }

    public LinearRing getOuterRing() {
        return outerRing;
    }
}

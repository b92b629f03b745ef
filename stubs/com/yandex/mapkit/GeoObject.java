/*
 * com.yandex.mapkit.GeoObject: a found place: its name, description and geometry.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit;

import com.yandex.mapkit.geometry.Geometry;

import java.util.ArrayList;
import java.util.List;

public class GeoObject {
    private final String name;
    private final String descriptionText;
    private final List<Geometry> geometry;

    public GeoObject(String name, String descriptionText, List<Geometry> geometry) {
        this.name = name;
        this.descriptionText = descriptionText;
        this.geometry = new ArrayList<>(geometry);
    }

    public String getName() {
        return name;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public List<Geometry> getGeometry() {
        return geometry;
    }
}

/*
 * com.yandex.mapkit.map.CompositeIcon: a placemark icon made of named layers, each with its image and style.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.map;

import com.yandex.runtime.image.ImageProvider;

import java.util.LinkedHashMap;

public class CompositeIcon {
    private final PlacemarkMapObject placemark;
    private final LinkedHashMap<String, ImageProvider> images = new LinkedHashMap<>();
    private final LinkedHashMap<String, IconStyle> styles = new LinkedHashMap<>();

    CompositeIcon(PlacemarkMapObject placemark) {
        this.placemark = placemark;
    }

    /** Sets (or replaces) the layer called name. */
    public void setIcon(String name, ImageProvider image, IconStyle style) {
        synchronized (this) {
            images.put(name, image);
            styles.put(name, style);
        }
        placemark.changed();
    }
}

/*
 * com.yandex.mapkit.map.MapObject: an object on the map, kept in a collection (its parent).
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.map;

public class MapObject {
    private final MapObjectCollection parent;
    private volatile float zIndex;

    MapObject(MapObjectCollection parent) {
        this.parent = parent;
    }

    public MapObjectCollection getParent() {
        return parent;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        changed();
    }

    public float getZIndex() {
        return zIndex;
    }

    /** Asks the map that shows this object to redraw. */
    void changed() {
        if (parent != null) {
            parent.changed();
        }
    }
}

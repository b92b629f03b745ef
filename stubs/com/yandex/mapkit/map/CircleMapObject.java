/*
 * com.yandex.mapkit.map.CircleMapObject: a circle on the map (here the user location's accuracy circle) with its
 * fill colour.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.map;

public class CircleMapObject extends MapObject {
    private volatile int fillColor = 0x330066FF;

    public CircleMapObject(MapObjectCollection parent) {
        super(parent);
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        changed();
    }

    public int getFillColor() {
        return fillColor;
    }
}

/*
 * com.yandex.mapkit.map.PolylineMapObject: a line on the map with its stroke colour and width.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Polyline;

public class PolylineMapObject extends MapObject {
    private final Polyline geometry;
    private volatile int strokeColor = 0xFF0066FF;
    private volatile float strokeWidth = 5.0f;

    PolylineMapObject(MapObjectCollection parent, Polyline geometry) {
        super(parent);
        this.geometry = geometry;
    }

    public Polyline getGeometry() {
        return geometry;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        changed();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        changed();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }
}

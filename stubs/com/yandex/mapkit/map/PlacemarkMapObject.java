/*
 * com.yandex.mapkit.map.PlacemarkMapObject: a point marker with its icon, opacity and drag setting.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

public class PlacemarkMapObject extends MapObject {
    private volatile Point geometry;
    private volatile ImageProvider icon;
    private volatile float opacity = 1.0f;
    private volatile boolean draggable;
    private CompositeIcon compositeIcon;

    PlacemarkMapObject(MapObjectCollection parent, Point geometry, ImageProvider icon) {
        super(parent);
        this.geometry = geometry;
        this.icon = icon;
    }

    public Point getGeometry() {
        return geometry;
    }

    void setGeometry(Point geometry) {
        this.geometry = geometry;
        changed();
    }

    public void setIcon(ImageProvider icon) {
        this.icon = icon;
        changed();
    }

    public ImageProvider getIcon() {
        return icon;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
        changed();
    }

    public float getOpacity() {
        return opacity;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean isDraggable() {
        return draggable;
    }

    /** The placemark's layered icon, created on first use. */
    public synchronized CompositeIcon useCompositeIcon() {
        if (compositeIcon == null) {
            compositeIcon = new CompositeIcon(this);
        }
        return compositeIcon;
    }
}

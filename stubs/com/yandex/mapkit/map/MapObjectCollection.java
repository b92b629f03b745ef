/*
 * com.yandex.mapkit.map.MapObjectCollection: a collection that makes and keeps placemarks, polylines, polygons
 * and sub-collections.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.geometry.Polygon;
import com.yandex.mapkit.geometry.Polyline;
import com.yandex.runtime.image.ImageProvider;

public class MapObjectCollection extends BaseMapObjectCollection {
    private final Map map;

    MapObjectCollection(Map map, MapObjectCollection parent) {
        super(parent);
        this.map = map;
    }

    public PlacemarkMapObject addPlacemark(Point point) {
        return add(new PlacemarkMapObject(this, point, null));
    }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider image) {
        return add(new PlacemarkMapObject(this, point, image));
    }

    public PolylineMapObject addPolyline(Polyline polyline) {
        return add(new PolylineMapObject(this, polyline));
    }

    public PolygonMapObject addPolygon(Polygon polygon) {
        return add(new PolygonMapObject(this, polygon));
    }

    public MapObjectCollection addCollection() {
        return add(new MapObjectCollection(map, this));
    }

    private <T extends MapObject> T add(T mapObject) {
        children.add(mapObject);
        changed();
        return mapObject;
    }

    @Override
    void changed() {
        if (getParent() != null) {
            super.changed();
        } else {
            map.changed();
        }
    }
}

/*
 * com.yandex.mapkit.map.BaseMapObjectCollection: the objects a collection keeps, in the order added.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.map;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaseMapObjectCollection extends MapObject {
    final List<MapObject> children = new CopyOnWriteArrayList<>();

    BaseMapObjectCollection(MapObjectCollection parent) {
        super(parent);
    }

    public void clear() {
        children.clear();
        changed();
    }

    public void remove(MapObject mapObject) {
        children.remove(mapObject);
        changed();
    }
}

/*
 * Mutable holder for one map's MapKit handle, its traffic and user-location layers, its object
 * collections and two flags. It has no behaviour of its own, so its writers decide when each field
 * is set.
 */
package unnamed;

import com.yandex.mapkit.MapKit;
import com.yandex.mapkit.map.MapObjectCollection;
import com.yandex.mapkit.traffic.TrafficLayer;
import com.yandex.mapkit.user_location.UserLocationLayer;

public final class MapState {
    public MapKit mapKit;
    public boolean onLocationUpdated;
    public MapObjectCollection auxObjectsLayer;
    public MapObjectCollection objectsLayer;
    public MapObjectCollection overlayObjectsLayer;
    public TrafficLayer trafficLayer;
    public UserLocationLayer userLocationLayer;
    /** Written by MapViewUtils.applyMapSettings: the map was started, and the collections it made. */
    public boolean started;
    public MapObjectCollection mainObjects;
    public MapObjectCollection secondaryObjects;
    public MapObjectCollection tertiaryObjects;
}

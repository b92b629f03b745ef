/*
 * Returns one visible traffic layer per MapWindow, cached in a WeakHashMap keyed by window, so an
 * entry can go once the window is not referenced elsewhere. A cached layer is reused while valid;
 * otherwise a new one is created with an empty listener. A null kit or window gives null.
 */
package unnamed;

import com.yandex.mapkit.MapKit;
import com.yandex.mapkit.map.MapWindow;
import com.yandex.mapkit.traffic.TrafficLayer;

import java.util.WeakHashMap;

public abstract class TrafficLayerCache {
    public static final WeakHashMap layerCache = new WeakHashMap();

    /**
     * Static and synchronized, so gets and puts on the WeakHashMap happen one call at a time.
     */
    public static final synchronized TrafficLayer getTrafficLayer(MapKit kit, MapWindow window) {
        TrafficLayer trafficLayer = null;
        if (kit != null && window != null) {
            TrafficLayerHolder holder = (TrafficLayerHolder) TrafficLayerCache.layerCache.get(window);
            if (holder != null) {
                TrafficLayer cached = holder.layer;
                // A failing validity check counts as valid.
                boolean valid = true;
                try {
                    valid = cached.isValid();
                } catch (Throwable unused) {
                }
                if (valid) {
                    try {
                        cached.setTrafficVisible(true);
                    } catch (Throwable unused2) {
                    }
                    return cached;
                }
            }
            TrafficLayer layer;
            try {
                layer = kit.createTrafficLayer(window);
                EmptyTrafficListener emptyTrafficListener = new EmptyTrafficListener();
                layer.addTrafficListener(emptyTrafficListener);
                // The holder stores the listener next to the layer, so the listener stays
                // referenced as long as the entry does.
                TrafficLayerCache.layerCache.put(window, new TrafficLayerHolder(layer, emptyTrafficListener));
            } catch (Throwable unused3) {
                // If creating a layer throws, the old invalid layer is still returned when there
                // was one; otherwise the result is null.
                TrafficLayer fallback = holder != null ? holder.layer : null;
                if (fallback != null) {
                    try {
                        fallback.setTrafficVisible(true);
                    } catch (Throwable unused4) {
                    }
                }
                return holder != null ? holder.layer : trafficLayer;
            }
            try {
                layer.setTrafficVisible(true);
            } catch (Throwable unused5) {
            }
            return layer;
        }
        return null;
    }
}

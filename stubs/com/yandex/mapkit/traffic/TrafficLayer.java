/*
 * com.yandex.mapkit.traffic.TrafficLayer: the traffic layer of a map window. The stand-in has no traffic
 * service: when the layer is made visible its listeners (held weakly, as MapKit does) are told onTrafficLoading
 * and then onTrafficChanged(null), MapKit's answer for "no traffic information", on the main thread.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.traffic;

import android.os.Handler;
import android.os.Looper;

import com.yandex.mapkit.map.MapWindow;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TrafficLayer {
    private final MapWindow mapWindow;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<WeakReference<TrafficListener>> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean trafficVisible;

    public TrafficLayer(MapWindow mapWindow) {
        this.mapWindow = mapWindow;
    }

    /** The layer stays usable as long as its map window exists. */
    public boolean isValid() {
        return mapWindow.getMapView() != null;
    }

    public boolean isTrafficVisible() {
        return trafficVisible;
    }

    public void setTrafficVisible(boolean visible) {
        boolean wasVisible = trafficVisible;
        trafficVisible = visible;
        if (visible && !wasVisible) {
            mainHandler.post(() -> {
                for (WeakReference<TrafficListener> reference : listeners) {
                    TrafficListener listener = reference.get();
                    if (listener != null) {
                        listener.onTrafficLoading();
                        listener.onTrafficChanged(null);
                    }
                }
            });
        }
    }

    public void addTrafficListener(TrafficListener listener) {
        listeners.add(new WeakReference<>(listener));
    }
}

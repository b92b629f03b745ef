/*
 * com.yandex.mapkit.user_location.UserLocationLayer: shows the user's position on a map window. The stand-in has
 * no location source of its own: the app keeps the camera on the car's position, so when the layer is made
 * visible with a listener the user object (arrow, pin, accuracy circle) is placed at the camera target and
 * onObjectAdded is called on the main thread; hiding the layer removes it (onObjectRemoved). The listener is
 * held weakly, as MapKit does.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.user_location;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CircleMapObject;
import com.yandex.mapkit.map.MapObjectCollection;
import com.yandex.mapkit.map.MapWindow;

import java.lang.ref.WeakReference;

public class UserLocationLayer {
    private final MapWindow mapWindow;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WeakReference<UserLocationObjectListener> listener = new WeakReference<>(null);
    private boolean visible;
    private boolean headingModeActive;
    private boolean autoZoomEnabled;
    private PointF anchorNormal;
    private PointF anchorCourse;
    private MapObjectCollection objects;
    private UserLocationView view;

    public UserLocationLayer(MapWindow mapWindow) {
        this.mapWindow = mapWindow;
    }

    public synchronized void setAnchor(PointF anchorNormal, PointF anchorCourse) {
        this.anchorNormal = anchorNormal;
        this.anchorCourse = anchorCourse;
    }

    public synchronized void setObjectListener(UserLocationObjectListener objectListener) {
        listener = new WeakReference<>(objectListener);
        update();
    }

    public synchronized void setVisible(boolean visible) {
        this.visible = visible;
        update();
    }

    public synchronized void setHeadingModeActive(boolean headingModeActive) {
        this.headingModeActive = headingModeActive;
    }

    public synchronized void setAutoZoomEnabled(boolean autoZoomEnabled) {
        this.autoZoomEnabled = autoZoomEnabled;
    }

    private void update() {
        UserLocationObjectListener current = listener.get();
        if (visible && view == null && current != null) {
            Point at = mapWindow.getMap().getCameraPosition().getTarget();
            objects = mapWindow.getMap().getMapObjects().addCollection();
            UserLocationView added = new UserLocationView(objects.addPlacemark(at), objects.addPlacemark(at),
                    new CircleMapObject(objects));
            view = added;
            mainHandler.post(() -> current.onObjectAdded(added));
        } else if (!visible && view != null) {
            UserLocationView removed = view;
            view = null;
            mapWindow.getMap().getMapObjects().remove(objects);
            objects = null;
            if (current != null) {
                mainHandler.post(() -> current.onObjectRemoved(removed));
            }
        }
    }
}

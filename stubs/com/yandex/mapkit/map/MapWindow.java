/*
 * com.yandex.mapkit.map.MapWindow: the window of a MapView that holds its Map (layers are made per window) and
 * turns map points into screen points (Web Mercator, 256 dp tiles, north up).
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.map;

import android.graphics.PointF;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.mapview.MapView;

public class MapWindow {
    private final MapView mapView;
    private final Map map;

    public MapWindow(MapView mapView) {
        this.mapView = mapView;
        this.map = new Map(this);
    }

    public Map getMap() {
        return map;
    }

    public MapView getMapView() {
        return mapView;
    }

    public int getWidth() {
        return mapView.getWidth();
    }

    public int getHeight() {
        return mapView.getHeight();
    }

    float getDensity() {
        return mapView.getResources().getDisplayMetrics().density;
    }

    /** The screen point (pixels from the view's top left) of a map point. */
    public PointF worldToScreen(Point point) {
        CameraPosition camera = map.getCameraPosition();
        double scale = worldSize(camera);
        double[] target = mercator(camera.getTarget());
        double[] at = mercator(point);
        return new PointF((float) (getWidth() / 2.0 + (at[0] - target[0]) * scale),
                (float) (getHeight() / 2.0 + (at[1] - target[1]) * scale));
    }

    /** The map point shown at a screen point. */
    public Point screenToWorld(float x, float y) {
        CameraPosition camera = map.getCameraPosition();
        double scale = worldSize(camera);
        double[] target = mercator(camera.getTarget());
        double mx = target[0] + (x - getWidth() / 2.0) / scale;
        double my = target[1] + (y - getHeight() / 2.0) / scale;
        double longitude = mx * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * my))));
        return new Point(latitude, longitude);
    }

    private double worldSize(CameraPosition camera) {
        return 256.0 * getDensity() * Math.pow(2.0, camera.getZoom());
    }

    /** Web Mercator x and y, each 0..1 across the world. */
    private static double[] mercator(Point point) {
        double latitude = Math.max(-85.05112878, Math.min(85.05112878, point.getLatitude()));
        double sin = Math.sin(Math.toRadians(latitude));
        return new double[] {
                (point.getLongitude() + 180.0) / 360.0,
                0.5 - Math.log((1.0 + sin) / (1.0 - sin)) / (4.0 * Math.PI)
        };
    }
}

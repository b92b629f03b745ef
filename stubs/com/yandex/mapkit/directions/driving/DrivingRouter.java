/*
 * com.yandex.mapkit.directions.driving.DrivingRouter: builds routes. The stand-in has no road graph: it answers,
 * on the main thread, with one route straight through the request points, its distance the sum of the great-
 * circle legs and its time that distance at 50 km/h (with and without traffic); fewer than two points get a
 * RemoteError.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.directions.driving;

import android.os.Handler;
import android.os.Looper;

import com.yandex.mapkit.LocalizedValue;
import com.yandex.mapkit.RequestPoint;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.geometry.Polyline;
import com.yandex.runtime.network.RemoteError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DrivingRouter {
    private static final double EARTH_RADIUS_M = 6371000.0;
    private static final double SPEED_M_PER_S = 50.0 / 3.6;

    private final DrivingRouterType type;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DrivingRouter(DrivingRouterType type) {
        this.type = type;
    }

    public DrivingSession requestRoutes(List<RequestPoint> points, DrivingOptions drivingOptions, VehicleOptions vehicleOptions,
                                        DrivingSession.DrivingRouteListener listener) {
        DrivingSession session = new DrivingSession();
        List<Point> line = new ArrayList<>();
        for (RequestPoint point : points) {
            line.add(point.getPoint());
        }
        mainHandler.post(() -> {
            if (session.isCancelled()) {
                return;
            }
            if (line.size() < 2) {
                listener.onDrivingRoutesError(new RemoteError() {
                });
                return;
            }
            double metres = 0.0;
            for (int i = 1; i < line.size(); i++) {
                metres += distance(line.get(i - 1), line.get(i));
            }
            double seconds = metres / SPEED_M_PER_S;
            LocalizedValue time = new LocalizedValue(seconds, String.format(Locale.ROOT, "%d min", Math.round(seconds / 60.0)));
            LocalizedValue length = new LocalizedValue(metres, String.format(Locale.ROOT, "%.1f km", metres / 1000.0));
            DrivingRoute route = new DrivingRoute(new Polyline(line),
                    new DrivingRouteMetadata(new Weight(time, time, length)));
            listener.onDrivingRoutes(Collections.singletonList(route));
        });
        return session;
    }

    /** Great-circle distance in metres. */
    private static double distance(Point a, Point b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}

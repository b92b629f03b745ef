/*
 * com.yandex.mapkit.map.Map: a map's camera, style flags, camera listeners and object collections. Camera
 * listeners are held weakly, as MapKit does; they are called on the main thread after each move, first with
 * finished=false, then with finished=true.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.map;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.Point;

import org.json.JSONArray;
import org.json.JSONException;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Map {
    /** Told when a move has ended. */
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private final MapWindow window;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<WeakReference<CameraListener>> cameraListeners = new CopyOnWriteArrayList<>();
    private final MapObjectCollection mapObjects;
    private volatile CameraPosition cameraPosition = new CameraPosition(new Point(0.0, 0.0), 0.0f, 0.0f, 0.0f);
    private volatile String mapStyle;
    private volatile boolean twoDMode;
    private volatile boolean nightModeEnabled;

    Map(MapWindow window) {
        this.window = window;
        this.mapObjects = new MapObjectCollection(this, null);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Moves the camera; the animation only says how, the position is taken at once. */
    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        cameraPosition = position;
        changed();
        mainHandler.post(() -> {
            for (WeakReference<CameraListener> reference : cameraListeners) {
                CameraListener listener = reference.get();
                if (listener != null) {
                    listener.onCameraPositionChanged(this, position, CameraUpdateReason.APPLICATION, false);
                }
            }
            for (WeakReference<CameraListener> reference : cameraListeners) {
                CameraListener listener = reference.get();
                if (listener != null) {
                    listener.onCameraPositionChanged(this, position, CameraUpdateReason.APPLICATION, true);
                }
            }
            if (callback != null) {
                callback.onMoveFinished(true);
            }
        });
    }

    public void addCameraListener(CameraListener listener) {
        removeCameraListener(listener);
        cameraListeners.add(new WeakReference<>(listener));
    }

    public void removeCameraListener(CameraListener listener) {
        for (WeakReference<CameraListener> reference : cameraListeners) {
            CameraListener held = reference.get();
            if (held == null || held == listener) {
                cameraListeners.remove(reference);
            }
        }
    }

    /** Keeps the style when it is a JSON array of style rules; returns false (style unchanged) otherwise. */
    public boolean setMapStyle(String style) {
        try {
            new JSONArray(style);
        } catch (JSONException | NullPointerException e) {
            return false;
        }
        mapStyle = style;
        changed();
        return true;
    }

    public void set2DMode(boolean twoDMode) {
        this.twoDMode = twoDMode;
        changed();
    }

    public void setNightModeEnabled(boolean nightModeEnabled) {
        this.nightModeEnabled = nightModeEnabled;
        changed();
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    public VisibleRegion getVisibleRegion() {
        int width = window.getWidth();
        int height = window.getHeight();
        return new VisibleRegion(window.screenToWorld(0, 0), window.screenToWorld(width, 0),
                window.screenToWorld(0, height), window.screenToWorld(width, height));
    }

    void changed() {
        window.getMapView().postInvalidate();
    }

    /**
     * The stand-in's renderer (called by MapView.onDraw): a plain background (dark in night mode),
     * polygons and polylines as plain shapes, placemarks as dots.
     */
    public void draw(Canvas canvas) {
        canvas.drawColor(nightModeEnabled ? 0xFF263238 : 0xFFECEFF1);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawCollection(canvas, mapObjects, paint);
    }

    private void drawCollection(Canvas canvas, BaseMapObjectCollection collection, Paint paint) {
        for (MapObject object : collection.children) {
            if (object instanceof BaseMapObjectCollection) {
                drawCollection(canvas, (BaseMapObjectCollection) object, paint);
            } else if (object instanceof PolygonMapObject) {
                PolygonMapObject polygon = (PolygonMapObject) object;
                Path path = path(polygon.getGeometry().getOuterRing().getPoints());
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(polygon.getFillColor());
                canvas.drawPath(path, paint);
                stroke(canvas, path, paint, polygon.getStrokeColor(), polygon.getStrokeWidth());
            } else if (object instanceof PolylineMapObject) {
                PolylineMapObject polyline = (PolylineMapObject) object;
                stroke(canvas, path(polyline.getGeometry().getPoints()), paint,
                        polyline.getStrokeColor(), polyline.getStrokeWidth());
            } else if (object instanceof PlacemarkMapObject) {
                PlacemarkMapObject placemark = (PlacemarkMapObject) object;
                PointF at = window.worldToScreen(placemark.getGeometry());
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.argb(Math.round(255 * placemark.getOpacity()), 0xE5, 0x39, 0x35));
                canvas.drawCircle(at.x, at.y, 6 * window.getDensity(), paint);
            }
        }
    }

    private Path path(List<Point> points) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF at = window.worldToScreen(points.get(i));
            if (i == 0) {
                path.moveTo(at.x, at.y);
            } else {
                path.lineTo(at.x, at.y);
            }
        }
        return path;
    }

    private void stroke(Canvas canvas, Path path, Paint paint, int color, float width) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        canvas.drawPath(path, paint);
    }
}

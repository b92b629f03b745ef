/*
 * Holds two static helpers: one reads a trend from the shared VestaXR.weatherItems list, the other
 * configures a MapKit MapView in one pass. applyMapSettings moves the camera to a point and
 * bearing taken from MainService, then applies the style and the 2D and night modes, starts MapKit
 * and the view, creates object collections on the MapState, and can show traffic and a
 * user-location layer. Process-wide flags and weak maps in WeakCaches keep one-time work (MapKit
 * init and start) and per-view work (style, location layer) from repeating across calls.
 */
package unnamed;

import android.content.Context;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.MapKit;
import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraListener;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.MapWindow;
import com.yandex.mapkit.mapview.MapView;
import com.yandex.mapkit.traffic.TrafficLayer;
import com.yandex.mapkit.user_location.UserLocationLayer;
import com.yandex.mapkit.user_location.UserLocationObjectListener;

import java.util.WeakHashMap;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.VestaXR;

public final class MapViewUtils {
    /**
     * Returns the value at index 0 minus the value at index 10, read as Setting values, so at
     * least eleven entries are needed; with ten or fewer it returns 0. Example: 60 at index 0 and
     * 45 at index 10 give 15.
     */
    public static float getRecentSpeedChange() {
        return VestaXR.weatherItems.size() <= 10 ? 0.0F : ((Setting)VestaXR.weatherItems.get(0)).value - ((Setting)VestaXR.weatherItems.get(10)).value;
    }

    // Set bits of invalidate replace the optional arguments by their defaults
    public static void applyMapSettings(Context context, MapView view, MapState mapState, float zoom, Boolean twoD, Boolean nightMode, boolean showTraffic, CameraListener cameraListener, UserLocationObjectListener userLocationListener, boolean enableUserLocation, String trafficLevel, int invalidate) {
        boolean initializedBefore = WeakCaches.initialized;

        Point center = new Point(MainService.cityLatitude, MainService.lastSpeedValue2);
        float azimuth = MainService.bearing;
        // Bit 0x40 picks a tilt of 100 instead of 200. Example: invalidate 0x1040 gives tilt 100
        // and clears forceStart, so the view is started only if mapState.started is false.
        float tilt = (invalidate & 0x40) != 0 ? 100.0F : 200.0F;

        Boolean twoDMode = (invalidate & 0x100) != 0 ? null : twoD;
        Boolean nightModeEnabled = (invalidate & 0x200) != 0 ? null : nightMode;
        boolean showUserLocation = false;
        // The showTraffic argument becomes the auto-zoom setting of the user-location layer, and
        // bit 0x400 forces it off.
        boolean autoZoom = (invalidate & 0x400) != 0 ? false : showTraffic;
        boolean forceStart = (invalidate & 0x1000) == 0;
        CameraListener activeCameraListener = (invalidate & 0x2000) != 0 ? null : cameraListener;
        UserLocationObjectListener activeLocationListener = (invalidate & 0x4000) != 0 ? null : userLocationListener;
        // Unlike the other bits, 0x8000, 0x10000 and 0x80000 switch features on; 0x20000 forces
        // the traffic layer on whatever enableUserLocation says.
        boolean addSecondaryObjects = (invalidate & 0x8000) != 0;
        boolean addTertiaryObjects = (invalidate & 0x10000) != 0;
        boolean trafficVisible = (invalidate & 0x20000) != 0 ? true : enableUserLocation;
        if ((invalidate & 0x80000) != 0) {
            showUserLocation = true;
        }

        // Any Throwable from a step ends the remaining steps and does not reach the caller.
        try {
            // MapKit is initialized at most once per process; the flag is set even when initialize
            // throws, so a failed init is not retried.
            if (!WeakCaches.initialized) {
                try {
                    MapKitFactory.initialize(context);
                } catch (Throwable e) {
                    e.getMessage();
                }
                WeakCaches.initialized = true;
            }
            // A SMOOTH animation with zero duration moves the camera at once, and the null
            // callback asks for no completion notice.
            view.getMap().move(new CameraPosition(center, zoom, azimuth, tilt), new Animation(Animation.Type.SMOOTH, 0.0F), null);

            // Removing before adding keeps a single registration when this method runs again with
            // the same listener.
            if (activeCameraListener != null) {
                view.getMap().removeCameraListener(activeCameraListener);
                view.getMap().addCameraListener(activeCameraListener);
            }

            // Hide transit stops, shops, medical and food POIs
            String style = "\n[\n{\n\"tags\": {\n\"any\": [\"transit_stop\", \"shopping\", \"medical\", \"food_and_drink\"]\n},\n\"stylers\": {\n\"visibility\": \"off\"\n}\n}\n]\n";
            if (style.length() > 0) {
                WeakHashMap styles = WeakCaches.observers;
                // The style is cached per view in a weak map, so setMapStyle runs only when the
                // string differs from the last one applied to that view, and the entry goes away
                // once the view is collected.
                if (!Intrinsics.areEqual(styles.get(view), style)) {
                    view.getMap().setMapStyle(style);
                    styles.put(view, style);
                }
            }

            if (twoDMode != null) {
                view.getMap().set2DMode(twoDMode);
            }
            if (nightModeEnabled != null) {
                view.getMap().setNightModeEnabled(nightModeEnabled);
            }

            // MapKitFactory onStart runs once per process, while view.onStart runs on every call
            // that gets here; started is set true afterwards even if starting threw.
            if (forceStart || !mapState.started) {
                try {
                    if (!WeakCaches.mapKitStarted) {
                        try {
                            MapKitFactory.getInstance().onStart();
                            WeakCaches.mapKitStarted = true;
                        } catch (Throwable e) {
                            e.getMessage();
                        }
                    }
                    view.onStart();
                    mapState.started = true;
                } catch (Throwable ignored) {
                }
            }
            mapState.started = true;
            mapState.mapKit = MapKitFactory.getInstance();
            // Collections are created once per MapState and then reused; the secondary and
            // tertiary ones only when their bits ask for them.
            if (mapState.mainObjects == null) {
                mapState.mainObjects = view.getMap().getMapObjects().addCollection();
            }
            if (addSecondaryObjects && mapState.secondaryObjects == null) {
                mapState.secondaryObjects = view.getMap().getMapObjects().addCollection();
            }
            if (addTertiaryObjects && mapState.tertiaryObjects == null) {
                mapState.tertiaryObjects = view.getMap().getMapObjects().addCollection();
            }

            if (trafficVisible) {
                try {
                    TrafficLayer trafficLayer = TrafficLayerCache.getTrafficLayer(mapState.mapKit, view.getMapWindow());
                    mapState.trafficLayer = trafficLayer;
                    if (trafficLayer != null) {
                        trafficLayer.setTrafficVisible(true);
                    }
                } catch (Throwable ignored) {
                }
            }

            // The location layer is created at most once per MapWindow and cached weakly; later
            // calls reuse it and install the new listener and auto-zoom setting.
            if (showUserLocation && activeLocationListener != null) {
                MapWindow mapWindow = view.getMapWindow();
                WeakHashMap layers = WeakCaches.userLocationLayers;
                UserLocationLayer layer = (UserLocationLayer) layers.get(mapWindow);
                if (layer == null) {
                    MapKit mapKit = mapState.mapKit;
                    layer = mapKit.createUserLocationLayer(mapWindow);
                    layers.put(mapWindow, layer);
                }
                mapState.userLocationLayer = layer;
                layer.setObjectListener(activeLocationListener);
                layer.setVisible(true);
                layer.setHeadingModeActive(true);
                layer.setAutoZoomEnabled(autoZoom);
            }
        } catch (Throwable ignored) {
        }
    }
}

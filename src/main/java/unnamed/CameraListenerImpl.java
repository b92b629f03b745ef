package unnamed;

import com.yandex.mapkit.map.CameraListener;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.CameraUpdateReason;
import com.yandex.mapkit.map.Map;

import welsafen.VestaGP.Main_Dashboard_Vesta;

/**
 * The camera listener of Main_Dashboard_Vesta's map (passed to MapViewUtils.applyMapSettings, which
 * holds it only weakly, so the dashboard keeps it in a field). When the user has moved or zoomed
 * the map by hand, the speed-camera placemarks are redrawn for the new view right away, in the
 * zoomed-out form below zoom 15, instead of waiting for the next camera pass.
 */
public final class CameraListenerImpl implements CameraListener {
    public final Main_Dashboard_Vesta dashboard;

    public CameraListenerImpl(Main_Dashboard_Vesta dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onCameraPositionChanged(Map map, CameraPosition position, CameraUpdateReason reason, boolean finished) {
        if (finished && reason == CameraUpdateReason.GESTURES) {
            dashboard.updateCameras();
        }
    }
}

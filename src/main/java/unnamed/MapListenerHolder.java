package unnamed;

import com.yandex.mapkit.map.CameraListener;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.CameraUpdateReason;
import com.yandex.mapkit.map.Map;

/**
 * The camera listener of ModernMainFragment's centre map (kind 7). When the user has moved the map
 * by hand, the 15 s map block of updateValues is made due, so the camera zone and map mode are
 * drawn for the new view on the next tick instead of up to 15 s later.
 */
public final class MapListenerHolder implements CameraListener {
    public final byte kind;
    public final ModernMainFragment fragment;

    public MapListenerHolder(ModernMainFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCameraPositionChanged(Map map, CameraPosition position, CameraUpdateReason reason, boolean finished) {
        if (finished && reason == CameraUpdateReason.GESTURES) {
            fragment.lastMapUpdateTime = 0L;
        }
    }
}

package unnamed;

import com.yandex.mapkit.map.CameraListener;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.CameraUpdateReason;
import com.yandex.mapkit.map.Map;

import welsafen.VestaGP.Main_Deimon_Activity;
import welsafen.VestaGP.Main_Fobos_Activity;
import welsafen.VestaGP.Main_Interactive;
import welsafen.VestaGP.Main_Mars_Activity;
import welsafen.VestaGP.Main_MultiPip_24;
import welsafen.VestaGP.Main_district_9;
import welsafen.VestaGP.Main_district_9_PiP;

/**
 * The camera listener the screens hand to MapViewUtils.applyMapSettings, kind chosen at
 * construction: 0 Main_Deimon_Activity, 1 Main_Fobos_Activity, 2 Main_district_9, 3 Main_Interactive, 4 Main_Mars_Activity, 5 Main_MultiPip_24,
 * 6 Main_district_9_PiP. While the camera
 * moves, the screen's camera placemarks are refreshed (updateMapObjects picks the small icons below
 * zoom 15); the last callback, with finished set, is ignored.
 */
public final class MapCameraListener implements CameraListener {
    public final byte kind;
    public final Object screen;

    public MapCameraListener(Main_Deimon_Activity screen, byte kind) {
        this.kind = kind;
        this.screen = screen;
    }

    public MapCameraListener(Main_Fobos_Activity screen, byte kind) {
        this.kind = kind;
        this.screen = screen;
    }

    public MapCameraListener(Main_Interactive screen, byte kind) {
        this.kind = kind;
        this.screen = screen;
    }

    public MapCameraListener(Main_MultiPip_24 screen, byte kind) {
        this.kind = kind;
        this.screen = screen;
    }

    public MapCameraListener(Main_Mars_Activity screen, byte kind) {
        this.kind = kind;
        this.screen = screen;
    }

    public MapCameraListener(Main_district_9_PiP screen, byte kind) {
        this.kind = kind;
        this.screen = screen;
    }

    public MapCameraListener(Main_district_9 screen, byte kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onCameraPositionChanged(Map map, CameraPosition position, CameraUpdateReason reason, boolean finished) {
        if (finished) {
            return;
        }
        switch (kind) {
            case 0:
                ((Main_Deimon_Activity) screen).updateMapObjects();
                break;
            case 1:
                ((Main_Fobos_Activity) screen).updateMapObjects();
                break;
            case 2:
                ((Main_district_9) screen).updateMapZoom();
                break;
            case 3:
                ((Main_Interactive) screen).updateMapObjects();
                break;
            case 4:
                ((Main_Mars_Activity) screen).updateMapObjects();
                break;
            case 6:
                ((Main_district_9_PiP) screen).refreshMapLayers();
                break;
            default:
                ((Main_MultiPip_24) screen).updateMapObjects();
                break;
        }
    }
}

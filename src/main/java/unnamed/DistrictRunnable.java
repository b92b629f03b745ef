package unnamed;

import android.content.res.Resources;

import com.yandex.mapkit.directions.DirectionsFactory;
import com.yandex.mapkit.directions.driving.DrivingRouterType;

import welsafen.VestaGP.MediaNotificationService;
import welsafen.VestaGP.Main_district_9;
import welsafen.VestaGP.R;

/**
 * Main-thread steps of the older District 9 screen: 0 builds the map (posted 2 s after the centre
 * switched to it), 2 opens the last PiP app ("Последнее приложение pip D9") in the centre frame,
 * 3 shows the online radio ("Онлайнрадио" tick) in the music block.
 */
public final class DistrictRunnable implements Runnable {
    public final int kind;
    public final Main_district_9 activity;

    public DistrictRunnable(Main_district_9 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                buildMap();
                return;
            case 2:
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    PiP_main_service2.nullWait(activity.getApplicationContext(), activity, "Последнее приложение pip D9",
                            "appPiPScreenDis9", activity.clockSize0, activity.clockSize1, activity.clockSize2,
                            activity.clockSize3, activity.backAppText, activity.warningText, activity.warningText2);
                }
                return;
            default:
                try {
                    Resources resources = activity.getPackageManager().getResourcesForApplication("com.radio.helloworld");
                    activity.musicIcon.setImageDrawable(resources.getDrawable(MediaNotificationService.notificationIcon, null));
                } catch (Throwable e) {
                    activity.musicIcon.setImageResource(R.drawable.radioonline);
                }
                activity.musicText.setText("Просто радио");
        }
    }

    /** The map with its three collections, the online router and the day/night mode. */
    private void buildMap() {
        try {
            MapState state = new MapState();
            state.mainObjects = activity.markerCollection;
            state.secondaryObjects = activity.pointCollection;
            state.tertiaryObjects = activity.routeCollection;
            float zoom = ((Number) PreferenceStore.getPreference(activity, "_start_zoom_ya", 18.0F)).floatValue();
            MapViewUtils.applyMapSettings(activity, activity.mapView, state, zoom, null, null,
                    AppSettings.getFlag("use_autozoom_novak", false), activity.helper, activity, false, "_make_map_ya", 1022960);
            activity.mapKit = state.mapKit;
            activity.markerCollection = state.mainObjects;
            activity.pointCollection = state.secondaryObjects;
            activity.routeCollection = state.tertiaryObjects;
            activity.trafficLayer = state.trafficLayer;
            activity.userLayer = state.userLocationLayer;
            try {
                activity.drivingRouter = DirectionsFactory.getInstance().createDrivingRouter(DrivingRouterType.ONLINE);
            } catch (Throwable e) {
                e.getMessage();
            }
            // 1 day, 2 night, 3 by the time of day (updateUi keeps mode 3 in step every minute).
            activity.mapMode = ((Number) PreferenceStore.getPreference(activity, "_map_multipip24", 1)).intValue();
            if (activity.mapMode == 1) {
                activity.mapView.getMap().setNightModeEnabled(false);
            } else if (activity.mapMode == 2) {
                activity.mapView.getMap().setNightModeEnabled(true);
            } else if (activity.mapMode == 3) {
                activity.mapView.getMap().setNightModeEnabled(com.miririx.WeatherPack.времяСуток != 4);
            }
        } catch (Throwable e) {
            e.getMessage();
        }
    }
}

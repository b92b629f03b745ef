package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.RadarFloatingWindowService;

/**
 * Speed cameras: the cameras around the car come from the camera database, the one ahead on the
 * course is announced, and the rules the choice rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedCameraJobTest {
    Application app;
    CameraManager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        NetworkUtils.isOnline = false;
        MainService.alertMode = 2;
        MainService.demoEnabled = false;
        MainService.latitudeA = 55.75;
        MainService.longitudeA = 37.62;
        MainService.currentSpeed2 = 60;
        MainService.bearing = 0f;
        CameraManager.region = "RUS";
        CameraManager.activeIndex = -1;
        CameraManager.activeCamId = 0;
        CameraManager.pendingCamIdx = -1;
        CameraManager.progress = 0f;
        for (java.util.List<?> list : new java.util.List<?>[]{CameraManager.camIds, CameraManager.latitudes,
                CameraManager.longitudes, CameraManager.speeds, CameraManager.camTypes, CameraManager.dirTypes,
                CameraManager.directions, CameraManager.descriptions, CameraManager.angles, CameraManager.distances,
                CameraManager.flags}) {
            list.clear();
        }
    }

    @After
    public void tearDown() {
        if (manager != null) {
            manager.release();
        }
        MainService.alertMode = 0;
    }

    private void addCamera(int idx, double lat, double lon, int type, int speed, int dirType, int direction, String description) {
        SQLiteDatabase db = new AppSqliteOpenHelper(app, (byte) 5).getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("IDX", String.valueOf(idx));
        row.put("Latitude", String.valueOf(lat));
        row.put("Longitude", String.valueOf(lon));
        row.put("Type", String.valueOf(type));
        row.put("Speed", String.valueOf(speed));
        row.put("Dir_type", String.valueOf(dirType));
        row.put("Direction", String.valueOf(direction));
        row.put("Angle", "60");
        row.put("Distance", "300");
        row.put("Description", description);
        db.insert("speedcam_dao", null, row);
        db.close();
    }

    private void loadCameras() throws InterruptedException {
        manager = new CameraManager(app);
        manager.searchCams();
        for (int i = 0; i < 200 && !MainService.running; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void cameraAheadOnTheCourseIsAnnounced() throws Exception {
        // about 300 m north, looking south at the car, limit 60
        addCamera(7, 55.7527, 37.62, 1, 60, 1, 180, "Камера скорости");
        loadCameras();
        assertEquals(1, CameraManager.camIds.size());

        manager.tickNotifications();
        manager.tickNotifications(); // the first tick selects it, the next one redraws the screens

        assertEquals(0, CameraManager.activeIndex);
        assertEquals(7, CameraManager.activeCamId);
        assertTrue(CameraManager.currentRange > 250 && CameraManager.currentRange < 320);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        boolean ui = false;
        for (Intent intent : sent) {
            ui |= "timer_UI_main".equals(intent.getAction());
        }
        assertTrue(ui);
    }

    /** Driving north: a camera of the base, passed, then a user camera further on; each is announced. */
    @Test
    public void baseCameraThenUserCameraAreAnnouncedInTurn() throws Exception {
        addCamera(7, 55.7527, 37.62, 1, 60, 1, 180, "Камера скорости");
        PreferenceStore.putPreference(app, app.getString(R.string.setting734), true); // "Use Base User Cam"
        RadarFloatingWindowService service = Robolectric.buildService(RadarFloatingWindowService.class).get();
        View dialog = LayoutInflater.from(service).inflate(R.layout.dialog_add_camera, null);
        // the window's choices as they come ("Навстречу", no speed preset)
        new AddCameraClickListener(dialog.findViewById(R.id.radioGroupMotion), dialog.findViewById(R.id.radioGroupSpeed), service, 37.62, 55.76, 0f,
                (WindowManager) service.getSystemService(Context.WINDOW_SERVICE), new View(service), dialog).onClick(null);
        PreferenceStore.loadSettings(app, 2);
        MainService.isSimulating = true; // "sound warn"
        loadCameras();
        assertEquals(2, CameraManager.camIds.size());

        manager.tickNotifications();
        SpeedCameraHelper.announceSpeedCamera(app);
        assertEquals(7, MainService.getLastCameraId());

        MainService.latitudeA = 55.7535; // 90 m past it
        manager.tickNotifications();
        assertEquals(-1, CameraManager.activeIndex);
        MainService.latitudeA = 55.7555; // 500 m before the user camera
        manager.tickNotifications();
        SpeedCameraHelper.announceSpeedCamera(app);
        assertEquals(1, MainService.getLastCameraId());
    }

    @Test
    public void cameraBehindTheCarIsNotAnnounced() throws Exception {
        addCamera(8, 55.7473, 37.62, 1, 60, 1, 0, "Камера скорости");
        loadCameras();
        manager.tickNotifications();
        assertEquals(-1, CameraManager.activeIndex);
    }

    @Test
    public void withoutTheSubscriptionNoCamerasAreLoaded() throws Exception {
        addCamera(9, 55.7527, 37.62, 1, 60, 1, 180, "Камера скорости");
        MainService.alertMode = 0;
        manager = new CameraManager(app);
        manager.searchCams();
        assertTrue(MainService.running);
        assertEquals(0, CameraManager.camIds.size());
    }

    @Test
    public void regionRulesDecideWhichCodesAlert() {
        CameraManager.camTypes.clear();
        CameraManager.speeds.clear();
        CameraManager.descriptions.clear();
        CameraManager.camTypes.add(5);
        CameraManager.speeds.add(60);
        CameraManager.descriptions.add("Тренога");
        CameraManager.camTypes.add(5);
        CameraManager.speeds.add(60);
        CameraManager.descriptions.add("Стационарная");
        CameraManager.region = "RUS";
        assertTrue(NaviCameraUtils.isAlertable(0));
        assertFalse(NaviCameraUtils.isAlertable(1));
        CameraManager.region = "other";
        assertTrue(NaviCameraUtils.isAlertable(1));
        assertEquals(270, NaviCameraUtils.normalizeDegrees(-90));
    }

    @Test
    public void gpsFixesAreAveragedIntoThePosition() {
        manager = new CameraManager(app);
        GpsLocationListener listener = new GpsLocationListener(manager);
        listener.onLocationChanged(fix(55.0, 37.0, 350f, 10f));
        listener.onLocationChanged(fix(55.002, 37.002, 10f, 10f));
        assertEquals(55.001, MainService.latitudeA, 1e-9);
        // 350° and 10° average to north, not south
        float bearing = MainService.bearing;
        assertTrue(bearing < 0.5f || bearing > 359.5f);
        assertEquals(36.0f, MainService.currentSpeed, 0.01f);
    }

    private static Location fix(double lat, double lon, float bearing, float speed) {
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setBearing(bearing);
        location.setSpeed(speed);
        location.setTime(System.currentTimeMillis());
        return location;
    }
}

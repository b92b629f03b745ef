/*
 * Decides which road camera, if any, the driver should be warned about, using the car position and
 * course held in MainService and a set of cameras read from SQLite. searchCams loads the cameras
 * inside a latitude/longitude box sized by speed on a daemon thread and posts the rows back to the
 * main handler. applyCamData then replaces the static parallel lists, where one index describes
 * one camera across every list. On each tick, runScheduled calls tickNotifications, which runs
 * processFrame: every visible camera is filtered through evaluateCam by distance, course, bearing
 * and road corridor, selectCam keeps the nearest accepted one, and the alert held in static fields
 * is then advanced or cleared. Alert state is static and so shared by all instances, while
 * location fixes and GNSS status are delivered on a separate HandlerThread that the constructor
 * starts and release stops.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.Drawable;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.MapObjectCollection;
import com.yandex.mapkit.map.PlacemarkMapObject;
import com.yandex.mapkit.map.PolygonMapObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import androidx.core.math.MathUtils;

public final class CameraManager {

   public static final NaviCameraUtils camHelper = new NaviCameraUtils();
   /**
    * Index into the parallel camera lists of the camera currently alerted, or -1 when none. It is
    * only valid for the lists as they are now, so applyCamData maps it to the new index after each
    * reload.
    */
   public static int activeIndex = -1;
   public static boolean cameraActive;
   /**
    * Grows by the current speed on each frame while the same camera stays selected, capped at
    * maxProgress. Once that camera stops being selected, it decays by half of max(speed, minStep)
    * per frame, and the alert is cleared when it reaches 0.
    */
   public static float progress;
   /**
    * Whole-metre distance last recorded by updateLastChange. A change of 5 m or more against it
    * refreshes lastChangeTime, which drives the stale-alert timeout.
    */
   public static int lastDistance;
   /**
    * While System.currentTimeMillis() is below this value, tickNotifications hides any alert and
    * skips camera processing entirely.
    */
   public static long notificationDeadline;
   /**
    * Database IDX of the active camera, 0 when none. Unlike activeIndex it survives a reload.
    * While nothing is active, a nonzero value makes selectCam refuse to show that camera again.
    */
   public static int activeCamId;
   /**
    * Search radius for this frame, written by processFrame. evaluateCam drops any camera whose
    * adjusted distance is equal to or greater than it.
    */
   public static int searchDistance = 500;
   public static boolean hideCamsBelowLimit;
   public static float maxProgress = 100.0F;
   /**
    * Starts each frame at the search radius and is lowered by selectCam to each accepted camera's
    * distance, so a later camera only wins by being closer. It is also the distance shown for the
    * active camera.
    */
   public static int currentRange = 1000;
   /**
    * Manual search radius, used only when autoDistance is off and clamped to 100..5000 by
    * processFrame.
    */
   public static int distanceLimit = 500;
   /**
    * Metres subtracted from a measured distance before it is compared or shown, read from the
    * _distance_to_cam_plus preference.
    */
   public static int plusDistance = 5;
   public static boolean autoDistance = true;
   /** Source of the camera database updates ("_source_update_cam"), "RUS" by default. */
   public static String region = "RUS";
   public static boolean showWindowInfo;
   public static float minStep = 5.0F;
   /**
    * One timeout, in milliseconds, shared by three checks: an alert whose distance stopped
    * changing, a car standing before a camera, and a rear-camera hold while parked.
    */
   public static long timeoutMs = 10000L;
   /**
    * Angle tolerance in degrees at speeds up to 80. updateTolerance adds up to 10 more above that.
    */
   public static int baseTolerance = 15;
   /**
    * Distance to the nearest strip or traffic-light camera recorded in the current frame.
    * processFrame resets it together with lightAlert and stripAlert at the start of every frame.
    */
   public static float alertDistance;
   public static boolean lightAlert;
   public static boolean stripAlert;
   public static boolean useSpeedcam = true;
   /**
    * Radius in metres of the zone behind a rear-facing camera in which it is still shown or held.
    * A negative value is treated as 0 by getBaseZone.
    */
   public static int defaultZone = 100;
   /**
    * Sector half-angle used when a camera's Angle value lies outside 20..180.
    */
   public static int minZone = 25;
   /**
    * IDX of a rear-facing camera being held on screen by processFrame, -1 when none. targetLat and
    * targetLon hold its coordinates so it can be found again after a reload.
    */
   public static int pendingCamIdx = -1;
   /**
    * Radius of the current rear-camera hold. selectCam sets it from getBaseZone and clearState
    * returns it to defaultZone.
    */
   public static int zoneRadius = CameraManager.defaultZone;
   public static String camBaseName;
   /**
    * One camera per index across camIds and the ten lists after it. applyCamData clears and
    * refills all of them together, which keeps them the same length; readers still check the size
    * of each list before calling get.
    */
   public static ArrayList<Integer> camIds = new ArrayList<>();
   public static ArrayList<Double> longitudes = new ArrayList<>();
   public static ArrayList<Double> latitudes = new ArrayList<>();
   public static ArrayList<Integer> speeds = new ArrayList<>();
   public static ArrayList<Integer> camTypes = new ArrayList<>();
   public static ArrayList<Integer> dirTypes = new ArrayList<>();
   public static ArrayList<Integer> directions = new ArrayList<>();
   public static ArrayList<String> descriptions = new ArrayList<>();
   public static ArrayList<Integer> angles = new ArrayList<>();
   public static ArrayList<Integer> distances = new ArrayList<>();
   /**
    * Filled with one FALSE per camera on every load.
    */
   public static ArrayList<Boolean> flags = new ArrayList<>();
   /**
    * A rear-only camera ahead is shown only once it is closer than this many metres.
    */
   public static int zoneLimit = 300;
   /**
    * baseOffset and maxOffset bound the lateral corridor in metres. corridorTolerance adds
    * baseOffset to the sector spread and caps the sum at maxOffset, and the side-of-road check
    * uses one of the two directly.
    */
   public static double baseOffset = 10.0D;
   public static double maxOffset = 20.0D;
   /**
    * Copies of the main camera lists, taken on each load by applyCamData.
    */
   public static ArrayList<Integer> cachedCamIds = new ArrayList<>();
   public static ArrayList<Double> cachedLatitudes = new ArrayList<>();
   public static ArrayList<Double> cachedLongitudes = new ArrayList<>();
   public static ArrayList<Integer> cachedSpeeds = new ArrayList<>();
   public static ArrayList<Integer> cachedCamTypes = new ArrayList<>();
   public static ArrayList<String> cachedDescriptions = new ArrayList<>();
   /**
    * Last course seen while moving faster than 5, written by evaluateCam. It stands in for
    * MainService.bearing when the car is at 3 or slower, where the live bearing is unreliable.
    */
   public static int fallbackCourse;
   public static int lastIndex = -1;
   private static final Set<Integer> specialTypes = kotlin.collections.SetsKt.setOf(new Integer[]{1, 3, 10, 11, 12, 13, 15, 18, 105, 106, 107});
   public static int pendingCount;
   /**
    * Reset to -10 by clearState and applyCamData and exposed through getLastCourse and
    * setLastCourse.
    */
   private static int lastCourseDummy = -10;
   public static boolean showOtherAppCams = true;
   public static boolean showBearing;
   public static boolean notifySatelliteLoss;
   /**
    * Satellite count. Fewer than 4 widens the corridor limits in evaluateCam by a factor of 1.5.
    */
   public static int satelliteCount;
   private static final List<PolygonMapObject> polygons = new ArrayList<>();
   /**
    * Handler on the main looper. The refresh tasks and the results of database loads are posted to
    * it.
    */
   private final Handler mainHandler;
   private final RefreshTask updateTask;
   /**
    * Sliding window of the last 5 fixes. addRecentLocation drops the oldest, and
    * getAveragedLocation averages them.
    */
   private final ArrayList<Location> recentLocations;
   private double userLat;
   private double userLon;
   private double targetLat;
   private double targetLon;
   private int selectedIndex;
   private long lastChangeTime;
   /**
    * Tick counter for runScheduled, despite its name. It starts at 15, so it reaches
    * VestaHelpers.computeDelay() after fewer ticks than a count from 0 would.
    */
   private int windowSize;
   /**
    * Angle tolerance in degrees used by the sector checks in evaluateCam, recomputed by
    * updateTolerance.
    */
   private int tolerance;
   /**
    * Time the car was first seen standing with an alert ahead, 0 when not stopped.
    * tickNotifications clears the alert once it is older than timeoutMs.
    */
   private long stoppedSince;
   /**
    * Whether an alert is considered on screen. clearState sends the hideNotifCam broadcast only
    * when this is true and then resets it.
    */
   private boolean notifyShown;
   private boolean hasTarget;
   private long lastNotifyTime;
   private long lastRejectLogTime;
   /**
    * Output array for Location.distanceBetween. After evaluateCam, element 0 holds the distance
    * minus plusDistance; selectCam and showCam read it afterwards, so it must not be overwritten
    * in between.
    */
   private float[] distanceResult;
   /**
    * Raw distance to the last evaluated camera without the plusDistance adjustment. It is used for
    * rear cameras the car has already passed.
    */
   private float cameraDistance;
   private float bearing;
   /**
    * Last log time per key "index::tag", used by notifyThrottled to limit each kind of message per
    * camera to one every 5 s.
    */
   private final HashMap<String, Long> lastWarned;
   /**
    * True while a MainHandlerTask from triggerUpdate is queued. runScheduled clears it so the next
    * trigger can queue again.
    */
   private volatile boolean scheduled;
   /**
    * Prevents a second database load from starting while one is in progress. It is set in
    * searchCams and cleared in applyCameras.
    */
   private volatile boolean loading;
   private volatile long lastLoadTime;
   /**
    * Background looper thread shared by the location listener and the GNSS callback, created on
    * demand by getHandler.
    */
   private HandlerThread handlerThread;
   private Handler threadHandler;
   private Context context;
   private LocationManager locationManager;
   private LocationListener locationListener;
   private GnssStatus.Callback gnssCallback;
   /**
    * Reused for every distance and bearing calculation, so the coordinates of both objects are
    * overwritten on each use. Callers must set them right before calling distanceTo or bearingTo.
    */
   private Location userLocation;
   private Location camLocation;
   /**
    * Set when a rear-camera hold times out while the car is parked. While set and the speed is 3
    * or less, selectCam and processFrame do not arm or keep a hold. tickNotifications clears it as
    * soon as the car moves.
    */
   private boolean skipNext;
   private CamStore notifier;
   private CamList primaryStore;
   private CamList secondaryStore;
   private CamList thirdStore;



   public static final void bindCamIcons(ImageView signIcon, TextView distanceText, TextView speedText, TextView activeText, ImageView laneIcon, ImageView busIcon, ImageView stopIcon1, ImageView lightIcon, ImageView stopIcon2, ValueSupplier binderSupplier) {
      NaviCameraUtils.updateSpeedPanel(signIcon, distanceText, speedText, activeText, laneIcon, busIcon, stopIcon1, lightIcon, stopIcon2, binderSupplier);
   }

   public static final boolean isEnabled(Context context) {
      return NaviCameraUtils.hasActiveCamera();
   }

   /**
    * Static bridge to the private loadCamsTask for callers outside this class. It runs the
    * blocking database query on the calling thread.
    */
   public static void startLoad(CameraManager manager, Context context, CamBounds bounds, double radius) {
      manager.loadCamsTask(context, bounds, radius);
   }

   /**
    * Static bridge to the private applyCameras. Call it on the main thread, because it replaces
    * the shared camera lists.
    */
   public static void deliverCameras(CamData data, CameraManager manager, double radius, ErrorHolder error) {
      manager.applyCameras(data, radius, error);
   }

   public static final boolean isStripCam(int index) {
      return NaviCameraUtils.isBusLaneCamera(index);
   }

   public static final boolean isLightCam(int index) {
      return NaviCameraUtils.isRedLightOnly(index);
   }

   private static final Drawable getCamDrawable(Context context, int cameraType) {
      return NaviCameraUtils.getCameraIcon(context, cameraType);
   }

   public static final boolean isCamActive(int cameraType) {
      return NaviCameraUtils.isAlertable(cameraType);
   }

   public static final boolean isCamRelevant(int cameraType) {
      return NaviCameraUtils.isVisibleType(cameraType);
   }

   public static final int computeLimit(int camType, int speedLimit, String description) {
      return NaviCameraUtils.getPlacemarkIconRes(camType, speedLimit, description);
   }

   public static final Drawable getCamIcon(Context context, int type) {
      return NaviCameraUtils.getCameraIconForRegion(context, type);
   }

   public static final int toDirection(double deg) {
      return NaviCameraUtils.normalizeDegrees(deg);
   }

   public static final void showCamOnMap(Activity activity, Point point, PlacemarkMapObject placemark, MapObjectCollection collection, boolean cleanOnly) {
      NaviCameraUtils.refreshCameraPlacemarks(activity, collection, cleanOnly);
   }

   public static final void drawCamOnMap(Context context, int cameraIndex, int heading, double latitude, double longitude, MapObjectCollection collection, boolean cleanup) {
      NaviCameraUtils.drawCameraZone(context, cameraIndex, heading, latitude, longitude, collection, cleanup);
   }

   /**
    * Queues one tick on the main handler unless one is already pending.
    */
   public static final void startAnimation(CameraManager manager) {
      manager.triggerUpdate();
   }

   public static void refreshToleranceNow(CameraManager manager) {
      manager.updateTolerance();
   }

   /**
    * Runs one tick: the tick counter, a periodic tolerance refresh and camera processing.
    */
   public static void onScheduled(CameraManager manager) {
      runScheduled(manager);
   }

   /**
    * Returns null when no fixes have been recorded yet.
    */
   public static final Location averagedLocation(CameraManager manager) {
      return manager.getAveragedLocation();
   }

   public static final Handler mainHandlerOf(CameraManager manager) {
      return manager.mainHandler;
   }

   public static final long lastLoadTimeOf(CameraManager manager) {
      return manager.lastLoadTime;
   }

   public static final void setLastLoadTime(CameraManager manager, long lastLoadTime) {
      manager.lastLoadTime = lastLoadTime;
   }

   public static final void log(CameraManager manager, String message) {
      manager.showMessage(message);
   }

   public static final Set getSpecialTypes() {
      return specialTypes;
   }

   public static final List<PolygonMapObject> getPolygons() {
      return polygons;
   }

   public static final int getLastCourse() {
      return lastCourseDummy;
   }

   public static final void setLastCourse(int lastCourse) {
      lastCourseDummy = lastCourse;
   }

   /**
    * Sets up handlers and state, loads preferences, and starts location and GNSS listening when
    * NetworkUtils.isOnline is false and MainService.alertMode is nonzero. In every other case it
    * only logs a message.
    */
   public CameraManager(Context context) {
      this.mainHandler = new Handler(Looper.getMainLooper());
      this.updateTask = new RefreshTask(this);
      this.notifier = new CamStore();
      this.primaryStore = new CamList();
      this.secondaryStore = new CamList();
      this.thirdStore = new CamList();
      this.lastWarned = new HashMap<>();
      this.recentLocations = new ArrayList<>();
      this.windowSize = 15;
      this.tolerance = 10;
      this.camLocation = new Location("A");
      this.userLocation = new Location("B");
      this.distanceResult = new float[2];
      this.context = context;
      // Preferences are read before anything else, because processFrame and showCam read the
      // static fields they fill.
      this.loadSettings(context);
      if (!NetworkUtils.isOnline) {
         VestaHelpers.logMessage(context, CameraManager.class.getSimpleName(), context.getString(R.string.setting591), System.currentTimeMillis());
         // With alertMode 0 the constructor returns here, so no timers, listeners or GNSS callback
         // are started.
         if (MainService.alertMode == 0) {
            return;
         }

         // Schedules the refresh task after 1 s and a second main-handler task after 6 s.
         this.mainHandler.postDelayed(this.updateTask, 1000L);
         this.mainHandler.postDelayed(new MainHandlerTask(this, (byte)1), 6000L);
         Object locationService = context.getSystemService("location");
         this.locationManager = (LocationManager)locationService;
         // locationManager must be assigned first, because startGnssCallback skips registration
         // when it is null.
         this.startGnssCallback();
         // The checkBoxUseAllProvider preference chooses between listening to every enabled
         // provider and GPS only.
         if (PreferenceStore.getPreference(context, "checkBoxUseAllProvider", Boolean.FALSE).booleanValue()) {
            this.startAllProviders();
         } else {
            this.startGpsProvider();
         }
      } else {
         VestaHelpers.logMessage(context, CameraManager.class.getSimpleName(), context.getString(R.string.setting590), System.currentTimeMillis());
      }

   }

   /**
    * Returns -1 when the index is outside dirTypes or the stored value is null, so callers never
    * meet a missing DirType as 0.
    */
   private final int dirTypeAt(int index) {
      Integer dirType = (Integer)ListUtils.getOrNull(dirTypes, index);
      return dirType != null ? dirType.intValue() : -1;
   }

   /**
    * Builds a single fix from the recent window. It prefers GPS fixes no older than 5 s, then any
    * GPS fix, then every recent fix of any provider, so at least one location is always averaged
    * when the window is not empty.
    */
   private final Location getAveragedLocation() {
      if (this.recentLocations.isEmpty()) {
         return null;
      }

      ArrayList<Location> locations = new ArrayList<>();
      for (Location location : this.recentLocations) {
         if ("gps".equals(location.getProvider())) {
            locations.add(location);
         }
      }

      ArrayList<Location> freshLocations = new ArrayList<>();
      for (Location location : locations) {
         if (System.currentTimeMillis() - location.getTime() <= 5000L) {
            freshLocations.add(location);
         }
      }

      if (!freshLocations.isEmpty()) {
         locations = freshLocations;
      } else if (locations.isEmpty()) {
         locations = this.recentLocations;
      }

      double latSum = 0.0D;
      double lonSum = 0.0D;
      double altSum = 0.0D;
      double cosSum = 0.0D;
      double sinSum = 0.0D;
      float speedSum = 0.0F;
      int bearingCount = 0;
      for (Location location : locations) {
         latSum = location.getLatitude() + latSum;
         lonSum = location.getLongitude() + lonSum;
         speedSum = location.getSpeed() + speedSum;
         altSum = location.getAltitude() + altSum;
         if ("gps".equals(location.getProvider()) && location.hasBearing()) {
            // Bearings are summed as unit vectors rather than as degrees. For example, GPS
            // bearings of 350 and 10 average to 0, where a plain mean would give 180.
            double radians = Math.toRadians(location.getBearing());
            cosSum = Math.cos(radians) + cosSum;
            sinSum += Math.sin(radians);
            bearingCount++;
         }
      }

      // count is at least 1 here, because the fallback chain above ends at the non-empty
      // recentLocations. Latitude and longitude are plain arithmetic means.
      int count = locations.size();
      Location averaged = new Location("AveragedLocation");
      averaged.setLatitude(latSum / count);
      averaged.setLongitude(lonSum / count);
      averaged.setSpeed(speedSum / count);
      averaged.setAltitude(altSum / count);
      if (bearingCount > 0) {
         // circular mean of the GPS bearings, normalised to [0, 360)
         averaged.setBearing((float)((Math.toDegrees(Math.atan2(sinSum, cosSum)) % 360.0D + 360.0D) % 360.0D));
      }

      return averaged;
   }

   public final void setSelectedIndex(int selectedIndex) {
      this.selectedIndex = selectedIndex;
   }

   public final int getSelectedIndex() {
      return this.selectedIndex;
   }

   public final Location getCamLocation() {
      return this.camLocation;
   }

   public final void setCamLocation(Location camLocation) {
      this.camLocation = camLocation;
   }

   public final Location getUserLocation() {
      return this.userLocation;
   }

   public final void setUserLocation(Location userLocation) {
      this.userLocation = userLocation;
   }

   public final LocationManager getLocationManager() {
      return this.locationManager;
   }

   public final void setLocationManager(LocationManager locationManager) {
      this.locationManager = locationManager;
   }

   public final long getLastNotifyTime() {
      return this.lastNotifyTime;
   }

   public final void setLastNotifyTime(long lastNotifyTime) {
      this.lastNotifyTime = lastNotifyTime;
   }

   public final long getLastChangeTime() {
      return this.lastChangeTime;
   }

   public final void setLastChangeTime(long lastChangeTime) {
      this.lastChangeTime = lastChangeTime;
   }

   public final long getStoppedSince() {
      return this.stoppedSince;
   }

   public final void setStoppedSince(long stoppedSince) {
      this.stoppedSince = stoppedSince;
   }

   public final int getTolerance() {
      return this.tolerance;
   }

   public final void setTolerance(int tolerance) {
      this.tolerance = tolerance;
   }

   public final void setNotifyShown(boolean notifyShown) {
      this.notifyShown = notifyShown;
   }

   public final boolean getHasTarget() {
      return this.hasTarget;
   }

   public final void setHasTarget(boolean hasTarget) {
      this.hasTarget = hasTarget;
   }

   public final CamList getPrimaryStore() {
      return this.primaryStore;
   }

   public final void setPrimaryStore(CamList primaryStore) {
      this.primaryStore = primaryStore;
   }

   public final CamList getSecondaryStore() {
      return this.secondaryStore;
   }

   public final void setSecondaryStore(CamList secondaryStore) {
      this.secondaryStore = secondaryStore;
   }

   public final CamList getThirdStore() {
      return this.thirdStore;
   }

   public final void setThirdStore(CamList thirdStore) {
      this.thirdStore = thirdStore;
   }

   public final GnssStatus.Callback getGnssCallback() {
      return this.gnssCallback;
   }

   public final void setGnssCallback(GnssStatus.Callback gnssCallback) {
      this.gnssCallback = gnssCallback;
   }

   public final float[] getDistanceResult() {
      return this.distanceResult;
   }

   public final void setDistanceResult(float[] distanceResult) {
      this.distanceResult = distanceResult;
   }

   public final float getCameraDistance() {
      return this.cameraDistance;
   }

   public final void setCameraDistance(float cameraDistance) {
      this.cameraDistance = cameraDistance;
   }

   public final double getUserLon() {
      return this.userLon;
   }

   public final void setUserLon(double userLon) {
      this.userLon = userLon;
   }

   public final double getUserLat() {
      return this.userLat;
   }

   public final void setUserLat(double userLat) {
      this.userLat = userLat;
   }

   public final boolean getNotifyShown() {
      return this.notifyShown;
   }

   public final int getWindowSize() {
      return this.windowSize;
   }

   public final void setWindowSize(int windowSize) {
      this.windowSize = windowSize;
   }

   public final Context getContext() {
      return this.context;
   }

   public final void setContext(Context context) {
      this.context = context;
   }

   public final CamStore getNotifier() {
      return this.notifier;
   }

   public final void setNotifier(CamStore notifier) {
      this.notifier = notifier;
   }

   public final float getBearing() {
      return this.bearing;
   }

   public final void setBearing(float bearing) {
      this.bearing = bearing;
   }

   /**
    * Returns defaultZone, or 0 when it is negative.
    */
   private final int getBaseZone() {
      int zone = defaultZone;
      return zone < 0 ? 0 : zone;
   }

   /**
    * A user latitude of exactly 0 counts as unset and falls back to MainService.latitudeA;
    * effectiveLon treats longitude the same way.
    */
   private final double effectiveLat() {
      double lat = this.userLat;
      return lat == 0.0D ? MainService.latitudeA : lat;
   }

   private final double effectiveLon() {
      double lon = this.userLon;
      return lon == 0.0D ? MainService.longitudeA : lon;
   }

   /**
    * Smallest angle between two headings, from 0 to 180. For example, 350 and 10 give |340| % 360
    * = 340, which is above 180, so the result is 20.
    */
   private final int angleDiff(int angle1, int angle2) {
      int diff = Math.abs(angle1 - angle2) % 360;
      return diff > 180 ? 360 - diff : diff;
   }

   /**
    * True when angle lies within ±tolerance degrees of center, with the range wrapping through 0. Example:
    * tolerance 10 and center 355 give 345..5, so 350 and 3 match and 10 does not. Angles are compared as
    * 0..359 values.
    */
   private final boolean isAngleBetween(int tolerance, int center, int angle) {
      // Adding 360 keeps start non-negative for centers and tolerances within 0..360, so a range
      // crossing north splits into two tests.
      int start = (center - tolerance + 360) % 360;
      int end = (center + tolerance) % 360;
      return start <= end ? start <= angle && angle <= end : angle >= 0 && angle <= end || start <= angle && angle < 360;
   }

   /**
    * Builds an SQL filter for the box from buildBounds. Longitudes there can pass ±180, so an
    * overflowing side is wrapped into a second range. For example, minLon -181 and maxLon -179
    * give "Longitude between 179.0 AND 180 OR Longitude between -180 AND -179.0".
    */
   private final String buildWhereClause(CamBounds bounds) {
      String latWhere = new StringBuilder()
            .append("(Latitude between ").append(bounds.minLat)
            .append(" AND ").append(bounds.maxLat)
            .append(")").toString();

      double ax = bounds.minLon, bx = bounds.maxLon;
      String lonWhere;

      if (ax < -180.0) {
         lonWhere = new StringBuilder()
               .append("(Longitude between ").append(ax + 360.0)
               .append(" AND 180 OR Longitude between -180 AND ").append(bx)
               .append(")").toString();
      } else if (bx > 180.0) {
         lonWhere = new StringBuilder()
               .append("(Longitude between ").append(ax)
               .append(" AND 180 OR Longitude between -180 AND ").append(bx - 360.0)
               .append(")").toString();
      } else {
         lonWhere = new StringBuilder()
               .append("(Longitude between ").append(ax)
               .append(" AND ").append(bx)
               .append(")").toString();
      }

      // Latitude needs no wrapping, because buildBounds already clamps it to -90..90.
      return latWhere + " AND " + lonWhere;
   }

   /**
    * Finds a camera again after the lists change. The first pass wants the same IDX within 30 m of
    * the given point. The second pass takes the nearest camera of any IDX, but only within 30 m.
    * It returns -1 when lat or lon is null or nothing is that close.
    */
   private final int findNearestCam(Integer camId, Double lat, Double lon) {
      int size;
      int i;
      if (camId != null && lat != null && lon != null) {
         size = camIds.size();

         for(i = 0; i < size; ++i) {
            if (Objects.equals(ListUtils.getOrNull(camIds, i), camId) && 0 <= i && i < latitudes.size() && 0 <= i && i < longitudes.size()
                  && this.distanceMeters(lat.doubleValue(), lon.doubleValue(), latitudes.get(i).doubleValue(), longitudes.get(i).doubleValue()) <= 30.0D) {
               return i;
            }
         }
      }

      if (lat != null && lon != null) {
         size = camIds.size();
         int nearest = -1;
         double nearestDistance = Double.MAX_VALUE;

         for(i = 0; i < size; ++i) {
            if (0 <= i && i < latitudes.size() && 0 <= i && i < longitudes.size()) {
               double distance = this.distanceMeters(lat.doubleValue(), lon.doubleValue(), latitudes.get(i).doubleValue(), longitudes.get(i).doubleValue());
               if (distance < nearestDistance) {
                  nearestDistance = distance;
                  nearest = i;
               }
            }
         }

         if (nearest >= 0 && nearestDistance <= 30.0D) {
            return nearest;
         }
      }

      return -1;
   }

   /**
    * One frame of the alert logic. It sets the search radius, keeps a held rear camera if there is
    * one, otherwise evaluates every camera, and then updates or decays the active alert and
    * applies the timeouts.
    */
   private final void processFrame() {
      double speed = this.getSpeed();
      int range;
      if (autoDistance) {
         // Automatic range is 10 × speed, clamped to 300..1000. For example, speed 60 gives 600,
         // speed 20 gives 300 and speed 150 gives 1000.
         range = MathUtils.clamp((int)(10.0D * speed), 300, 1000);
      } else {
         range = MathUtils.clamp(distanceLimit, 100, 5000);
      }

      searchDistance = range;
      int previousRange = currentRange;
      currentRange = range;
      // Snapshots of the previous frame, taken before evaluation, so the code below can tell a new
      // camera from the same one and can restore the shown range.
      int previousSelected = this.selectedIndex;
      boolean wasActive = activeIndex != -1;
      boolean wasShown = this.notifyShown;
      // These outputs are cleared before evaluateCam runs, because evaluateCam and
      // recordCamDistance only ever set them.
      this.hasTarget = false;
      stripAlert = false;
      lightAlert = false;
      alertDistance = 0.0F;
      // userLocation must hold the current car position before any bearingTo call in this frame;
      // isCamBehind relies on it without setting it again.
      this.userLocation.setLatitude(MainService.latitudeA);
      this.userLocation.setLongitude(MainService.longitudeA);
      // With nothing active, a remembered activeCamId that is gone from the reloaded list is
      // forgotten. A hold on that same camera is dropped so it stays hidden.
      if (activeIndex == -1) {
         int camId = activeCamId;
         if (camId != 0) {
            if (camIds.indexOf(camId) < 0) {
               activeCamId = 0;
            } else if (pendingCamIdx == activeCamId) {
               pendingCamIdx = -1;
               this.targetLat = 0.0D;
               this.targetLon = 0.0D;
            }
         }
      }

      // A rear-facing camera is being held: it is located again by IDX near its saved coordinates
      // and kept on screen while inside zoneRadius. This path returns before the normal scan.
      int pendingId = pendingCamIdx;
      if (pendingId != -1) {
         int index;
         // After a parked timeout, the hold is abandoned while the car stays at 3 or below.
         if (this.skipNext && speed <= 3.0D) {
            index = -1;
         } else {
            index = this.findNearestCam(pendingId, this.targetLat, this.targetLon);
         }

         if (index >= 0) {
            Location.distanceBetween(this.effectiveLat(), this.effectiveLon(), latitudes.get(index).doubleValue(), longitudes.get(index).doubleValue(), this.distanceResult);
            this.camLocation.setLatitude(latitudes.get(index).doubleValue());
            this.camLocation.setLongitude(longitudes.get(index).doubleValue());
            float bearingTo = this.userLocation.bearingTo(this.camLocation);
            int course;
            if (speed > 3.0D) {
               course = NaviCameraUtils.normalizeDegrees(MainService.bearing);
            } else {
               course = fallbackCourse;
            }

            int bearingDirection = NaviCameraUtils.normalizeDegrees(bearingTo);
            int deviation = this.angleDiff(bearingDirection, course);
            float distance;
            // A deviation over 90° means the camera is behind, so the full distance is used. A
            // camera ahead has plusDistance subtracted, floored at 0.
            if (deviation > 90) {
               distance = this.distanceResult[0];
            } else {
               distance = this.distanceResult[0] - plusDistance;
               if (distance < 0.0F) {
                  distance = 0.0F;
               }
            }

            int zone = zoneRadius;
            if (distance <= zone) {
               if (this.lastChangeTime == 0L) {
                  this.lastChangeTime = System.currentTimeMillis();
               }

               this.updateLastChange(distance, false);
               if (speed <= 3.0D) {
                  // Parked too long inside the zone since lastChangeTime: the hold is cleared and
                  // skipNext blocks it from coming back until the car moves.
                  long held = System.currentTimeMillis() - this.lastChangeTime;
                  long timeout = timeoutMs;
                  if (held > timeout) {
                     this.showMessage("Камера «в спину»[" + index + "] удерживается дольше " + timeout / 1000L + " с на стоянке — снимаем уведомление");
                     this.clearState();
                     this.skipNext = true;
                     return;
                  }
               }

               // The hold distance replaces element 0 so that later readers in this frame see the
               // held camera's distance.
               this.distanceResult[0] = distance;
               int shownDistance = (int)distance;
               currentRange = shownDistance;
               this.hasTarget = true;
               this.selectedIndex = index;
               activeIndex = index;
               cameraActive = true;
               this.notifyShown = true;
               Integer camId = (Integer)ListUtils.getOrNull(camIds, index);
               if (camId != null) {
                  activeCamId = camId.intValue();
               }

               Context context = this.context;
               if (activeIndex != -1 && context != null) {
                  Intent intent = new Intent("timer_UI_main");
                  intent.putExtra("timer_UI_main", context.getString(R.string.setting603));
                  context.sendBroadcast(intent);
               }

               this.notifyIfClose(distance, "Удержание камеры «в спину»[" + index + "] IDX=" + pendingCamIdx + ": " + shownDistance + " м (зона " + zoneRadius + " м)");
               int holdId = pendingCamIdx;
               int holdZone = zoneRadius;
               int dirType = this.dirTypeAt(index);
               Object direction = ListUtils.getOrNull(directions, index);
               this.notifyThrottled(index, "УДЕРЖАНИЕ", distance, "УДЕРЖАНИЕ «в спину» [" + holdId + "]: " + shownDistance + " м (зона " + holdZone + " м), DirType=" + dirType + ", Direction=" + direction + ", курс=" + course + ", пеленг=" + bearingDirection);
               // Returning here skips the scan of all cameras, so no other camera can replace a
               // held one during the frame.
               return;
            }

            // The camera left the zone: the hold is released and the frame falls through to the
            // normal scan.
            this.notifyIfClose(distance, "Камера «в спину»[" + index + "] вышла из зоны: " + (int)distance + " м > " + zone + " м — удержание снято");
            pendingCamIdx = -1;
            this.targetLat = 0.0D;
            this.targetLon = 0.0D;
         } else {
            // The held camera was not found within 30 m, or skipNext suppressed it, so the hold is
            // dropped.
            pendingCamIdx = -1;
            this.targetLat = 0.0D;
            this.targetLon = 0.0D;
         }
      }

      // Every camera passing NaviCameraUtils.isVisibleType is evaluated. Accepted ones reach
      // selectCam, which lowers currentRange, so after the loop selectedIndex is the nearest
      // accepted camera.
      int size = camIds.size();
      for (int i = 0; i < size; ++i) {
         if (NaviCameraUtils.isVisibleType(i)) {
            this.evaluateCam(i);
         }
      }

      boolean found = this.hasTarget;
      // No camera qualified this frame, but one is still decaying, so the previous range stays on
      // screen instead of the search radius.
      if (!found && activeIndex != -1 && progress > 0.0F) {
         currentRange = previousRange;
      }

      if (found) {
         int selected = this.selectedIndex;
         if (activeIndex != selected) {
            // Cameras are compared by IDX rather than by index, because indices shift when the
            // lists are reloaded.
            boolean sameCam = wasActive && Objects.equals(ListUtils.getOrNull(camIds, previousSelected), ListUtils.getOrNull(camIds, selected));
            if (!sameCam) {
               // another camera: it is announced in its turn
               MainService.setCameraAnnounced(false);
            }
            activeIndex = selected;
            cameraActive = this.isStopCam(selected);
            this.notifyShown = true;
            Integer camId = (Integer)ListUtils.getOrNull(camIds, selected);
            if (camId != null) {
               activeCamId = camId.intValue();
            }

            float newProgress;
            // Same camera: progress accumulates. For example, progress 40 at speed 30 with
            // maxProgress 100 becomes 70, then 100 on the next frame, where it is capped.
            if (sameCam && progress > 0.0F) {
               newProgress = progress + (float)speed;
               if (newProgress > maxProgress) {
                  newProgress = maxProgress;
               }
            } else {
               newProgress = (float)speed;
               if (newProgress > maxProgress) {
                  newProgress = maxProgress;
               }
            }

            progress = newProgress;
            this.updateLastChange(this.distanceResult[0], true);
            this.notifyIfClose(this.distanceResult[0], "Прогресс камеры[" + selected + "]: " + (int)progress + " м (та же=" + sameCam + ", была активна=" + wasActive + ")");
         } else {
            // The already active camera was selected again: progress is pinned to its maximum and
            // the timeout clock moves only if the distance changed by 5 m or more.
            progress = maxProgress;
            this.updateLastChange((float)currentRange, false);
         }
      } else if (wasActive) {
         int active = activeIndex;
         Double along;
         boolean stopCam;
         if (active != -1) {
            along = this.getAlongDistance(active);
            stopCam = this.isStopCam(active);
         } else {
            along = null;
            stopCam = false;
         }

         // A camera 5 m or more behind along the course is dropped at once, unless it is a
         // rear-facing camera or a strip or light alert is running.
         if (along != null && along.doubleValue() <= -5.0D && !stopCam && !stripAlert && !lightAlert) {
            int behind = (int)(-along.doubleValue());
            this.notifyIfClose(-(float)along.doubleValue(), "Камера[" + active + "] пройдена (позади " + behind + " м, задней полусферы нет) — уведомление снимаем сразу");
            this.clearState();
            activeCamId = 0;
            progress = 0.0F;
         } else {
            float shown = currentRange;
            Object camId = ListUtils.getOrNull(camIds, active);
            this.notifyThrottled(active, "ТЯНЕТСЯ", shown, "ТЯНЕТСЯ [" + camId + "]: камера не прошла цикл (отклонена фильтром/вне выборки), прогресс " + (int)progress + " м, показано " + currentRange + " м");
            // Decay per frame is half of max(speed, minStep). For example, speed 2 with minStep 5
            // removes 2.5 per frame, so progress 100 lasts 40 frames.
            float step = Math.max((float)speed, minStep);
            if ((progress -= step * 0.5F) <= 0.0F) {
               this.clearState();
               activeCamId = 0;
               progress = 0.0F;
            }
         }
      }

      // A strip or light camera recorded this frame keeps the alert marked as shown even with no
      // selected camera.
      boolean strip = stripAlert;
      if (strip || lightAlert) {
         this.notifyShown = true;
      }

      // Something was shown last frame and nothing is left now, so the alert is cleared.
      if (wasShown && activeIndex == -1 && !strip && !lightAlert && !this.hasTarget && progress <= 0.0F) {
         this.clearState();
         activeCamId = 0;
         progress = 0.0F;
      }

      // Stale alert: the distance has not changed by 5 m within timeoutMs.
      if (activeIndex != -1) {
         long elapsed = System.currentTimeMillis() - this.lastChangeTime;
         long timeout = timeoutMs;
         if (elapsed > timeout) {
            this.showMessage("Камера[" + activeIndex + "] — таймаут уведомления (" + timeout / 1000L + " с без обновления), снимаем");
            this.clearState();
         }
      }

      // Final idle reset. clearState broadcasts the hide intent only if something was shown.
      if (activeIndex == -1 && !stripAlert && !lightAlert && activeCamId == 0) {
         this.clearState();
      }

   }

   /**
    * Returns the signed distance along the course to camera index: positive ahead, negative behind.
    * Returns null for an index outside the position lists or on any failure.
    */
   private final Double getAlongDistance(int index) {
      try {
         if (0 <= index && index < latitudes.size() && 0 <= index && index < longitudes.size()) {
            this.userLocation.setLatitude(MainService.latitudeA);
            this.userLocation.setLongitude(MainService.longitudeA);
            this.camLocation.setLatitude(latitudes.get(index).doubleValue());
            this.camLocation.setLongitude(longitudes.get(index).doubleValue());
            float distanceTo = this.userLocation.distanceTo(this.camLocation);
            int bearingDirection = NaviCameraUtils.normalizeDegrees(this.userLocation.bearingTo(this.camLocation));
            // The distance is projected onto the course by the cosine of the deviation. For
            // example, 100 m at 60° gives 50, and 100 m at 180° gives -100.
            return Math.cos(Math.toRadians(this.angleDiff(bearingDirection, this.getSpeed() > 3.0D ? NaviCameraUtils.normalizeDegrees(MainService.bearing) : fallbackCourse))) * distanceTo;
         }
      } catch (Throwable e) {
      }

      return null;
   }

   /**
    * True for a camera whose NaviCameraUtils name contains «В спину», or whose DirType is 3 or 4,
    * provided its Direction is 0 or within 90° of the direction from getCamBearing.
    */
   private final boolean isStopCam(int index) {
      String name = NaviCameraUtils.getCameraName(index);
      int dirType;
      if (0 <= index && index < dirTypes.size()) {
         dirType = dirTypes.get(index).intValue();
      } else {
         dirType = -1;
      }

      if (StringUtils.contains(name, "В спину", true) || dirType == 3 || dirType == 4) {
         int direction;
         if (0 <= index && index < directions.size()) {
            direction = directions.get(index).intValue();
         } else {
            direction = 0;
         }

         // A missing or zero Direction accepts the camera. Otherwise its Direction must be within
         // 90° of the heading from getCamBearing; for example, Direction 10 against heading 80
         // differs by 70 and passes.
         if (direction == 0 || this.angleDiff(direction, this.getCamBearing(index)) < 90) {
            return true;
         }
      }

      return false;
   }

   /**
    * True when the bearing to the camera differs from the course by more than 90°. It uses
    * userLocation as the caller left it, and returns false for an out-of-range index or on any
    * failure.
    */
   private final boolean isCamBehind(int index) {
      try {
         if (0 <= index && index < latitudes.size() && 0 <= index && index < longitudes.size()) {
            this.camLocation.setLatitude(latitudes.get(index).doubleValue());
            this.camLocation.setLongitude(longitudes.get(index).doubleValue());
            float bearingTo = this.userLocation.bearingTo(this.camLocation);
            int course;
            if (this.getSpeed() > 3.0D) {
               course = NaviCameraUtils.normalizeDegrees(MainService.bearing);
            } else {
               course = fallbackCourse;
            }

            if (this.angleDiff(NaviCameraUtils.normalizeDegrees(bearingTo), course) > 90) {
               return true;
            }
         }
      } catch (Throwable e) {
      }

      return false;
   }

   /**
    * Heading used for rear-camera checks: the live bearing when moving faster than 3, then
    * fallbackCourse, then the bearing from the car to the camera. A value of 0 at each step counts
    * as unknown and falls through, and 0 is returned on failure.
    */
   private final int getCamBearing(int index) {
      if (this.getSpeed() > 3.0D) {
         int heading = NaviCameraUtils.normalizeDegrees(MainService.bearing);
         if (heading != 0) {
            return heading;
         }
      }

      int course = fallbackCourse;
      if (course != 0) {
         return course;
      }

      try {
         if (0 <= index && index < latitudes.size() && 0 <= index && index < longitudes.size()) {
            this.userLocation.setLatitude(MainService.latitudeA);
            this.userLocation.setLongitude(MainService.longitudeA);
            this.camLocation.setLatitude(latitudes.get(index).doubleValue());
            this.camLocation.setLongitude(longitudes.get(index).doubleValue());
            return NaviCameraUtils.normalizeDegrees(this.userLocation.bearingTo(this.camLocation));
         }
      } catch (Throwable e) {
      }

      return 0;
   }

   /**
    * Refreshes lastChangeTime when forced or when the whole-metre distance moved by 5 or more. For
    * example, after 120, a reading of 117 does not refresh it but 114 does. It is also set
    * whenever it is still 0.
    */
   private final void updateLastChange(float currentDistance, boolean force) {
      int distance = (int)currentDistance;
      if (force || Math.abs(distance - lastDistance) >= 5) {
         lastDistance = distance;
         this.lastChangeTime = System.currentTimeMillis();
      }

      if (this.lastChangeTime == 0L) {
         this.lastChangeTime = System.currentTimeMillis();
      }

   }

   /**
    * Lateral tolerance in metres: min(tan(angle) × distance + baseOffset, maxOffset) × factor. For
    * example, angle 25 at 10 m gives 0.466 × 10 + 10 = 14.7, which becomes 22.0 with factor 1.5.
    * At 100 m the sum passes 20 and is capped at maxOffset.
    */
   private static final double corridorTolerance(int angle, double factor, double distance) {
      return Math.min(Math.tan(Math.toRadians(angle)) * distance + baseOffset, maxOffset) * factor;
   }

   /**
    * Half of the camera's viewing angle. Angles of 20..180 are halved with a floor of 25; anything
    * else, missing included, uses minZone; the result is capped at 90. For example, 60 gives 30,
    * 30 gives 25 and 10 gives minZone.
    */
   private final int sectorAngle(int index) {
      Integer angle = (Integer)ListUtils.getOrNull(angles, index);
      int value;
      if (angle != null) {
         value = angle.intValue();
      } else {
         value = 0;
      }

      int result;
      if (20 <= value && value < 181) {
         result = value / 2;
         if (result < 25) {
            result = 25;
         }
      } else {
         result = minZone;
      }

      if (result > 90) {
         return 90;
      }

      return result;
   }

   /**
    * Allocates its own result array, so it does not disturb distanceResult.
    */
   private final double distanceMeters(double lat1, double lon1, double lat2, double lon2) {
      float[] results = new float[1];
      Location.distanceBetween(lat1, lon1, lat2, lon2, results);
      return (double)results[0];
   }

   /**
    * Starts a reload of cameras around the car. It runs only when MainService.running is true,
    * alertMode is 2, a context exists and no load is in progress. running stays false until
    * applyCameras restores it.
    */
   public final void searchCams() {
      if (!MainService.running) {
         this.showMessage("Поиск камер поблизости выход. Запрет обращения к базе");
      } else if (MainService.alertMode != 2) {
         this.showMessage("Поиск камер поблизости выход. Ошибка обращения к базе");
      } else {
         Context context = this.context;
         if (context != null && !this.loading) {
            this.loading = true;
            MainService.running = false;
            this.loadSettings(context);
            double speed = this.getSpeed();
            double radius;
            // The search radius grows with speed: above 140 it is 5000 m, above 80 it is 3000 m,
            // otherwise 1500 m.
            if (speed > 140.0D) {
               radius = 5000.0D;
            } else if (speed > 80.0D) {
               radius = 3000.0D;
            } else {
               radius = 1500.0D;
            }

            CamBounds bounds = this.buildBounds(radius);
            // The database work runs on a daemon thread, so it does not block the main thread and
            // does not keep the process alive.
            Thread thread = new Thread(new DbLoadTask(this, context, bounds, radius));
            thread.setName("VXR_CAM_DB");
            thread.setDaemon(true);
            thread.start();
         }

      }
   }

   /**
    * Box of ±radius around the car in degrees. At latitude 55 with radius 1500, latSpan = 1500 /
    * 111320 ≈ 0.0135 and lonSpan = 1500 / 63850 ≈ 0.0235. Longitudes are left unwrapped for
    * buildWhereClause.
    */
   private final CamBounds buildBounds(double radius) {
      double latSpan = radius / this.metersPerLatDegree();
      double lonSpan = radius / this.metersPerLonDegree();
      if (lonSpan > 180.0D) {
         lonSpan = 180.0D;
      }

      double minLat = MainService.latitudeA - latSpan;
      if (minLat < -90.0D) {
         minLat = -90.0D;
      }

      double maxLat = MainService.latitudeA + latSpan;
      if (maxLat > 90.0D) {
         maxLat = 90.0D;
      }

      return new CamBounds(minLat, maxLat, MainService.longitudeA - lonSpan, MainService.longitudeA + lonSpan);
   }

   private final double metersPerLatDegree() {
      return 111320.0D;
   }

   /**
    * The length of a degree of longitude shrinks with cos(latitude). The floor of 1 m keeps the
    * division in buildBounds finite near the poles, where lonSpan is then capped at 180.
    */
   private final double metersPerLonDegree() {
      double meters = Math.cos(Math.toRadians(MainService.latitudeA)) * 111320.0D;
      return meters < 1.0D ? 1.0D : meters;
   }

   /**
    * In demo mode the speed is MainService.currentSpeed, otherwise currentSpeed2.
    */
   private final double getSpeed() {
      return MainService.demoEnabled ? MainService.currentSpeed : MainService.currentSpeed2;
   }

   /**
    * Runs on the loader thread. Any failure becomes an error message, and the result is always
    * posted to the main handler so that loading is released there.
    */
   private final void loadCamsTask(Context context, CamBounds bounds, double radius) {
      ErrorHolder error = new ErrorHolder();
      CamData data;
      try {
         data = this.queryCams(context, bounds);
      } catch (Throwable e) {
         String message = e.getMessage();
         error.value = message == null ? e.getClass().getSimpleName() : message;
         data = null;
      }

      this.mainHandler.post(new DbLoadTask(data, this, radius, error));
   }

   /**
    * The finally block always clears loading and sets MainService.running back to true, even if
    * applying the data throws, so the next searchCams can run.
    */
   private final void applyCameras(CamData data, double radius, ErrorHolder error) {
      try {
         if (data == null || this.context == null) {
            String message = (String)error.value;
         } else {
            this.applyCamData(data, (int)radius);
         }
      } finally {
         this.loading = false;
         MainService.running = true;
      }

   }

   /**
    * The active camera's IDX and coordinates are captured before the lists are replaced, because
    * its index is no longer valid afterwards.
    */
   private final void applyCamData(CamData data, int radius) {
      int active = activeIndex;
      Integer camId = (Integer)ListUtils.getOrNull(camIds, active);
      Double lat = (Double)ListUtils.getOrNull(latitudes, active);
      Double lon = (Double)ListUtils.getOrNull(longitudes, active);
      camIds.clear();
      camIds.addAll(data.ids);
      longitudes.clear();
      longitudes.addAll(data.longitudes);
      latitudes.clear();
      latitudes.addAll(data.latitudes);
      speeds.clear();
      speeds.addAll(data.speeds);
      camTypes.clear();
      camTypes.addAll(data.types);
      dirTypes.clear();
      dirTypes.addAll(data.dirTypes);
      directions.clear();
      directions.addAll(data.directions);
      descriptions.clear();
      descriptions.addAll(data.descriptions);
      angles.clear();
      angles.addAll(data.angles);
      distances.clear();
      distances.addAll(data.distances);
      flags.clear();
      // flags gets one FALSE per loaded camera, so it stays the same length as the other lists.
      int size = data.ids.size();

      for(int i = 0; i < size; ++i) {
         flags.add(Boolean.FALSE);
      }

      cachedCamIds.clear();
      cachedCamIds.addAll(data.ids);
      cachedLatitudes.clear();
      cachedLatitudes.addAll(data.latitudes);
      cachedLongitudes.clear();
      cachedLongitudes.addAll(data.longitudes);
      cachedSpeeds.clear();
      cachedSpeeds.addAll(data.speeds);
      cachedCamTypes.clear();
      cachedCamTypes.addAll(data.types);
      cachedDescriptions.clear();
      cachedDescriptions.addAll(data.descriptions);
      lastCourseDummy = -10;
      lastIndex = -1;
      pendingCount = 0;
      // The active camera is mapped to its new index through findNearestCam. If it cannot be found
      // within 30 m, the alert is cleared instead of pointing at another camera.
      if (active != -1) {
         if (camId != null && lat != null && lon != null) {
            int index = this.findNearestCam(camId, lat, lon);
            if (index >= 0) {
               activeIndex = index;
               this.selectedIndex = index;
               activeCamId = camId.intValue();
            } else {
               this.clearState();
            }
         } else {
            this.clearState();
         }
      }

      int count = data.ids.size();
      double carLat = MainService.latitudeA;
      double carLon = MainService.longitudeA;
      StringBuilder builder = new StringBuilder();
      this.showMessage(builder.append("В базе точек ").append(count).append(" (радиус ").append(radius).append(" м, машина lat=").append(carLat).append(" lon=").append(carLon).append(")").toString());
   }

   /**
    * Reads the main camera table, and the user table when the setting734 preference is on, into
    * one CamData. User rows come after main rows. Returns null only when neither query succeeded;
    * an empty result still counts as success.
    */
   private final CamData queryCams(Context context, CamBounds bounds) {
      CamData data = new CamData();
      String where = this.buildWhereClause(bounds);
      boolean success = false;

      try {
         // Each helper is closed in finally, whether or not the query succeeds.
         SQLiteOpenHelper helper = new AppSqliteOpenHelper(context, (byte)5);
         try {
            Cursor cursor = helper.getWritableDatabase().query("speedcam_dao", null, where, null, null, null, null);
            this.readCursor(cursor, data, false);
            success = true;
         } finally {
            helper.close();
         }
      } catch (Throwable e) {
         e.getMessage();
      }

      if (PreferenceStore.getPreference(context, context.getString(R.string.setting734), Boolean.FALSE).booleanValue()) {
         boolean userSuccess = false;
         try {
            SQLiteOpenHelper helper = new AppSqliteOpenHelper(context, (byte)4);
            try {
               Cursor cursor = helper.getWritableDatabase().query("speedcam_baseUser", null, where, null, null, null, null);
               this.readCursor(cursor, data, true);
               userSuccess = true;
            } finally {
               helper.close();
            }
         } catch (Throwable e) {
            e.getMessage();
         }

         if (userSuccess) {
            success = true;
         }
      }

      return success ? data : null;
   }

   /**
    * Appends valid rows to every list of data in the same order, keeping them aligned. Rows from
    * the user base need IDX > 0. Coordinates that are NaN, out of range or exactly (0, 0) are
    * skipped.
    */
   private final void readCursor(Cursor cursor, CamData data, boolean userBase) {
      if (cursor == null) {
         return;
      }

      try {
         if (!cursor.moveToFirst()) {
            return;
         }

         do {
            int id = this.readInt(cursor, "IDX");
            if (!userBase || id > 0) {
               double lon = this.readDouble(cursor, "Longitude");
               double lat = this.readDouble(cursor, "Latitude");
               if (!Double.isNaN(lat) && !Double.isNaN(lon) && -90.0D <= lat && lat <= 90.0D && -180.0D <= lon && lon <= 180.0D && (lat != 0.0D || lon != 0.0D)) {
                  data.ids.add(id);
                  data.longitudes.add(lon);
                  data.latitudes.add(lat);
                  data.speeds.add(this.readInt(cursor, "Speed"));
                  data.types.add(this.readInt(cursor, "Type"));
                  data.dirTypes.add(this.readInt(cursor, "Dir_type"));
                  data.directions.add(this.readInt(cursor, "Direction"));
                  data.angles.add(this.readInt(cursor, "Angle"));
                  data.distances.add(this.readInt(cursor, "Distance"));
                  data.descriptions.add(this.readString(cursor, "Description"));
               }
            }
         } while(cursor.moveToNext());
      } finally {
         try {
            // The cursor is closed on every exit, including an empty result and an exception.
            cursor.close();
         } catch (Throwable e) {
         }
      }

   }

   /**
    * Returns NaN for a missing column or text that does not parse, which readCursor then rejects.
    * A numeric value stored as text, such as " 55.7 ", is trimmed and parsed.
    */
   private final double readDouble(Cursor cursor, String column) {
      int columnIndex = cursor.getColumnIndex(column);
      double value = Double.NaN;
      if (columnIndex < 0) {
         return Double.NaN;
      }

      try {
         return cursor.getDouble(columnIndex);
      } catch (Throwable e) {
         String text = cursor.getString(columnIndex);
         if (text != null) {
            String trimmed = StringUtils.trim(text).toString();
            Double parsed = kotlin.text.StringsKt.toDoubleOrNull(trimmed);
            if (parsed != null) {
               value = parsed.doubleValue();
            }
         }

         return value;
      }
   }

   /**
    * Returns 0 for a missing column or text that does not parse, so a bad IDX becomes 0 and is
    * skipped for the user base.
    */
   private final int readInt(Cursor cursor, String column) {
      int columnIndex = cursor.getColumnIndex(column);
      int value = 0;
      if (columnIndex < 0) {
         return 0;
      }

      try {
         return cursor.getInt(columnIndex);
      } catch (Throwable e) {
         String text = cursor.getString(columnIndex);
         if (text != null) {
            String trimmed = StringUtils.trim(text).toString();
            Integer parsed = kotlin.text.StringsKt.toIntOrNull(trimmed, 10);
            if (parsed != null) {
               value = parsed.intValue();
            }
         }

         return value;
      }
   }

   /**
    * Never returns null: a missing column, a read failure or a null value all give "".
    */
   private final String readString(Cursor cursor, String column) {
      int columnIndex = cursor.getColumnIndex(column);
      if (columnIndex < 0) {
         return "";
      } else {
         String value;
         try {
            value = cursor.getString(columnIndex);
         } catch (Throwable e) {
            return "";
         }

         if (value == null) {
            value = "";
         }

         return value;
      }
   }

   /**
    * Makes camera index the target if it is closer than currentRange. With nothing active, the
    * camera whose id equals activeCamId is skipped, which keeps a hidden or suppressed camera off
    * screen.
    */
   public final void selectCam(int index) {
      if (activeIndex == -1) {
         int camId = activeCamId;
         if (camId != 0) {
            Integer id = (Integer)ListUtils.getOrNull(camIds, index);
            if (id != null && camId == id.intValue()) {
               this.notifyIfClose(this.distanceResult[0], "Камера " + index + " скрыта вручную — не показываем повторно");
               return;
            }
         }
      }

      // A rear-facing camera already behind is measured by its raw distance, since
      // distanceResult[0] has plusDistance removed.
      boolean stopCam = this.isStopCam(index);
      boolean behind = this.isCamBehind(index);
      float distance;
      if (behind && stopCam) {
         distance = this.cameraDistance;
      } else {
         distance = this.distanceResult[0];
      }

      // Only a camera strictly closer than the best so far this frame is taken, and its distance
      // becomes the new bar.
      if (currentRange > distance) {
         currentRange = (int)distance;
         this.hasTarget = true;
         this.selectedIndex = index;
         int baseZone = this.getBaseZone();
         // A rear-facing camera that is behind, or within the base zone, arms the hold that
         // processFrame keeps on the following frames. The hold is not armed after a parked
         // timeout while the car is still at 3 or below.
         if (stopCam && (!this.skipNext || !(this.getSpeed() <= 3.0D)) && (behind || distance <= (float)baseZone)) {
            Integer id = (Integer)ListUtils.getOrNull(camIds, index);
            if (id != null) {
               pendingCamIdx = id.intValue();
               zoneRadius = baseZone;
               this.targetLat = (0 <= index && index < latitudes.size() ? latitudes.get(index) : 0.0D);
               this.targetLon = (0 <= index && index < longitudes.size() ? longitudes.get(index) : 0.0D);
            }
         }

         Context context = this.context;
         if (context != null) {
            if (activeIndex != -1) {
               Intent intent = new Intent("timer_UI_main");
               intent.putExtra("timer_UI_main", context.getString(R.string.setting603));
               context.sendBroadcast(intent);
            }

            // With the checkBox_send_info_Cmgaisd preference on, the shown range, limit, code and
            // direction are sent through VestaHelpers.sendCamInfo.
            if (MainService.sendCamInfo) {
               int shownRange = currentRange;
               int speedLimit = NaviCameraUtils.getSpeedLimit(index);
               int code = NaviCameraUtils.getCameraCode(index);
               int direction;
               if (0 <= index && index < directions.size()) {
                  direction = directions.get(index).intValue();
               } else {
                  direction = 0;
               }

               VestaHelpers.sendCamInfo(context, 1, shownRange, speedLimit, code, direction);
            }
         }

         this.showMessage("Камера определена " + index);
         int camId = activeCamId;
         Integer id = (Integer)ListUtils.getOrNull(camIds, index);
         // The timeout clock is forced to restart when this camera's IDX differs from the active
         // one; otherwise it restarts only on a 5 m change.
         this.updateLastChange(distance, id == null || camId != id.intValue());
         return;
      }

      this.showMessage("Сброс камеры");
   }

   /**
    * Filters one camera and passes it to showCam if it should be warned about. Checks run in
    * order: distance, a long-range axis test, a one-way beam test for DirType 1, the
    * parallel-street corridor, the side-of-road offset, the viewing sector, the behind-zone test,
    * and finally the approach angle. A rejection of the active camera clears the alert.
    */
   public final void evaluateCam(int index) {
      CamFacing facing = CamFacing.FRONT_ONLY;
      CamFacing rearOnly = CamFacing.REAR_ONLY;
      // Any list shorter than the index ends the check, so a partly filled set of lists cannot
      // throw.
      if (index < 0 || index >= latitudes.size() || index >= longitudes.size() || index >= directions.size() || index >= descriptions.size()
            || index >= camTypes.size() || index >= speeds.size() || index >= dirTypes.size() || index >= angles.size()) {
         return;
      }

      boolean scolBase = "RUS (SCOLorig)".equals(camBaseName);
      Location.distanceBetween(this.effectiveLat(), this.effectiveLon(), latitudes.get(index).doubleValue(), longitudes.get(index).doubleValue(), this.distanceResult);
      float rawDistance = this.distanceResult[0];
      this.cameraDistance = rawDistance;
      // Example: a raw distance of 520 with plusDistance 5 is 515, which is at least a
      // searchDistance of 500, so the camera is dropped.
      if ((this.distanceResult[0] = rawDistance - plusDistance) >= searchDistance) {
         return;
      }

      // Beyond 500 m, a camera whose axis is more than 30° from the course in both directions is
      // treated as being on another street. For example, axis 90 against course 0 is rejected,
      // while axis 190 against course 5 keeps it, because the reverse axis 10 is 5° off.
      if (rawDistance > 500.0F) {
         int axis = NaviCameraUtils.normalizeDegrees(directions.get(index).intValue());
         if (axis != 0 && !NaviCameraUtils.isRedLightOnly(index)) {
            int course;
            if (this.getSpeed() > 3.0D) {
               course = NaviCameraUtils.normalizeDegrees(MainService.bearing);
            } else {
               course = fallbackCourse;
            }

            if (course != 0) {
               int axisDeviation = Math.min(this.angleDiff(axis, course), this.angleDiff(NaviCameraUtils.normalizeDegrees(axis + 180), course));
               if (axisDeviation > 30) {
                  long now = System.currentTimeMillis();
                  if (now - this.lastRejectLogTime > 5000L) {
                     this.lastRejectLogTime = now;
                     Object camId = ListUtils.getOrNull(camIds, index);
                     int shown = (int)this.cameraDistance;
                     this.showMessage("Ранний отсев: камера IDX=" + camId + " на " + shown + " м, ось Direction=" + axis + "°, курс=" + course
                           + "°, отклонение оси " + axisDeviation + "° > 30° — чужая улица");
                  }
                  return;
               }
            }
         }
      }

      this.camLocation.setLatitude(latitudes.get(index).doubleValue());
      this.camLocation.setLongitude(longitudes.get(index).doubleValue());
      float bearingTo = this.bearing = this.userLocation.bearingTo(this.camLocation);
      int bearingDirection = NaviCameraUtils.normalizeDegrees(bearingTo);
      int reverseBearing = NaviCameraUtils.normalizeDegrees(bearingDirection + 180.0D);
      double speed = this.getSpeed();
      // fallbackCourse is updated only above 5, so the bearing remembered while slowing down stays
      // in use when stopped.
      if (speed > 5.0D) {
         fallbackCourse = NaviCameraUtils.normalizeDegrees(MainService.bearing);
      }

      int course;
      if (speed > 3.0D) {
         course = NaviCameraUtils.normalizeDegrees(MainService.bearing);
      } else {
         course = fallbackCourse;
      }

      int courseDeviation = this.angleDiff(bearingDirection, course);
      double along = Math.cos(Math.toRadians(courseDeviation)) * this.distanceResult[0];
      int active = activeIndex;
      // For the camera already active, ahead means along > -5 m instead of > 0, so the alert does
      // not drop at the moment of passing it.
      boolean ahead = active != -1 && Objects.equals(ListUtils.getOrNull(camIds, active), ListUtils.getOrNull(camIds, index)) ? along > -5.0D : along > 0.0D;
      Integer dirTypeValue = dirTypes.get(index);
      // Rear type is taken from the description text or DirType 3 or 4, while isStopCam also
      // checks the camera's Direction against the heading.
      boolean rearType = StringUtils.contains(descriptions.get(index), "В спину", true)
            || dirTypeValue != null && (dirTypeValue.intValue() == 3 || dirTypeValue.intValue() == 4);
      boolean stopCam = this.isStopCam(index);
      boolean lightCam = NaviCameraUtils.isRedLightOnly(index);
      // A traffic-light camera with no speed limit is exempt from the parallel-street test below.
      boolean pureLight = lightCam && NaviCameraUtils.getSpeedLimit(index) == 0;
      int rearBearing;
      // DirType 1 cameras look one way. Their axis must be within the allowed angle of the
      // expected direction and closer to it than to the opposite one. The allowed angle is the
      // smaller of the sector and the tolerance clamped to 25..45. Example: bearing 0 gives
      // expected 180, and Direction 170 gives devLook 10 and devAway 170, which passes when the
      // camera is ahead.
      if (this.dirTypeAt(index) == 1 && !stopCam) {
         int camAxis = NaviCameraUtils.normalizeDegrees(directions.get(index).intValue());
         int expected;
         int opposite;
         // the SCOLorig base stores the traffic flow direction instead of the camera beam
         if (!scolBase) {
            opposite = bearingDirection;
            expected = reverseBearing;
         } else {
            opposite = reverseBearing;
            expected = bearingDirection;
         }
         rearBearing = reverseBearing;

         int devLook = this.angleDiff(camAxis, expected);
         int devAway = this.angleDiff(camAxis, opposite);
         int beamSector = this.sectorAngle(index);
         int maxTolerance = Math.max(this.tolerance, 25);
         int allowed = Math.min(beamSector, maxTolerance > 45 ? 45 : maxTolerance);
         boolean accepted = ahead && devLook <= allowed && devLook < devAway;
         Object camId = ListUtils.getOrNull(camIds, index);
         String mode = !scolBase ? "Direction=луч" : "Direction=поток(SCOLorig)";
         Object direction = directions.get(index);
         int speedLimit = NaviCameraUtils.getSpeedLimit(index);
         String name = NaviCameraUtils.getCameraName(index);
         String decision = accepted ? "ПРИНЯТА" : "ОТКЛОНЕНА";
         this.notifyThrottled(index, "Шаг4", this.distanceResult[0], "🔍 Шаг4 DirType=1 [" + camId + "] (" + mode + "): Direction=" + direction
               + ", expected=" + expected + ", opposite=" + opposite + ", devLook=" + devLook + ", devAway=" + devAway + ", tolerance=" + allowed
               + ", ahead=" + ahead + ", курс=" + course + ", пеленг=" + bearingDirection + ", светофор=" + lightCam + ", скоростьКамеры=" + speedLimit
               + ", описание=\"" + name + "\", РЕШЕНИЕ=" + decision);
         if (!accepted) {
            return;
         }
      } else {
         rearBearing = reverseBearing;
      }

      // Angle between the camera's axis and the direction from the camera back to the car.
      int rearDeviation = this.angleDiff(rearBearing, NaviCameraUtils.normalizeDegrees(directions.get(index).intValue()));
      double distance = this.distanceResult[0];
      // The distance is split into a sideways part and a forward part, both against our course and
      // against the camera axis. For example, 200 m at 10° off course is 34.7 m sideways and 197 m
      // forward, and with a 30° sector the tolerance is capped at 20, so 34.7 exceeds it.
      double lateralUs = Math.abs(Math.sin(Math.toRadians(courseDeviation))) * distance;
      double lateralCam = Math.abs(Math.sin(Math.toRadians(rearDeviation))) * distance;
      double longitudinalUs = Math.abs(Math.cos(Math.toRadians(courseDeviation))) * distance;
      double longitudinalCam = distance * Math.abs(Math.cos(Math.toRadians(rearDeviation)));
      int sector = this.sectorAngle(index);
      double satFactor = satelliteCount < 4 ? 1.5D : 1.0D;
      int axis = NaviCameraUtils.normalizeDegrees(directions.get(index).intValue());
      double axisReverse = axis + 180;
      boolean axisAlongCourse = Math.min(this.angleDiff(axis, course), this.angleDiff(NaviCameraUtils.normalizeDegrees(axisReverse), course)) <= 25;
      boolean axisAlongBearing = Math.min(this.angleDiff(axis, bearingDirection), this.angleDiff(NaviCameraUtils.normalizeDegrees(axisReverse), bearingDirection)) <= 25;
      boolean axisParallel = axis != 0 && (axisAlongCourse || axisAlongBearing);
      // A parallel street needs a nonzero axis within 25° of the course or the bearing, and both
      // sideways offsets above their corridor tolerance.
      boolean parallelStreet = !pureLight && axisParallel && lateralUs > corridorTolerance(sector, satFactor, longitudinalUs)
            && lateralCam > corridorTolerance(sector, satFactor, longitudinalCam);
      // The log entry is also written when only our own offset exceeds the tolerance. In that case
      // the camera is reported as passing and evaluation continues.
      if (parallelStreet || lateralUs > corridorTolerance(sector, satFactor, longitudinalUs)) {
         Object camId = ListUtils.getOrNull(camIds, index);
         String us = String.format("%.0f", lateralUs);
         String cam = String.format("%.0f", lateralCam);
         String usLimit = String.format("%.0f", corridorTolerance(sector, satFactor, longitudinalUs));
         String camLimit = String.format("%.0f", corridorTolerance(sector, satFactor, longitudinalCam));
         String verdict = parallelStreet ? "ОТКЛОНЕНА (параллельная улица)" : "ПРОХОДИТ";
         this.notifyThrottled(index, "Шаг5", this.distanceResult[0], "Шаг5 [" + camId + "]: поперёк нас " + us + " м, поперёк оси камеры " + cam
               + " м, допуск(наш) " + usLimit + " м, допуск(кам) " + camLimit + " м; Direction=" + axis + "°, курс=" + course + "°, пеленг="
               + bearingDirection + "°, отклОтКурса=" + courseDeviation + "°, ось∥курс=" + axisAlongCourse + ", ось∥пеленг=" + axisAlongBearing
               + ", светофор=" + lightCam + ", чистыйСветофор=" + pureLight + ", спутники=" + satelliteCount + " → " + verdict);
      }

      if (parallelStreet) {
         String us = String.format("%.0f", lateralUs);
         String cam = String.format("%.0f", lateralCam);
         this.notifyIfClose(this.distanceResult[0], "Камера " + index + " вне коридора дороги: поперёк нас " + us + " м, поперёк оси камеры " + cam
               + " м — параллельная улица");
         int current = activeIndex;
         if (current != -1 && Objects.equals(ListUtils.getOrNull(camIds, current), ListUtils.getOrNull(camIds, index))) {
            this.clearState();
         }
         return;
      }

      // The side-of-road limit is maxOffset for DirType 1, baseOffset otherwise, scaled by
      // satFactor; for example, baseOffset 10 with 3 satellites gives 15 m. It applies only within
      // 150 m ahead, for non-light cameras with a nonzero DirType whose axis is within 15° of the
      // direction back to the car.
      double offsetLimit = (this.dirTypeAt(index) == 1 ? maxOffset : baseOffset) * satFactor;
      boolean axisAligned = rearDeviation <= 15;
      if (!lightCam && this.dirTypeAt(index) != 0 && axisAligned && longitudinalUs < 150.0D && lateralUs > offsetLimit) {
         String us = String.format("%.0f", lateralUs);
         String limit = String.format("%.0f", offsetLimit);
         this.notifyIfClose(this.distanceResult[0], "Камера " + index + " отклонена: поперёк от оси маршрута " + us + " м > допуска " + limit
               + " м — камера на другой стороне");
         int current = activeIndex;
         if (current != -1 && Objects.equals(ListUtils.getOrNull(camIds, current), ListUtils.getOrNull(camIds, index))) {
            this.clearState();
         }
         return;
      }

      int dirType = this.dirTypeAt(index);
      boolean inRearSector = this.isAngleBetween(this.tolerance, rearBearing, directions.get(index).intValue());
      boolean inFrontSector = this.isAngleBetween(this.tolerance, bearingDirection, directions.get(index).intValue());
      boolean candidate = lightCam && dirType != 1 || dirType == 0 || dirType == 1 || inRearSector || inFrontSector;
      // The camera axis, in either direction, must lie within the sector angle of the direction
      // back to the car. Example: Direction 200 with rearBearing 180 and sector 25 gives min(20,
      // 160) = 20, which passes.
      if (!lightCam && dirType != 0) {
         int axisDeviation = Math.min(this.angleDiff(rearBearing, directions.get(index).intValue()),
               this.angleDiff(rearBearing, NaviCameraUtils.normalizeDegrees(directions.get(index).intValue() + 180)));
         if (axisDeviation > sector) {
            this.notifyIfClose(this.distanceResult[0], "Камера " + index + " вне сектора обзора: отклонение " + axisDeviation + "° от оси камеры");
            return;
         }
      }

      // A rear-facing camera already passed by more than defaultZone metres is no longer shown.
      if (this.isCamBehind(index) && stopCam) {
         float raw = this.cameraDistance;
         int zone = defaultZone;
         if (raw > zone) {
            this.notifyIfClose(raw, "Камера " + index + " «в спину» уже позади на " + (int)raw + " м (зона после проезда " + zone + " м) — не показываем");
            int current = activeIndex;
            if (current != -1 && Objects.equals(ListUtils.getOrNull(camIds, current), ListUtils.getOrNull(camIds, index))) {
               this.clearState();
            }
            return;
         }
      }

      if (candidate) {
         // For DirType 1, a bearing more than 40° off the course only logs here. The camera can
         // still be accepted when the bearing lies within the tolerance of the course.
         boolean inApproach = courseDeviation <= 40;
         if (dirType == 1 && !inApproach) {
            this.notifyIfClose(this.distanceResult[0], "Камера " + index + " отклонена: пеленг на камеру " + courseDeviation
                  + "° от курса (коридор подъезда 40°) — камера поперёк маршрута");
         }

         if (dirType == 1 && inApproach || this.isAngleBetween(this.tolerance, course, bearingDirection)) {
            int type = this.dirTypeAt(index);
            // DirType 0 or 4 is treated as facing both ways, rear-type cameras as rear only, and
            // the rest keep the default of front only.
            if (type == 0 || type == 4) {
               facing = CamFacing.FRONT_AND_REAR;
            } else if (rearType) {
               facing = rearOnly;
            }

            if (facing == rearOnly) {
               float current = this.distanceResult[0];
               int zone = zoneLimit;
               // A rear-only camera ahead is held back until it is closer than zoneLimit.
               if (current >= zone) {
                  this.notifyIfClose(current, "Камера " + index + " «в спину»: подъезд показывается только в пределах " + zone + " м (сейчас " + (int)current
                        + " м) — ждём ближе");
                  return;
               }
            }

            this.notifyIfClose(this.distanceResult[0], "Камера " + index + " ПРИНЯТА (впереди): DirType=" + this.dirTypeAt(index) + ", Direction="
                  + directions.get(index) + ", курс=" + course);
            Object camId = ListUtils.getOrNull(camIds, index);
            int acceptedType = this.dirTypeAt(index);
            Object direction = directions.get(index);
            int code = NaviCameraUtils.getCameraCode(index);
            int speedLimit = NaviCameraUtils.getSpeedLimit(index);
            this.notifyThrottled(index, "ПРИНЯТА", this.distanceResult[0], "ПРИНЯТА (впереди) [" + camId + "]: DirType=" + acceptedType + ", Direction="
                  + direction + ", курс=" + course + ", пеленг=" + bearingDirection + ", отклОтКурса=" + courseDeviation + "°, тип=" + code
                  + ", скоростьКамеры=" + speedLimit);
            this.showCam(index);
            return;
         }

         // Otherwise a rear-facing camera lying behind along the course line, within defaultZone
         // by raw distance, is still shown, unless a parked timeout blocks it.
         if (this.isAngleBetween(this.tolerance, course, rearBearing) && (!this.skipNext || !(speed <= 3.0D)) && stopCam && this.cameraDistance < defaultZone) {
            this.showCam(index);
         }
      }
   }

   /**
    * The scheduled flag ensures at most one tick is queued on the main handler at a time.
    */
   private final void triggerUpdate() {
      if (!this.scheduled) {
         this.scheduled = true;
         this.mainHandler.post(new MainHandlerTask(this, (byte)0));
      }

   }

   /**
    * windowSize counts ticks. Every VestaHelpers.computeDelay() ticks the tolerance is refreshed and a
    * camera reload is requested; the count starts at 15. scheduled is cleared first so the next
    * triggerUpdate can queue again.
    */
   private static final void runScheduled(CameraManager manager) {
      manager.scheduled = false;
      int ticks = ++manager.windowSize;
      if (ticks >= VestaHelpers.computeDelay()) {
         manager.windowSize = 0;
         manager.updateTolerance();
      }

      // Camera processing runs only when the use_speedcam preference is on; the tolerance refresh
      // above runs either way.
      if (useSpeedcam) {
         manager.tickNotifications();
      }

   }

   /**
    * Per-tick entry point. During the suppression window it hides the alert. While moving it runs
    * processFrame. While stopped it either runs processFrame for a camera already passed or keeps
    * an alert for at most timeoutMs.
    */
   public final void tickNotifications() {
      if (System.currentTimeMillis() < notificationDeadline) {
         if (this.notifyShown || activeIndex != -1 || stripAlert || lightAlert) {
            int camId = activeCamId;
            this.showMessage("Подавление уведомлений 30 с: скрываем активное уведомление");
            this.clearState();
            // activeCamId is restored after clearState, so the suppressed camera stays blocked in
            // selectCam after the window ends.
            activeCamId = camId;
         }

         return;
      }

      // The speed is truncated, so 0.7 counts as stopped. A failure inside processFrame clears the
      // alert instead of leaving it stuck.
      if ((int)MainService.currentSpeed2 != 0 || MainService.demoEnabled) {
         this.stoppedSince = 0L;
         this.skipNext = false;

         try {
            this.processFrame();
         } catch (Throwable e) {
            e.getMessage();
            this.clearState();
         }

         return;
      }

      int active = activeIndex;
      // Stopped with no alert: the stop timer is reset and an idle message is logged.
      if (active == -1 && !stripAlert && !lightAlert) {
         this.stoppedSince = 0L;
         Context context = this.context;
         String text;
         if (context == null || (text = context.getString(R.string.setting897)) == null) {
            text = "Радар: уведомлений нет";
         }

         this.showMessage(text);
         return;
      }

      boolean passed = false;
      try {
         if (0 <= active && active < latitudes.size() && active < longitudes.size()) {
            this.userLocation.setLatitude(MainService.latitudeA);
            this.userLocation.setLongitude(MainService.longitudeA);
            this.camLocation.setLatitude(latitudes.get(active).doubleValue());
            this.camLocation.setLongitude(longitudes.get(active).doubleValue());
            float distanceTo = this.userLocation.distanceTo(this.camLocation);
            int bearingDirection = NaviCameraUtils.normalizeDegrees(this.userLocation.bearingTo(this.camLocation));
            int course = fallbackCourse;
            // The camera counts as passed when it is 10 m or more behind along the course. Here
            // the course comes from fallbackCourse first and the live bearing only when that is 0.
            if (!(Math.cos(Math.toRadians(this.angleDiff(bearingDirection, course == 0 ? NaviCameraUtils.normalizeDegrees(MainService.bearing) : course))) * distanceTo > -10.0D)) {
               passed = true;
            }
         }
      } catch (Throwable e) {
      }

      if (passed) {
         this.stoppedSince = 0L;
         if (System.currentTimeMillis() - this.lastNotifyTime > 1000L) {
            this.lastNotifyTime = System.currentTimeMillis();
            this.showMessage("Автомобиль стоит, камера уже проехана — отрабатываем таймаут уведомления");
         }

         try {
            this.processFrame();
         } catch (Throwable e) {
            e.getMessage();
            this.clearState();
         }

         return;
      }

      long now = System.currentTimeMillis();
      long since = this.stoppedSince;
      if (since == 0L) {
         this.stoppedSince = now;
         since = now;
      }

      long stopped = now - since;
      long timeout = timeoutMs;
      // Example: with timeoutMs 10000 and 4000 ms stopped, 6 s remain; the alert is cleared after
      // 10 s. The remaining time is logged at most every 5 s.
      if (stopped > timeout) {
         this.showMessage("Автомобиль стоит перед камерой " + stopped / 1000L + " с — вышел таймаут (" + timeout / 1000L + " с), снимаем уведомление");
         this.clearState();
      } else if (now - this.lastNotifyTime > 5000L) {
         this.lastNotifyTime = now;
         this.showMessage("Автомобиль стоит, камера ещё впереди — уведомление оставляем ещё " + (timeout - stopped) / 1000L + " с");
      }
   }

   /**
    * Above speed 80, the tolerance grows by 1° per full 10 over 80, capped at +10. For example,
    * 115 gives baseTolerance + 3 and 200 gives baseTolerance + 10. It then requests a camera
    * reload through searchCams.
    */
   public final void updateTolerance() {
      double speed = this.getSpeed();
      int value;
      if (speed > 80.0D) {
         int extra = (int)((speed - 80.0D) / 10.0D);
         value = baseTolerance + (extra > 10 ? 10 : extra);
      } else {
         value = baseTolerance;
      }

      this.tolerance = value;
      this.searchCams();
   }

   /**
    * A distance of 0 m or less after truncation is not shown. With hideCamsBelowLimit set, cameras
    * other than traffic lights are hidden while the car is slower than their limit. Strip and
    * light cameras record their distance even when NaviCameraUtils.isAlertable keeps them from being
    * selected.
    */
   public final void showCam(int index) {
      if (0 <= index && index < camIds.size()) {
         int speedLimit = NaviCameraUtils.getSpeedLimit(index);
         boolean stopCam = this.isStopCam(index);
         // A rear camera already behind is measured by its raw distance. Anything that truncates
         // to 0 m or less is not shown.
         if ((int)(this.isCamBehind(index) && stopCam ? this.cameraDistance : this.distanceResult[0]) <= 0) {
            this.showMessage("Не показывать камеру, маленькое расстояние");
         } else {
            boolean lightCam = NaviCameraUtils.isRedLightOnly(index);
            boolean stripCam = NaviCameraUtils.isBusLaneCamera(index);
            double speed = this.getSpeed();
            if (hideCamsBelowLimit && !lightCam && speed < (double)speedLimit) {
               this.showMessage("Не показывать камеру, если скорость меньше камеры");
            } else {
               StringBuilder builder = new StringBuilder();
               this.showMessage(builder.append("Определение рабочее. Камера ").append(index).append(" Тип камеры ").append(NaviCameraUtils.getCameraCode(index)).toString());
               if (stripCam || lightCam) {
                  // Strip and light cameras are recorded before the alertable check, so their
                  // flags can be set even when selectCam is never reached.
                  this.recordCamDistance(this.distanceResult[0], lightCam, stripCam);
               }

               if (NaviCameraUtils.isAlertable(index)) {
                  this.selectCam(index);
               }

            }
         }
      }
   }

   /**
    * Logs through VestaHelpers under the setting869 tag. Failures are swallowed, so logging can
    * never break the frame logic.
    */
   private final void showMessage(String message) {
      Context context = this.context;
      if (context != null) {
         try {
            String tag = context.getString(R.string.setting869);
            VestaHelpers.logMessage(context, tag, message, System.currentTimeMillis());
            Boolean useLogger = (Boolean)MainService.messageQueue.get(3);
         } catch (Throwable e) {
            e.getMessage();
         }
      }

   }

   /**
    * Reads the camera preferences into the static fields. If one read throws, fields assigned
    * before it keep their new values and the rest keep their old ones.
    */
   private final void loadSettings(Context context) {
      try {
         plusDistance = ((Number)PreferenceStore.getPreference(context, "_distance_to_cam_plus", 0)).intValue();
         autoDistance = PreferenceStore.getPreference(context, "_auto_distance_to_cam", Boolean.TRUE).booleanValue();
         distanceLimit = ((Number)PreferenceStore.getPreference(context, "_distance_to_cam2", 500)).intValue();
         hideCamsBelowLimit = PreferenceStore.getPreference(context, "_not_view_cam_less_limit", Boolean.FALSE).booleanValue();
         showBearing = PreferenceStore.getPreference(context, "_show_bearning_camera", Boolean.FALSE).booleanValue();
         showWindowInfo = PreferenceStore.getPreference(context, "show_window_cam_info", Boolean.FALSE).booleanValue();
         useSpeedcam = PreferenceStore.getPreference(context, "use_speedcam", Boolean.TRUE).booleanValue();
         MainService.sendCamInfo = PreferenceStore.getPreference(context, "checkBox_send_info_Cmgaisd", Boolean.FALSE).booleanValue();
         notifySatelliteLoss = PreferenceStore.getPreference(context, "уведомлять о потере спутников", Boolean.FALSE).booleanValue();
         showOtherAppCams = PreferenceStore.getPreference(context, "checkBoxShowCamOtherApp", Boolean.TRUE).booleanValue();
      } catch (Throwable e) {
         e.getMessage();
      }

   }

   /**
    * Reuses the background thread while it is alive, otherwise starts a new VXR_GPS thread.
    * Location updates and the GNSS callback are therefore delivered on the same looper.
    */
   private final Handler getHandler() {
      Handler handler = this.threadHandler;
      if (handler != null) {
         HandlerThread thread = this.handlerThread;
         if (thread != null && thread.isAlive()) {
            return handler;
         }
      }

      HandlerThread thread = new HandlerThread("VXR_GPS");
      thread.start();
      this.handlerThread = thread;
      handler = new Handler(thread.getLooper());
      this.threadHandler = handler;
      return handler;
   }

   public final void startGpsProvider() {
      VestaHelpers.logMessage(
              this.context,
              CameraManager.class.getSimpleName(),
              "Запуск GPS-провайдера (только GPS_PROVIDER)",
              System.currentTimeMillis()
      );

      GpsLocationListener listener = new GpsLocationListener(this);
      this.locationListener = listener; // просто сохраняем GpsLocationListener

      try {
         LocationManager manager = this.locationManager;
         if (manager != null) {
            // Fixes are requested every 250 ms with no minimum distance. Failures such as a
            // missing location permission are logged instead of thrown.
            manager.requestLocationUpdates("gps", 250L, 0.0F, listener, this.getHandler().getLooper());
         }
      } catch (Exception e) {
         VestaHelpers.logMessage(
                 this.context,
                 CameraManager.class.getSimpleName(),
                 "Не удалось запросить обновления GPS: " + e.getMessage(),
                 System.currentTimeMillis()
         );
      }
   }

   /**
    * Registers one listener with every enabled provider. A failure for one provider is logged and
    * does not stop the others.
    */
   public final void startAllProviders() {
      VestaHelpers.logMessage(
              this.context,
              CameraManager.class.getSimpleName(),
              "Запуск GPS-провайдера (все провайдеры)",
              System.currentTimeMillis()
      );

      this.locationListener = new GpsLocationListener(this);

      LocationManager manager = this.locationManager;
      if (manager != null) {
         List<String> providers = manager.getProviders(true);
         if (providers != null) {
            for (String provider : providers) {
               try {
                  LocationManager current = this.locationManager;
                  if (current != null) {
                     current.requestLocationUpdates(provider, 250L, 0.0F, this.locationListener, this.getHandler().getLooper());
                  }
               } catch (Exception e) {
                  VestaHelpers.logMessage(
                          this.context,
                          CameraManager.class.getSimpleName(),
                          "Не удалось запросить обновления от " + provider + ": " + e.getMessage(),
                          System.currentTimeMillis()
                  );
               }
            }
         }
      }
   }

   /**
    * Registration is skipped when locationManager is null, while the callback is still stored so
    * that release can unregister it.
    */
   private final void startGnssCallback() {
      SatelliteCallback callback = new SatelliteCallback();
      this.gnssCallback = callback;
      LocationManager locationManager = this.locationManager;
      if (locationManager != null) {
         locationManager.registerGnssStatusCallback(callback, this.getHandler());
      }
   }

   /**
    * The listener reference is dropped even if removeUpdates fails, so a later start creates a
    * fresh one.
    */
   public final void stopLocationUpdates(Context context) {
      try {
         LocationListener listener = this.locationListener;
         if (listener != null) {
            LocationManager locationManager = this.locationManager;
            if (locationManager != null) {
               locationManager.removeUpdates(listener);
            }
         }
      } catch (Exception e) {
         e.getMessage();
      } finally {
         this.locationListener = null;
      }
   }

   /**
    * Logs only within 100 m of a camera.
    */
   private final void notifyIfClose(float distance, String message) {
      if (distance > 100.0F) {
         return;
      }

      this.showMessage(message);
   }

   /**
    * Logs at most once every 5 s for each camera index and tag, for example the key "12::Шаг5".
    */
   private final void notifyThrottled(int index, String tag, float distance, String message) {
      String key = index + "::" + tag;
      long now = System.currentTimeMillis();
      Long lastTime = this.lastWarned.get(key);
      if (now - (lastTime != null ? lastTime.longValue() : 0L) >= 5000L) {
         this.lastWarned.put(key, now);
         StringBuilder builder = new StringBuilder();
         this.showMessage(builder.append("Радар ").append((int)distance).append(" м: ").append(message).toString());
      }
   }

   /**
    * Keeps the nearest strip or light camera of the frame. For example, distances of 300, then
    * 200, then 250 leave 200. A value of 0 or less counts as unset.
    */
   private final void recordCamDistance(float distance, boolean lightCam, boolean stripCam) {
      if (alertDistance <= 0.0F || distance < alertDistance) {
         alertDistance = distance;
         lightAlert = lightCam;
         stripAlert = stripCam;
         this.notifyShown = true;
         this.notifyIfClose(distance, "КП/КС записана камера: дистанция " + (int)distance + " м, светофор=" + lightCam + ", полоса=" + stripCam);
      }

   }

   /**
    * Keeps at most 5 fixes by dropping the oldest before adding the new one.
    */
   public final void addRecentLocation(Location location) {
      if (this.recentLocations.size() >= 5) {
         this.recentLocations.remove(0);
      }

      this.recentLocations.add(location);
   }

   /**
    * clearState runs first, while context is still set, so the hide broadcast can go out. After
    * that the instance has no location manager, and the start methods do nothing until
    * setLocationManager is called again.
    */
   public final void release() {
      this.clearState();
      Context context = this.context;
      if (context != null) {
         this.stopLocationUpdates(context);
      }

      GnssStatus.Callback callback = this.gnssCallback;
      if (callback != null) {
         LocationManager locationManager = this.locationManager;
         if (locationManager != null) {
            locationManager.unregisterGnssStatusCallback(callback);
         }
      }

      try {
         this.mainHandler.removeCallbacks(this.updateTask);
         Handler handler = this.threadHandler;
         if (handler != null) {
            handler.removeCallbacksAndMessages(null);
         }

         this.mainHandler.removeCallbacksAndMessages(null);
      } catch (Exception e) {
      }

      this.scheduled = false;
      this.lastLoadTime = 0L;
      this.skipNext = false;
      HandlerThread thread = this.handlerThread;
      if (thread != null) {
         // quitSafely lets messages already due run before the looper stops.
         thread.quitSafely();
      }

      this.handlerThread = null;
      this.threadHandler = null;
      this.context = null;
      this.locationManager = null;
      this.gnssCallback = null;
   }

   /**
    * Resets every alert field to its idle value, with activeIndex at -1 and zoneRadius back to
    * defaultZone; the camera passed, so the next one is announced again. The hideNotifCam
    * broadcast goes out only when an alert was shown and context is set.
    */
   public final void clearState() {
      MainService.setCameraAnnounced(false);
      lastCourseDummy = -10;
      activeIndex = -1;
      lastIndex = -1;
      pendingCount = 0;
      stripAlert = false;
      lightAlert = false;
      alertDistance = 0.0F;
      cameraActive = false;
      pendingCamIdx = -1;
      zoneRadius = defaultZone;
      this.targetLat = 0.0D;
      this.targetLon = 0.0D;
      activeCamId = 0;
      progress = 0.0F;
      lastDistance = 0;
      this.lastChangeTime = 0L;
      this.stoppedSince = 0L;
      if (this.notifyShown) {
         try {
            Intent intent = new Intent("hideNotifCam");
            Context context = this.context;
            if (context != null) {
               context.sendBroadcast(intent);
            }
         } catch (Throwable e) {
         }

         this.notifyShown = false;
      }

   }
}

/*
 * Maps speed-camera records held in CameraManager's parallel lists to map icons, alert and
 * visibility decisions, and MapKit drawings. The lists hold types, speeds, descriptions, direction
 * types and IDs. Most lookups take a list index and read the type code, speed and description
 * through getCameraCode, getSpeedLimit and getCameraName. They then branch on
 * CameraManager.region: one group of region names, a second group whose names end in "4" and use
 * other codes or CameraManager.getSpecialTypes(), and a generic fallback for a null or unlisted
 * region. refreshCameraPlacemarks places one icon per cached camera, drawCameraZone draws a
 * heading triangle with a speed label and a fading sector, and updateSpeedPanel fills the
 * on-screen panel for CameraManager.activeIndex.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.yandex.mapkit.geometry.LinearRing;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.geometry.Polygon;
import com.yandex.mapkit.geometry.Polyline;
import com.yandex.mapkit.map.MapObjectCollection;
import com.yandex.mapkit.map.PlacemarkMapObject;
import com.yandex.mapkit.map.PolygonMapObject;
import com.yandex.mapkit.map.PolylineMapObject;
import com.yandex.runtime.image.ImageProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * Holds only static helpers and has no fields of its own; the state it works on lives in
 * CameraManager and MainService statics.
 */
public final class NaviCameraUtils {
    /**
     * Maps a raw type code, not a list index, to a drawable; getCameraIconForRegion passes the
     * code it has already resolved. Several codes share one icon, e.g. 2, 34 and 194 all give the
     * traffic-light camera. Any unlisted code, including -1, falls to camera_navi.
     */
    public static Drawable getCameraIcon(Context context, int cameraType) {
        switch (cameraType) {
            case 1:
            case 4:
            case 32:
            case 35:
            case 192:
            case 227:
                return CoroutineLauncher.getDrawable(context, R.drawable.camera_navi);
            case 2:
            case 34:
            case 194:
                return CoroutineLauncher.getDrawable(context, R.drawable.navi_cam_on_svetofor);
            case 3:
            case 36:
            case 68:
                return CoroutineLauncher.getDrawable(context, R.drawable.red_svet_navi);
            case 5:
            case 33:
            case 193:
                return CoroutineLauncher.getDrawable(context, R.drawable.navi_mobi_cam);
            case 7:
            case 39:
            case 199:
                return CoroutineLauncher.getDrawable(context, R.drawable.navi_bus);
            case 11:
                return CoroutineLauncher.getDrawable(context, R.drawable.navi_polosa);
            case 31:
                return CoroutineLauncher.getDrawable(context, R.drawable.no_obgon);
            // Code 101 yields no drawable at all, so callers must cope with null;
            // getCameraIconForRegion passes that null straight through.
            case 101:
                return null;
            case 102:
                return CoroutineLauncher.getDrawable(context, R.drawable.navi_unevenness);
            case 103:
                return CoroutineLauncher.getDrawable(context, R.drawable.navi_pits);
            case 106:
                return CoroutineLauncher.getDrawable(context, R.drawable.navi_danger);
            default:
                return CoroutineLauncher.getDrawable(context, R.drawable.camera_navi);
        }
    }

    /**
     * Despite its name, type is used as a list index: getCameraCode turns it into a code and
     * getCameraName into a description. An index outside camTypes gives code -1 and a null result
     * before any region work. Every case in both region branches returns, so only a null or
     * unlisted region reaches the generic getCameraIcon call at the end.
     */
    public static Drawable getCameraIconForRegion(Context context, int type) {
        if (context == null) {
            return null;
        }
        int cameraTypeFinal = getCameraCode(type);
        if (cameraTypeFinal == -1) {
            return null;
        }
        // name belongs to the looked-up camera and drives the lane test below; nameIdx belongs to
        // CameraManager.activeIndex and is "" when that index is -1 or out of range.
        String name = getCameraName(type);
        String nameIdx = getCameraName(CameraManager.activeIndex);
        String region = CameraManager.region;
        if (region != null) {
            // A switch on a String matches with equals, so the region text must match exactly,
            // including case and the bracketed suffix.
            switch (region) {
                case "RUS (SCOLorig)":
                case "8":
                case "BLR":
                case "KAZ":
                case "RUS":
                case "UZB":
                    switch (cameraTypeFinal) {
                        case 1:
                        case 192:
                            return CoroutineLauncher.getDrawable(context, R.drawable.camera_navi);
                        case 3:
                        case 68:
                        case 194:
                            // Stop-line control is decided by the currently active camera
                            if (StringUtils.contains(nameIdx, "Контроль остановки", false)) {
                                return CoroutineLauncher.getDrawable(context, R.drawable.camera_svetofor_no_stop);
                            }
                            return CoroutineLauncher.getDrawable(context, R.drawable.navi_cam_on_svetofor);
                        case 5:
                            return CoroutineLauncher.getDrawable(context, R.drawable.navi_mobi_cam);
                        case 11:
                            // For code 11, a description containing either lane phrase gives the
                            // bus icon; any other description gives the plain lane icon.
                            if (!StringUtils.contains(name, "Полоса ОТ", false)
                                    && !StringUtils.contains(name, "Движение по полосе", false)) {
                                return CoroutineLauncher.getDrawable(context, R.drawable.navi_polosa);
                            }
                            return CoroutineLauncher.getDrawable(context, R.drawable.navi_bus);
                        case 107:
                            return CoroutineLauncher.getDrawable(context, R.drawable.no_obgon);
                        default:
                            return CoroutineLauncher.getDrawable(context, R.drawable.camera_navi);
                    }
                // This group maps its own set of codes, e.g. 13 to the line icon, 704 and 705 to
                // the city icon, and 710 and 711 to no-overtaking. Anything unlisted falls to
                // camera_navi.
                case "BLR4":
                case "KAZ4":
                case "RUS4":
                case "UZB4":
                    switch (cameraTypeFinal) {
                        case 2:
                            return CoroutineLauncher.getDrawable(context, R.drawable.navi_cam_on_svetofor);
                        case 3:
                            return CoroutineLauncher.getDrawable(context, R.drawable.red_svet_navi);
                        case 7:
                        case 61:
                        case 702:
                        case 707:
                        case 709:
                            return CoroutineLauncher.getDrawable(context, R.drawable.navi_danger);
                        case 18:
                            return CoroutineLauncher.getDrawable(context, R.drawable.camera_no_stop);
                        case 62:
                        case 64:
                        case 65:
                            return CoroutineLauncher.getDrawable(context, R.drawable.navi_unevenness);
                        case 11:
                            return CoroutineLauncher.getDrawable(context, R.drawable.navi_bus);
                        case 13:
                            return CoroutineLauncher.getDrawable(context, R.drawable.camera_line_small);
                        case 105:
                            return CoroutineLauncher.getDrawable(context, R.drawable.navi_mobi_cam);
                        case 107:
                            return CoroutineLauncher.getDrawable(context, R.drawable.camera_pesik_small);
                        case 704:
                        case 705:
                            return CoroutineLauncher.getDrawable(context, R.drawable.camera_sity_small);
                        case 706:
                            return CoroutineLauncher.getDrawable(context, R.drawable.camera_poezd_small);
                        case 710:
                        case 711:
                            return CoroutineLauncher.getDrawable(context, R.drawable.no_obgon);
                        default:
                            return CoroutineLauncher.getDrawable(context, R.drawable.camera_navi);
                    }
                default:
                    break;
            }
        }
        // Reached only when region is null or matches neither group; the resolved code, not the
        // index, is passed on.
        return getCameraIcon(context, cameraTypeFinal);
    }

    /**
     * Rebuilds camera placemarks from CameraManager's cached* lists, which are separate from the
     * speeds, camTypes and descriptions lists the other methods read. With cleanOnly it just
     * empties a non-null collection, even when the cache is empty. Otherwise an empty cache or
     * null collection returns before clearing, so earlier placemarks stay on the map.
     */
    public static void refreshCameraPlacemarks(Activity activity, MapObjectCollection collection, boolean cleanOnly) {
        if (cleanOnly) {
            if (collection != null) {
                collection.clear();
            }
            return;
        }
        try {
            if (CameraManager.cachedCamIds.isEmpty() || collection == null) {
                return;
            }
            // clear() drops every object in the collection, not only placemarks, so anything else
            // drawn into the same collection goes too.
            collection.clear();

            // Only indexes present in all six cache lists are drawn, because the count is the
            // shortest list's size. Example: 12 IDs, 12 latitudes, 11 longitudes and 12 of each
            // other list give n = 11, and the twelfth camera is skipped.
            List<Integer> sizes = ListUtils.listOf(new Integer[] {
                    Integer.valueOf(CameraManager.cachedCamIds.size()),
                    Integer.valueOf(CameraManager.cachedLatitudes.size()),
                    Integer.valueOf(CameraManager.cachedLongitudes.size()),
                    Integer.valueOf(CameraManager.cachedCamTypes.size()),
                    Integer.valueOf(CameraManager.cachedSpeeds.size()),
                    Integer.valueOf(CameraManager.cachedDescriptions.size())
            });
            Integer min = (Integer) CollectionUtils.minOrNull(sizes);
            // A null minimum is treated as zero cameras, so the loop does not run.
            int n = min != null ? min.intValue() : 0;

            int i = 0;
            while (i < n) {
                double lat = ((Number) CameraManager.cachedLatitudes.get(i)).doubleValue();
                double lon = ((Number) CameraManager.cachedLongitudes.get(i)).doubleValue();

                PlacemarkMapObject placemark = collection.addPlacemark(new Point(lat, lon));

                placemark.setOpacity(1.0f);
                // Placemarks are made draggable, but this method attaches no drag listener.
                placemark.setDraggable(true);

                // The bounds checks supply -1, 0 and "" as defaults. Because n is already the
                // shortest size, they only come into play if a list shrinks while the loop runs.
                int type = ((Number) (i >= 0 && i < CameraManager.cachedCamTypes.size()
                        ? CameraManager.cachedCamTypes.get(i) : Integer.valueOf(-1))).intValue();
                int speed = ((Number) (i >= 0 && i < CameraManager.cachedSpeeds.size()
                        ? CameraManager.cachedSpeeds.get(i) : Integer.valueOf(0))).intValue();
                String desc = (String) (i >= 0 && i < CameraManager.cachedDescriptions.size()
                        ? CameraManager.cachedDescriptions.get(i) : "");
                // A null entry becomes "" so the text tests in getPlacemarkIconRes always get a
                // non-null string.
                if (desc == null) {
                    desc = "";
                }

                // type here is the cached raw code, not an index, which is what
                // getPlacemarkIconRes expects.
                int iconResId = getPlacemarkIconRes(type, speed, desc);

                placemark.setIcon(ImageProvider.fromResource(activity, iconResId));

                i++;
            }
        } catch (Throwable th) {
            // Any failure, such as a bad cast or resource lookup, ends the loop early. Placemarks
            // already added stay on the map and the error is discarded.
            th.getMessage();
        }
    }

    /**
     * Draws a fan of 12 ring sectors, from 0 to 200 m, pointing along direction in degrees
     * clockwise from north as destinationPoint reads bearings. It also draws a 200 m centre line.
     * Polygons from earlier calls, tracked in CameraManager.getPolygons(), are first removed from
     * their parents, so only one fan is on screen at a time. The centre line is not added to that
     * list.
     */
    public static void drawSectorCircle(double centerLat, double centerLon, double direction, MapObjectCollection collection) {
        for (PolygonMapObject polygon : CameraManager.getPolygons()) {
            polygon.getParent().remove(polygon);
        }
        CameraManager.getPolygons().clear();

        int slices = 12;
        double baseRadius = 200.0;
        // Despite its name, this is the start bearing: with a 40 degree step the arc runs from
        // direction − 20 to direction + 20. Example: direction 90 sweeps bearings 70 to 110.
        double sectorWidth = direction - 20.0;
        double step = 40.0;
        int edgePoints = 24;

        // Concentric ring segments fading out with distance from the center
        for (int i = 0; i < slices; i++) {
            // Ring i spans radii i·200/12 to (i+1)·200/12 m. Ring 0 is a 0–16.7 m wedge touching
            // the centre, and ring 11 spans 183.3–200 m.
            double innerRadius = (i * baseRadius) / slices;
            double outerRadius = ((i + 1) * baseRadius) / slices;

            float ratio = i / (float) slices;
            // Alpha falls linearly with the ring index: ring 0 gets 200, ring 6 gets 200 − 0.5·170
            // = 115, and ring 11 gets about 44. The clamp keeps the value within 0..255.
            int alpha = CoroutineLauncher.clamp((int) (200.0f - (ratio * 170.0f)), 0, 255);

            int ringColor = Color.argb(alpha, 0, 150, 255);

            List<Point> polygonPoints = new ArrayList<>();

            // The outer arc is walked forward and the inner arc backward, 25 points each, so the
            // 50 points trace one non-crossing outline. Walking both the same way would make the
            // ring cross itself.
            for (int j = 0; j <= edgePoints; j++) {
                double deg = sectorWidth + (step * j / (double) edgePoints);
                polygonPoints.add(
                        destinationPoint(centerLat, centerLon, deg, outerRadius)
                );
            }

            for (int j = edgePoints; j >= 0; j--) {
                double deg = sectorWidth + (step * j / (double) edgePoints);
                polygonPoints.add(
                        destinationPoint(centerLat, centerLon, deg, innerRadius)
                );
            }

            // The empty list means the polygon has no holes.
            PolygonMapObject polygonObj =
                    collection.addPolygon(new Polygon(new LinearRing(polygonPoints), new ArrayList<>()));

            polygonObj.setFillColor(ringColor);
            polygonObj.setStrokeColor(Color.TRANSPARENT);
            // Z 1.5 puts the fan above the zone triangle at 1.0 and below the centre line at 1.6
            // and the speed label at 2.0 drawn by drawCameraZone.
            polygonObj.setZIndex(1.5f);

            CameraManager.getPolygons().add(polygonObj);
        }

        // The line runs from the centre to 200 m along direction itself, splitting the 40 degree
        // fan in half.
        List<Point> centralLine = ListUtils.listOf(new Point[]{
                new Point(centerLat, centerLon),
                destinationPoint(centerLat, centerLon, direction, baseRadius)
        });

        PolylineMapObject polyline = collection.addPolyline(new Polyline(centralLine));
        polyline.setStrokeColor(-1267152641);
        polyline.setStrokeWidth(3.0f);
        polyline.setZIndex(1.6f);
    }

    /**
     * Wraps any angle into [0, 360) and truncates toward zero to an int. Java's % keeps the
     * dividend's sign, hence the correction. Example: -190 stays -190 after %, then becomes 170;
     * 725.9 becomes 5.9, then 5.
     */
    public static int normalizeDegrees(double deg) {
        double v = deg % 360.0;
        if (v < 0.0) {
            v += 360.0;
        }
        return (int) v;
    }

    // Great-circle destination from a start point, a bearing and a distance in meters
    public static Point destinationPoint(double lat, double lon, double bearingDeg, double distanceMeters) {
        // Uses a spherical earth with a mean radius of 6371 km. The angular distance δ = d/R feeds
        // lat2 = asin(sinφ·cosδ + cosφ·sinδ·cosθ), and lon2 comes from the atan2 step. Example:
        // 200 m gives δ ≈ 3.14e-5 rad, so bearing 0 from latitude 0 moves about 0.0018° north.
        double radBearing = Math.toRadians(bearingDeg);
        double latRad = Math.toRadians(lat);
        double lonRad = Math.toRadians(lon);
        double earthRadius = 6371000.0;
        double angularDistance = distanceMeters / earthRadius;

        double lat2 = Math.asin(
                Math.sin(latRad) * Math.cos(angularDistance) +
                        Math.cos(latRad) * Math.sin(angularDistance) * Math.cos(radBearing)
        );

        // lon2 is not wrapped, so near the ±180 meridian the result can fall outside −180..180.
        double lon2 = lonRad + Math.atan2(
                Math.sin(radBearing) * Math.sin(angularDistance) * Math.cos(latRad),
                Math.cos(angularDistance) - Math.sin(latRad) * Math.sin(lat2)
        );

        double resultLat = Math.toDegrees(lat2);
        double resultLon = Math.toDegrees(lon2);

        return new Point(resultLat, resultLon);
    }

    /**
     * cameraType is used as a list index; code, speed and description all come from the lists at
     * that index. In the first region group, codes 1, 3, 11, 68 and 192 always alert, and code 5
     * alerts only when its description contains "Тренога". The "4" group alerts for codes found in
     * CameraManager.getSpecialTypes().
     */
    public static boolean isAlertable(int cameraType) {
        int code = getCameraCode(cameraType);
        int speed = getSpeedLimit(cameraType);
        String desc = getCameraName(cameraType);

        String region = CameraManager.region;
        if (region != null) {
            switch (region) {
                case "RUS (SCOLorig)":
                case "RUS":
                case "BLR":
                case "KAZ":
                case "8":
                case "UZB":
                    if (code == 1 || code == 3) {
                        return true;
                    }
                    if (code == 5) {
                        return StringUtils.contains(desc, "Тренога", false);
                    }
                    if (code == 11 || code == 68 || code == 192) {
                        return true;
                    }
                    return false;

                case "UZB4":
                case "KAZ4":
                case "BLR4":
                case "RUS4":
                    return CameraManager.getSpecialTypes().contains(code);

                default:
                    break;
            }
        }

        // Fallback for a null or unlisted region: speed 0 or 5 never alerts, and neither does any
        // code from 101 to 106. An out-of-range index reads as speed 0 and so gives false.
        if (speed == 0 || speed == 5) {
            return false;
        }
        if (101 <= code && code < 107) {
            return false;
        }
        return true;
    }

    /**
     * Same index-based lookup as isAlertable. The first region group shows code 5 whatever its
     * description says, and the fallback ignores speed and hides only codes 101–106. An
     * out-of-range index has code -1, so the first group hides it while the fallback shows it.
     */
    public static boolean isVisibleType(int cameraType) {
        int code = getCameraCode(cameraType);

        String region = CameraManager.region;

        if (region != null) {
            switch (region) {
                case "UZB4":
                case "KAZ4":
                case "BLR4":
                case "RUS4":
                    return CameraManager.getSpecialTypes().contains(code);

                case "RUS":
                case "RUS (SCOLorig)":
                case "BLR":
                case "KAZ":
                case "8":
                case "UZB":
                    return code == 1 || code == 3 || code == 5 || code == 11 || code == 192 || code == 68;

                default:
                    break;
            }
        }

        if (101 <= code && code < 107) {
            return false;
        }
        return true;
    }

    /**
     * activeIndex is -1 when no camera is active; other methods use it directly as an index into
     * the camera lists.
     */
    public static boolean hasActiveCamera() {
        return CameraManager.activeIndex != -1;
    }

    /**
     * Fills the speed panel for CameraManager.activeIndex; any view may be null and is then
     * skipped. It first sets a default state: the speed sign with the number, and all five extra
     * icons INVISIBLE. Raw type code 3 or 1 then changes that state; other codes keep the default.
     * Any exception, such as an index outside the lists, goes to the catch, which calls
     * binderSupplier.getValue().
     */
    public static void updateSpeedPanel(
            android.widget.ImageView signIcon,
            android.widget.TextView distanceText,
            android.widget.TextView speedText,
            android.widget.TextView activeText,
            android.widget.ImageView laneIcon,
            android.widget.ImageView busIcon,
            android.widget.ImageView stopIcon1,
            android.widget.ImageView lightIcon,
            android.widget.ImageView stopIcon2,
            ValueSupplier binderSupplier
    ) {
        try {
            int idx = CameraManager.activeIndex;
            // speeds, camTypes and descriptions are indexed without bounds checks, so all three
            // must hold activeIndex or nothing below runs.
            int speed = ((Number) CameraManager.speeds.get(idx)).intValue();
            int camType = ((Number) CameraManager.camTypes.get(idx)).intValue();
            String desc = (String) CameraManager.descriptions.get(idx);

            if (signIcon != null) {
                signIcon.setImageResource(R.drawable.navi_speed);
            }

            if (speedText != null) {
                speedText.setText(String.format(Locale.US, "%d", new Object[]{speed}));
                speedText.setVisibility(android.view.View.VISIBLE);
            }

            if (activeText != null) {
                // When cameraActive is false the text is GONE rather than INVISIBLE, so it also
                // gives up its layout space.
                activeText.setVisibility(
                        CameraManager.cameraActive
                                ? android.view.View.VISIBLE
                                : android.view.View.GONE
                );
            }

            // Hiding all extra icons on every call clears whatever the previous camera showed,
            // before the branches below set the new state.
            if (laneIcon != null) laneIcon.setVisibility(android.view.View.INVISIBLE);
            if (busIcon != null) busIcon.setVisibility(android.view.View.INVISIBLE);
            if (stopIcon1 != null) stopIcon1.setVisibility(android.view.View.INVISIBLE);
            if (stopIcon2 != null) stopIcon2.setVisibility(android.view.View.INVISIBLE);
            if (lightIcon != null) lightIcon.setVisibility(android.view.View.INVISIBLE);

            // Type 3 with a speed shows the number plus the bus and light icons; with speed 0 it
            // switches to the traffic-light sign and hides the number. Example: type 3 with speed
            // 60 shows "60", while type 3 with speed 0 shows only the sign.
            if (camType == 3) {
                if (speed != 0) {
                    if (signIcon != null) {
                        signIcon.setImageResource(R.drawable.navi_speed);
                    }
                    if (speedText != null) {
                        speedText.setText(String.format(Locale.US, "%d", new Object[]{speed}));
                    }
                    if (busIcon != null) {
                        busIcon.setVisibility(android.view.View.VISIBLE);
                    }
                    if (lightIcon != null) {
                        lightIcon.setVisibility(android.view.View.VISIBLE);
                    }
                } else {
                    if (signIcon != null) {
                        signIcon.setImageResource(R.drawable.znak_svetofor);
                    }
                    if (speedText != null) {
                        speedText.setVisibility(android.view.View.INVISIBLE);
                    }
                }
            } else if (camType == 1) {
                // Type 1 with speed 5 shows the bus sign instead of a number, matching how
                // isAlertable and getPlacemarkIconRes treat speed 5 as a non-speed value.
                if (speed == 5) {
                    if (signIcon != null) {
                        signIcon.setImageResource(R.drawable.navi_bus);
                    }
                    if (speedText != null) {
                        speedText.setVisibility(android.view.View.INVISIBLE);
                    }
                } else {
                    // The lane and stop tests are independent. A description containing a lane
                    // phrase and "Контроль остановки" shows the lane icon and both stop icons.
                    if (StringUtils.contains(desc, "Полоса ОТ", false)
                            || StringUtils.contains(desc, "Движение по полосе", false)) {
                        if (laneIcon != null) laneIcon.setVisibility(android.view.View.VISIBLE);
                    }

                    if (StringUtils.contains(desc, "Контроль остановки", false)) {
                        if (stopIcon1 != null) stopIcon1.setVisibility(android.view.View.VISIBLE);
                        if (stopIcon2 != null) stopIcon2.setVisibility(android.view.View.VISIBLE);
                    }

                    if (signIcon != null) {
                        signIcon.setImageResource(R.drawable.navi_speed);
                    }
                    if (speedText != null) {
                        speedText.setText(String.format(Locale.US, "%d", new Object[]{speed}));
                    }
                }
            }

            // Locale.US keeps the digits ASCII on any device locale. currentRange must box to an
            // integer type for %d; anything else throws and lands in the catch.
            if (distanceText != null) {
                distanceText.setText(
                        String.format(
                                Locale.US,
                                "%d м",
                                new Object[]{CameraManager.currentRange}
                        )
                );
            }

        } catch (Throwable th) {
            th.getMessage();
            // The supplier is only asked for its value here; whatever that does is up to the
            // ValueSupplier passed in.
            binderSupplier.getValue();
        }
    }

    /**
     * Returns the description at an index, or "" for a negative or too-large index or a null
     * entry, so callers can run text tests without null checks.
     */
    public static String getCameraName(int index) {
        if (index >= 0 && index < CameraManager.descriptions.size()) {
            String name = (String) CameraManager.descriptions.get(index);
            if (name != null) {
                return name;
            }
        }
        return "";
    }

    /**
     * Unlike most methods here, camType is a raw code, not an index. In the first region group the
     * description refines several codes, and the first match returns. For codes 1, 68 and 192, the
     * lane phrases win over "Пешеходы", which in turn wins over "Контроль остановки".
     */
    public static int getPlacemarkIconRes(int camType, int speedLimit, String description) {
        String region = CameraManager.region;
        if (region != null) {
            switch (region) {
                case "RUS (SCOLorig)":
                case "RUS":
                case "BLR":
                case "KAZ":
                case "8":
                case "UZB":
                    switch (camType) {
                        case 1:
                        case 68:
                        case 192:
                            if (StringUtils.contains(description, "Полоса ОТ", false)
                                    || StringUtils.contains(description, "Движение по полосе", false)) {
                                return R.drawable.camera_polosa_ot;
                            }
                            if (StringUtils.contains(description, "Пешеходы", false)) {
                                return R.drawable.camera_human;
                            }
                            if (StringUtils.contains(description, "Контроль остановки", false)) {
                                return R.drawable.camera_no_stop;
                            }
                            return R.drawable.camera_navi_small;
                        case 3:
                            if (StringUtils.contains(description, "Контроль остановки", false)) {
                                return R.drawable.camera_no_stop;
                            }
                            return R.drawable.camera_svetofor_small;
                        case 5:
                        case 193:
                        case 199:
                            // Codes 5, 193 and 199 get the radar icon only when the description
                            // contains "Тренога"; otherwise they get the danger icon.
                            if (StringUtils.contains(description, "Тренога", false)) {
                                return R.drawable.camera_radar;
                            }
                            return R.drawable.camera_danger_small;
                        case 11:
                            if (StringUtils.contains(description, "Полоса ОТ", false)
                                    || StringUtils.contains(description, "Движение по полосе", false)) {
                                return R.drawable.camera_bus_small;
                            }
                            return R.drawable.camera_line_small;
                        case 21:
                            return R.drawable.camera_poezd_small;
                        case 22:
                        case 201:
                            return R.drawable.camera_pesik_small;
                        case 100:
                            return R.drawable.camera_sity_small;
                        case 101:
                            return R.drawable.camera_speed_small;
                        case 102:
                        case 200:
                            return R.drawable.camera_unevenness_small;
                        case 103:
                            return R.drawable.camera_bad_road_small;
                        case 107:
                            return R.drawable.camera_no_obgon_small;
                        default:
                            return R.drawable.camera_danger_small;
                    }

                // The "4" group ignores both description and speed and picks the icon from the
                // code alone.
                case "BLR4":
                case "KAZ4":
                case "RUS4":
                case "UZB4":
                    switch (camType) {
                        case 1:
                        case 2:
                        case 10:
                        case 12:
                        case 15:
                        case 16:
                        case 106:
                            return R.drawable.camera_navi_small;
                        case 3:
                            return R.drawable.camera_svetofor_small;
                        case 7:
                        case 107:
                            return R.drawable.camera_pesik_small;
                        case 11:
                            return R.drawable.camera_bus_small;
                        case 13:
                            return R.drawable.camera_line_small;
                        case 18:
                            return R.drawable.camera_no_stop;
                        case 62:
                        case 64:
                        case 65:
                            return R.drawable.camera_unevenness_small;
                        case 105:
                            return R.drawable.camera_radar;
                        case 704:
                        case 705:
                            return R.drawable.camera_sity_small;
                        case 706:
                            return R.drawable.camera_poezd_small;
                        case 710:
                        case 711:
                            return R.drawable.camera_no_obgon_small;
                        default:
                            return R.drawable.camera_danger_small;
                    }

                default:
                    break;
            }
        }

        // In the fallback, speed 0 or 5 is checked before the code, so a code 1 camera with speed
        // 0 still gets the traffic-light icon. With speed 60, code 100 gets camera_navi_small and
        // code 101 gets camera_sity_small.
        if (speedLimit == 0 || speedLimit == 5) {
            return R.drawable.camera_svetofor_small;
        }
        if (camType == 1 || camType == 2 || camType == 3 || camType == 4 || camType == 5) {
            return R.drawable.camera_navi_small;
        }
        if (camType == 100) {
            return R.drawable.camera_navi_small;
        }
        if (camType == 101) {
            return R.drawable.camera_sity_small;
        }
        if (camType == 102) {
            return R.drawable.camera_unevenness_small;
        }
        if (camType == 103) {
            return R.drawable.camera_bad_road_small;
        }
        return R.drawable.camera_danger_small;
    }

    /**
     * Draws one camera's zone: an 80 m triangle along heading from (latitude, longitude), a speed
     * label inside it and, when the direction type is zero or more, a fading sector from
     * drawSectorCircle. It does nothing unless showBearing is set, alertMode is 2 and cameraIndex
     * is valid for dirTypes, descriptions and speeds. The last course in CameraManager is a redraw
     * guard: it is set to activeIndex after drawing and to -10 on cleanup or failure.
     */
    public static void drawCameraZone(Context context, int cameraIndex, int heading, double latitude, double longitude, MapObjectCollection collection, boolean cleanup) {
        if (context == null) {
            return;
        }

        try {
            if (!CameraManager.showBearing ||
                    cameraIndex < 0 ||
                    cameraIndex >= CameraManager.dirTypes.size() ||
                    cameraIndex >= CameraManager.descriptions.size() ||
                    cameraIndex >= CameraManager.speeds.size() ||
                    MainService.alertMode != 2) {
                return;
            }

            // cleanup only runs once the guard above has passed, so with showBearing off or a bad
            // index the old zone stays in place.
            if (cleanup) {
                collection.clear();
                CameraManager.setLastCourse(-10);
                return;
            }

            // Skips redrawing while the same camera stays active. The guard compares activeIndex,
            // not cameraIndex, so a call for another index while the same camera is active also
            // returns here.
            if (CameraManager.activeIndex == CameraManager.getLastCourse()) {
                return;
            }

            // Counts every attempt that passes the guards, including ones that fail later.
            CameraManager.pendingCount += 1;

            if (Intrinsics.areEqual(CameraManager.region, "RUS (SCOLorig)")) {
                // For this region the heading is reversed before use: 90 becomes 270 and 200
                // becomes 20.
                heading = normalizeDegrees((double) heading + 180);
            }

            double distance = 80.0;
            // Equals 6371000·π/180, the same earth radius destinationPoint uses, so an offset in
            // metres divided by it gives degrees of latitude.
            double metersPerDegLat = 111194.92664455873;

            // Narrow triangle of +/-7 degrees around the heading, 80 m long
            double leftAngle = (heading + 7) * Math.PI / 180.0;
            // Uses a flat local approximation: the north offset is cos(angle)·80 m and the east
            // offset sin(angle)·80 m, converted to degrees, with longitude stretched by
            // 1/cos(latitude). Example: heading 0 puts this vertex 79.4 m north and 9.75 m east,
            // about 0.000714° of latitude.
            double leftLat = Math.cos(leftAngle) * distance / metersPerDegLat + latitude;
            double latRad = latitude * Math.PI / 180.0;
            // Toward the poles cos(latitude) approaches zero, so the longitude offset grows
            // without bound.
            double leftLon = Math.sin(leftAngle) * distance / Math.cos(latRad) / metersPerDegLat + longitude;

            double rightAngle = (heading - 7) * Math.PI / 180.0;
            double rightLat = Math.cos(rightAngle) * 80.0 / metersPerDegLat + latitude;
            double rightLon = 80.0 * Math.sin(rightAngle) / Math.cos(latRad) / metersPerDegLat + longitude;

            Point baseCenter = new Point(latitude, longitude);
            Point leftPoint = new Point(leftLat, leftLon);
            Point rightPoint = new Point(rightLat, rightLon);

            // The ring repeats the start point at the end, closing the triangle explicitly.
            ArrayList<Point> pointsList = new ArrayList<>();
            pointsList.add(new Point(baseCenter.getLatitude(), baseCenter.getLongitude()));
            pointsList.add(new Point(leftPoint.getLatitude(), leftPoint.getLongitude()));
            pointsList.add(new Point(rightPoint.getLatitude(), rightPoint.getLongitude()));
            pointsList.add(new Point(baseCenter.getLatitude(), baseCenter.getLongitude()));

            // Clearing right before adding leaves only this camera's zone in the collection.
            collection.clear();

            PolygonMapObject polygon = collection.addPolygon(
                    new Polygon(
                            new LinearRing(pointsList),
                            new ArrayList<>()
                    )
            );
            polygon.setStrokeColor(context.getResources().getColor(com.miririx.R.color.red2));
            polygon.setFillColor(-931018876);
            polygon.setStrokeWidth(1.0f);
            polygon.setZIndex(1.0f);

            try {
                int speedLimit = getSpeedLimit(cameraIndex);
                if (speedLimit > 0) {
                    // The label sits halfway between the apex and the midpoint of the far edge,
                    // about 40 m along the heading.
                    double speedLat = (latitude + (leftLat + rightLat) / 2.0) / 2.0;
                    double speedLon = (longitude + (leftLon + rightLon) / 2.0) / 2.0;

                    // The guard at the top already ensures the index is inside dirTypes, so this
                    // reads the stored value; a negative value skips the sector.
                    int directionAngle = ((Number) (cameraIndex >= 0 && cameraIndex < CameraManager.dirTypes.size()
                            ? CameraManager.dirTypes.get(cameraIndex) : Integer.valueOf(-1))).intValue();

                    String speedText = String.valueOf(speedLimit);

                    // Flag 1 is Paint.ANTI_ALIAS_FLAG. The text size comes from a dimension
                    // resource, so the bitmap size follows it.
                    Paint paint = new Paint(1);
                    paint.setColor(-1);
                    paint.setTextSize(context.getResources().getDimension(com.intuit.sdp.R.dimen._18sdp));
                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setShadowLayer(6.0f, 0.0f, 3.0f, -16777216);
                    int fontId = com.miririx.R.font.bakbakvestaxr;
                    paint.setTypeface(FontLoader.getFont(context, fontId));

                    Rect textBounds = new Rect();
                    paint.getTextBounds(speedText, 0, speedText.length(), textBounds);

                    // Padding per side is 40% of the text size horizontally and 30% vertically,
                    // and the bitmap is at least 110×72 px. Example: a 50 px text size gives 20
                    // and 15 px of padding. Text 60 px wide and 36 px tall then needs 100×66,
                    // which is raised to 110×72.
                    int paddingH = (int) (paint.getTextSize() * 0.4f);
                    int paddingV = (int) (paint.getTextSize() * 0.3f);
                    int bmpWidth = Math.max(110, paddingH * 2 + textBounds.width());
                    int bmpHeight = Math.max(72, paddingV * 2 + textBounds.height());

                    Bitmap bmp = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bmp);
                    float cx = bmpWidth / 2.0f;
                    float cy = bmpHeight / 2.0f;
                    // exactCenterY is negative for glyphs above the baseline, so subtracting it
                    // moves the baseline down and centres the glyphs vertically on cy.
                    float textY = cy - textBounds.exactCenterY();
                    canvas.drawText(speedText, cx, textY, paint);

                    PlacemarkMapObject label = collection.addPlacemark(
                            new Point(speedLat, speedLon),
                            ImageProvider.fromBitmap(bmp)
                    );
                    label.setZIndex(2.0f);

                    if (directionAngle >= 0) {
                        // The sector is centred on the label point rather than the camera, and it
                        // points along the dirTypes value rather than along heading.
                        drawSectorCircle(speedLat, speedLon, directionAngle, collection);
                    }
                }
            } catch (Throwable th) {
                // The speed label is optional; the zone stays drawn without it
            }

            // lastIndex receives the camera's ID from camIds, not its list position; a missing ID
            // leaves the previous value in place.
            Integer camId = (Integer) CollectionUtils.getOrNull(CameraManager.camIds, cameraIndex);
            if (camId != null) {
                CameraManager.lastIndex = camId.intValue();
            }
            // Recording activeIndex here arms the early return above until cleanup or an error
            // resets it.
            CameraManager.setLastCourse(CameraManager.activeIndex);

        } catch (Throwable th) {
            // Resetting to -10 clears the guard so the next call tries again; whatever was drawn
            // before the failure stays in the collection.
            CameraManager.setLastCourse(-10);
        }
    }

    /**
     * An out-of-range index reads as speed 0, which isAlertable and isRedLightOnly treat like a
     * camera without a speed value.
     */
    public static int getSpeedLimit(int index) {
        if (index < 0 || index >= CameraManager.speeds.size()) {
            return 0;
        }
        return ((Number) CameraManager.speeds.get(index)).intValue();
    }

    /**
     * -1 marks an out-of-range index. getCameraIconForRegion returns null for it, while the region
     * switches elsewhere send it to their default branches.
     */
    public static int getCameraCode(int index) {
        if (index < 0 || index >= CameraManager.camTypes.size()) {
            return -1;
        }
        return ((Number) CameraManager.camTypes.get(index)).intValue();
    }

    /**
     * True when the description names a red-light check. Otherwise only speed 0 qualifies, and
     * then only if the direction type is not 1. Example: speed 0 with direction 2, or with no
     * direction entry (-1), gives true; speed 0 with direction 1 gives false; speed 60 without
     * red-light text gives false.
     */
    public static boolean isRedLightOnly(int index) {
        if (index < 0) {
            return false;
        }

        String description = getCameraName(index);

        boolean redText = StringUtils.contains(description, "Контроль проезда на красный", true)
                || StringUtils.contains(description, "на красный свет", true);

        if (redText) {
            return true;
        }

        if (getSpeedLimit(index) != 0) {
            return false;
        }

        int dir = -1;
        if (index >= 0 && index < CameraManager.dirTypes.size()) {
            dir = ((Number) CameraManager.dirTypes.get(index)).intValue();
        }

        return dir != 1;
    }

    /**
     * The lane-phrase test counts in every region. The "4" group also accepts code 11, and the
     * fallback also accepts speed 5, the value updateSpeedPanel shows as a bus sign for type 1.
     */
    public static boolean isBusLaneCamera(int index) {
        if (index < 0) {
            return false;
        }

        String description = getCameraName(index);
        boolean busLaneFlag = StringUtils.contains(description, "Полоса ОТ", false)
                || StringUtils.contains(description, "Движение по полосе", false);

        String region = CameraManager.region;
        if (region != null) {
            switch (region) {
                case "RUS (SCOLorig)":
                case "RUS":
                case "BLR":
                case "KAZ":
                case "8":
                case "UZB":
                    return busLaneFlag;

                case "UZB4":
                case "KAZ4":
                case "BLR4":
                case "RUS4":
                    return getCameraCode(index) == 11 || busLaneFlag;

                default:
                    break;
            }
        }

        return getSpeedLimit(index) == 5 || busLaneFlag;
    }
}

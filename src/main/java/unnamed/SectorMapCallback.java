/*
 * Acts on a speed-camera record held as a map of strings for RadarListFragment: mode 0 redraws the
 * map around the camera, and any other mode asks whether to delete it. In mode 0 it parses
 * position, heading and direction type, then clears the fragment's map objects. It draws a red
 * wedge 100 m long and 10° wide along the heading, plus a mirrored wedge behind when Dir_type is
 * 0. It then places a draggable camera placemark at the point and moves the view there. Both
 * branches return Unit.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import com.miririx.R;
import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.LinearRing;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.geometry.Polygon;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.MapObjectCollection;
import com.yandex.mapkit.map.PolygonMapObject;
import com.yandex.runtime.image.ImageProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class SectorMapCallback implements ValueTransformer {

    /**
     * 0 selects drawing; every other value selects the delete confirmation.
     */
    public final byte mode;

    public final RadarListFragment state;

    public SectorMapCallback(RadarListFragment fragment, byte mode) {
        this.mode = mode;
        this.state = fragment;
    }

    @Override
    public Object transform(Object pf) {
        Unit result = Unit.INSTANCE;
        final RadarListFragment me = this.state;
        switch (this.mode) {
            case 0: {
                Map values = (Map) pf;
                // All values are strings. A missing key or non-numeric text throws from a parse
                // before the map is cleared. Direction is parsed as a float and truncated, so
                // "12.7" gives 12.
                double lat = Double.parseDouble((String) values.get("Latitude"));
                double lon = Double.parseDouble((String) values.get("Longitude"));
                int dir = (int) Float.parseFloat((String) values.get("Direction"));
                int dirType = Integer.parseInt((String) values.get("Dir_type"));

                // centerPoint and the cleared collection are fragment state; the old polygon and
                // placemark are removed before new ones are added.
                me.centerPoint = new Point(lat, lon);
                me.mapObjects.clear();
                List<Point> points = new ArrayList<>();
                if (dirType == 0) {
                    // 111194.92664455873 is metres per degree of latitude (6371 km × π / 180), so
                    // each offset is 100 m. Dividing the longitude part by cos(lat) widens it as
                    // meridians converge. dir + 185 and dir + 175 aim the second wedge backwards.
                    double latOffsetFront = (Math.cos((dir + 185) * Math.PI / 180) * 100 / 111194.92664455873) + lat;
                    double lonOffsetFront = (Math.sin((dir + 185) * Math.PI / 180) * 100 / Math.cos(lat * Math.PI / 180) / 111194.92664455873) + lon;

                    double latOffsetRight = Math.cos((dir + 175) * Math.PI / 180) * 100 / 111194.92664455873;
                    double lonOffsetRight = (Math.sin((dir + 175) * Math.PI / 180) * 100 / Math.cos(lat * Math.PI / 180) / 111194.92664455873) + lon;

                    double latOffsetLeftRight = Math.cos((dir + 5) * Math.PI / 180) * 100 / 111194.92664455873;
                    // Example at lat 55 and dir 0: the dir + 5 point lies about 0.000896° north
                    // and 0.000137° east of the camera.
                    double lonOffsetLeftRight = Math.sin((dir + 5) * Math.PI / 180) * 100 / Math.cos(lat * Math.PI / 180) / 111194.92664455873;

                    double latOffsetLeftLeft = Math.cos((dir - 5) * Math.PI / 180) * 100 / 111194.92664455873;
                    double lonOffsetLeftLeft = Math.sin((dir - 5) * Math.PI / 180) * 100 / Math.cos(lat * Math.PI / 180) / 111194.92664455873;

                    Point point1 = new Point(lat, lon);
                    Point point2 = new Point(latOffsetLeftRight + lat, lonOffsetLeftRight + lon);
                    Point point3 = new Point(latOffsetLeftLeft + lat, lonOffsetLeftLeft + lon);
                    Point point4 = new Point(latOffsetFront, lonOffsetFront);
                    Point point5 = new Point(latOffsetRight + lat, lonOffsetRight);

                    // The ring runs centre, front edges, centre, back edges, centre, giving two
                    // wedges that meet at the camera.
                    points.add(new Point(point1.getLatitude(), point1.getLongitude()));
                    points.add(new Point(point2.getLatitude(), point2.getLongitude()));
                    points.add(new Point(point3.getLatitude(), point3.getLongitude()));
                    points.add(new Point(point1.getLatitude(), point1.getLongitude()));
                    points.add(new Point(point4.getLatitude(), point4.getLongitude()));
                    points.add(new Point(point5.getLatitude(), point5.getLongitude()));
                    points.add(new Point(point1.getLatitude(), point1.getLongitude()));
                } else {
                    // сектор
                    double latOffsetLeftRight = (Math.cos((dir + 5) * Math.PI / 180) * 100 / 111194.92664455873) + lat;
                    double lonOffsetLeftRight = (Math.sin((dir + 5) * Math.PI / 180) * 100 / Math.cos(lat * Math.PI / 180) / 111194.92664455873) + lon;

                    double latOffsetLeftLeft = Math.cos((dir - 5) * Math.PI / 180) * 100 / 111194.92664455873;
                    double lonOffsetLeftLeft = (Math.sin((dir - 5) * Math.PI / 180) * 100 / Math.cos(lat * Math.PI / 180) / 111194.92664455873) + lon;

                    Point point1 = new Point(lat, lon);
                    Point point2 = new Point(latOffsetLeftRight, lonOffsetLeftRight);
                    Point point3 = new Point(latOffsetLeftLeft + lat, lonOffsetLeftLeft);

                    points.add(new Point(point1.getLatitude(), point1.getLongitude()));
                    points.add(new Point(point2.getLatitude(), point2.getLongitude()));
                    points.add(new Point(point3.getLatitude(), point3.getLongitude()));
                    points.add(new Point(point1.getLatitude(), point1.getLongitude()));
                }

                MapObjectCollection collection = me.mapObjects;
                PolygonMapObject polygon;
                if (collection != null) {
                    // The polygon has no inner rings.
                    Polygon shape = new Polygon(new LinearRing(points), new ArrayList());
                    polygon = collection.addPolygon(shape);
                } else polygon = null;
                if (polygon != null) {
                    polygon.setStrokeColor(ContextCompat.getColor(me.mapView.getContext(), R.color.red2));
                }
                if (polygon != null) {
                    // ARGB 0x78FF0000 is red at alpha 120 of 255, so the map shows through;
                    // z-index 1 sets its draw order against other map objects.
                    polygon.setFillColor(0x78FF0000);
                    polygon.setStrokeWidth(1.0f);
                    polygon.setZIndex(1.0f);
                }

                // Добавляем метку на карту
                me.placemark = me.mapObjects.addPlacemark(me.centerPoint);
                if (me.placemark != null) {
                    me.placemark.setOpacity(1.0f);
                }
                if (me.placemark != null) {
                    me.placemark.setIcon(ImageProvider.fromResource(me.mActivity, welsafen.VestaGP.R.drawable.camera_navi_small));
                }
                // Draggable, so the user can move the camera point.
                if (me.placemark != null)
                    me.placemark.setDraggable(true);
                // Centres the view on the camera at zoom 17 with a SMOOTH animation of duration 0.
                me.mapView.getMap().move(new CameraPosition(new Point(lat, lon), 17.0f, 0.0f, 100.0f),
                        new Animation(Animation.Type.SMOOTH, 0.0f), null);
                break;
            }
            default: {
                Map values = (Map) pf;
                // Asks before deleting: "Да" hands the record to DeleteConfirmListener with mode
                // 4, and "Нет" has no listener.
                AlertDialogBuilder builder = new AlertDialogBuilder(me.requireContext(), welsafen.VestaGP.R.style.AlertDialog);
                AlertDialogParams params = (AlertDialogParams) builder.params;
                params.title = "Подтверждение удаления";
                params.message = "Вы уверены, что хотите удалить эту камеру?";
                builder.setPositiveButton("Да", new DeleteConfirmListener(me, values, (byte) 4));
                builder.setNegativeButton("Нет", null);
                builder.show();
                break;
            }
        }
        // Unit is returned from both branches as the ValueTransformer result.
        return result;
    }
}

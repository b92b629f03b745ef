/*
 * Draws the driving routes that MapKit returns onto the activity's routeCollection and fills in
 * the activity's navigation fields. For each route in the result, it first clears the collection.
 * It then adds a draggable finish placemark at the stored destination and a polyline colored from
 * a saved preference, and copies the route's distance and traffic-aware time into the activity.
 * The arrival string and the progress bar are derived from those values. Because the collection is
 * cleared for each route, only the last route in the list stays drawn, and its values are the ones
 * left in the activity. A route error gets only a null check.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.yandex.mapkit.directions.driving.DrivingRoute;
import com.yandex.mapkit.directions.driving.DrivingSession;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.BaseMapObjectCollection;
import com.yandex.mapkit.map.MapObjectCollection;
import com.yandex.mapkit.map.PlacemarkMapObject;
import com.yandex.mapkit.map.PolylineMapObject;
import com.yandex.runtime.image.ImageProvider;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_MultiPip_24;
import welsafen.VestaGP.R;

public final class DrivingRouteResultListener implements DrivingSession.DrivingRouteListener {
    public final Main_MultiPip_24 activity;
    public final Context context;
    public final double latitude;
    public final double longitude;

    public DrivingRouteResultListener(Main_MultiPip_24 main_MultiPip_24, double destLatitude, double destLongitude, Context context) {
        this.activity = main_MultiPip_24;
        this.latitude = destLatitude;
        this.longitude = destLongitude;
        this.context = context;
    }

    @Override // com.yandex.mapkit.directions.driving.DrivingSession.DrivingRouteListener
    public final void onDrivingRoutes(List list) {
        // Each bare getClass() call here only throws NullPointerException when its value is null.
        list.getClass();
        String lastCommand = MainService.lastCommand;
        lastCommand.getClass();
        Main_MultiPip_24 main_MultiPip_24 = this.activity;
        String string = main_MultiPip_24.getString(R.string.setting402);
        string.getClass();
        // When the last service command contains the setting402 string, the result is dropped and
        // the map keeps whatever it already showed.
        if (StringUtils.contains(lastCommand, string, false)) {
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            DrivingRoute route = (DrivingRoute) it.next();
            BaseMapObjectCollection baseMapObjectCollection = main_MultiPip_24.routeCollection;
            baseMapObjectCollection.getClass();
            baseMapObjectCollection.clear();
            MapObjectCollection mapObjectCollection = main_MultiPip_24.routeCollection;
            mapObjectCollection.getClass();
            PlacemarkMapObject addPlacemark = mapObjectCollection.addPlacemark(new Point(this.latitude, this.longitude));
            addPlacemark.getClass();
            addPlacemark.setOpacity(1.0f);
            addPlacemark.setIcon(ImageProvider.fromResource(main_MultiPip_24.getApplicationContext(), R.drawable.search_finish_64));
            addPlacemark.setDraggable(true);
            Integer num = 2;
            Context context = this.context;
            // The preference defaults to 2, which takes the red branch below.
            int intValue = ((Number) PreferenceStore.getPreference(context, "Цвет линии навигации", num)).intValue();
            // 1 = blue, 3 = green, anything else = red
            int lineColor;
            if (intValue != 1) {
                lineColor = -65536;
                if (intValue != 2 && intValue == 3) {
                    lineColor = -16711936;
                }
            } else {
                lineColor = -16776961;
            }
            MapObjectCollection mapObjectCollection2 = main_MultiPip_24.routeCollection;
            mapObjectCollection2.getClass();
            PolylineMapObject addPolyline = mapObjectCollection2.addPolyline(route.getGeometry());
            addPolyline.getClass();
            addPolyline.setStrokeColor(lineColor);
            addPolyline.setStrokeWidth(12.0f);
            // Distance and time come from the route's traffic-aware weight, and the time is
            // treated as seconds below.
            main_MultiPip_24.routeDistance = route.getMetadata().getWeight().getDistance().getValue();
            main_MultiPip_24.routeTime = route.getMetadata().getWeight().getTimeWithTraffic().getValue();
            long currentTimeMillis = System.currentTimeMillis();
            // Example: a routeTime of 1800 adds 1,800,000 ms to the current time, so arrival is 30
            // minutes ahead.
            long arrivalMillis = (long) main_MultiPip_24.routeTime * 1000L + currentTimeMillis;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm");
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd.MM.yyyy");
            SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("HH:mm");
            // When the arrival's dd.MM.yyyy string equals what formatNow("Date") returns, only
            // HH:mm is shown; otherwise the full date and time are shown.
            main_MultiPip_24.arrivalTime = Intrinsics.areEqual(LifecycleScopes.formatNow("Date"), simpleDateFormat2.format(Long.valueOf(arrivalMillis))) ? simpleDateFormat3.format(Long.valueOf(arrivalMillis)) : simpleDateFormat.format(Long.valueOf(arrivalMillis));
            View view = main_MultiPip_24.navigationLayout;
            view.getClass();
            view.setVisibility(View.VISIBLE);
            ProgressBar progressBar = main_MultiPip_24.routeProgress;
            progressBar.getClass();
            // Max and progress get the same value, the distance times ten truncated to an int, so
            // 1234.56 becomes 12345 and the bar starts full.
            progressBar.setMax((int) (main_MultiPip_24.routeDistance * 10.0d));
            ProgressBar progressBar2 = main_MultiPip_24.routeProgress;
            progressBar2.getClass();
            progressBar2.setProgress((int) (main_MultiPip_24.routeDistance * 10.0d));
        }
    }

    @Override // com.yandex.mapkit.directions.driving.DrivingSession.DrivingRouteListener
    public final void onDrivingRoutesError(com.yandex.runtime.Error error) {
        error.getClass();
    }
}

/*
 * Receives driving routes from a MapKit session and draws them on the owning MapScreen's
 * routeObjects collection. Each route gets a draggable finish placemark at the stored coordinates
 * and a 12-wide polyline of the route geometry, in a color taken from a user choice. The route
 * distance, time with traffic and a formatted arrival text are stored on the owner, and the
 * owner's distance view is then shown. Routes are ignored when MainService.lastCommand contains
 * the setting402 string.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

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
import java.util.Objects;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class DrivingRouteHandler implements DrivingSession.DrivingRouteListener {
    /**
     * Destination coordinates where the finish placemark is placed; they are fixed for the life of
     * the handler.
     */
    public final double latitude;
    public final double longitude;
    public final MapScreen owner;

    public DrivingRouteHandler(MapScreen owner, double latitude, double longitude) {
        this.owner = owner;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override // com.yandex.mapkit.directions.driving.DrivingSession.DrivingRouteListener
    public final void onDrivingRoutes(List list) {
        DrivingRoute drivingRoute;
        String str = MainService.lastCommand;
        // A null lastCommand or a null host makes requireNonNull throw before anything is drawn.
        Objects.requireNonNull(str);
        MapScreen owner = this.owner;
        Context context = owner.host;
        Objects.requireNonNull(context);
        String string = context.getString(R.string.setting402);
        // A match returns at once and leaves the map as it was.
        if (StringHelpers.contains(str, string, false)) {
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            drivingRoute = (DrivingRoute) it.next();
            BaseMapObjectCollection baseMapObjectCollection = owner.routeObjects;
            Objects.requireNonNull(baseMapObjectCollection);
            // Clearing happens per route, so with several routes only the last one's placemark and
            // polyline remain.
            baseMapObjectCollection.clear();
            MapObjectCollection mapObjectCollection = owner.routeObjects;
            Objects.requireNonNull(mapObjectCollection);
            PlacemarkMapObject addPlacemark = mapObjectCollection.addPlacemark(new Point(this.latitude, this.longitude));
            addPlacemark.setOpacity(1.0f);
            addPlacemark.setIcon(ImageProvider.fromResource(owner.host, R.drawable.search_finish_64));
            addPlacemark.setDraggable(true);
            FragmentActivity fragmentActivity = owner.host;
            // Messages.choose supplies the choice. A value of 1 or 3 picks its own ARGB constant,
            // and any other value falls back to the third one.
            int colorChoice = ((Number) Messages.choose(fragmentActivity, 2, fragmentActivity, "Цвет линии навигации")).intValue();
            int i = colorChoice == 1 ? -16776961 : colorChoice == 3 ? -16711936 : -65536;
            MapObjectCollection mapObjectCollection2 = owner.routeObjects;
            Objects.requireNonNull(mapObjectCollection2);
            PolylineMapObject addPolyline = mapObjectCollection2.addPolyline(drivingRoute.getGeometry());
            addPolyline.setStrokeColor(i);
            addPolyline.setStrokeWidth(12.0f);
            owner.routeDistance = drivingRoute.getMetadata().getWeight().getDistance().getValue();
            owner.routeTime = drivingRoute.getMetadata().getWeight().getTimeWithTraffic().getValue();
            long currentTimeMillis = System.currentTimeMillis();
            // routeTime is treated as seconds: 1800 gives an arrival 1,800,000 ms after now, and
            // the cast to long drops any fraction.
            long arrivalMillis = (long) owner.routeTime * 1000L + currentTimeMillis;
            // There are three patterns: full date and time, date alone for the comparison, and
            // time alone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm");
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd.MM.yyyy");
            SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("HH:mm");
            // Arrival today shows only the time, otherwise the full date.
            owner.arrivalText = Checks.areEqual(ViewFinder.lookup("Date"), simpleDateFormat2.format(Long.valueOf(arrivalMillis)))
                    ? simpleDateFormat3.format(Long.valueOf(arrivalMillis))
                    : simpleDateFormat.format(Long.valueOf(arrivalMillis));
            // The view is shown only after at least one route is processed; with an empty list it
            // keeps its old visibility.
            View view = owner.distanceText;
            Objects.requireNonNull(view);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override // com.yandex.mapkit.directions.driving.DrivingSession.DrivingRouteListener
    public final void onDrivingRoutesError(com.yandex.runtime.Error error) {
    }
}

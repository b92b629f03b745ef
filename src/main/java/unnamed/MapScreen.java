package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.yandex.mapkit.map.MapObjectCollection;

/**
 * A map screen as DrivingRouteHandler sees it: the hosting activity, the collection the route is
 * drawn into, the route figures it records (distance in metres, travel time with traffic in
 * seconds, arrival text) and the view it shows once a route is known.
 */
public class MapScreen {
    public FragmentActivity host;
    public MapObjectCollection routeObjects;
    public double routeDistance;
    public double routeTime;
    public String arrivalText;
    public View distanceText;
}

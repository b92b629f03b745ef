/*
 * Receives MapKit traffic events and ignores all three of them: level change, expiry and loading
 * each do nothing.
 */
package unnamed;

import com.yandex.mapkit.traffic.TrafficLevel;
import com.yandex.mapkit.traffic.TrafficListener;

public final class EmptyTrafficListener implements TrafficListener {
    public final void onTrafficChanged(TrafficLevel trafficLevel) {
    }

    public final void onTrafficExpired() {
    }

    public final void onTrafficLoading() {
    }
}

/*
 * com.yandex.mapkit.directions.driving.Weight: a route's length and travel time.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.directions.driving;

import com.yandex.mapkit.LocalizedValue;

public class Weight {
    private final LocalizedValue time;
    private final LocalizedValue timeWithTraffic;
    private final LocalizedValue distance;

    public Weight(LocalizedValue time, LocalizedValue timeWithTraffic, LocalizedValue distance) {
        this.time = time;
        this.timeWithTraffic = timeWithTraffic;
        this.distance = distance;
    }

    public LocalizedValue getTime() {
        return time;
    }

    public LocalizedValue getTimeWithTraffic() {
        return timeWithTraffic;
    }

    public LocalizedValue getDistance() {
        return distance;
    }
}

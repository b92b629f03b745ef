/*
 * com.yandex.mapkit.traffic.TrafficListener: told of traffic data for a traffic layer.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.traffic;

public interface TrafficListener {
    void onTrafficChanged(TrafficLevel trafficLevel);

    void onTrafficLoading();

    void onTrafficExpired();
}

/*
 * com.yandex.mapkit.RequestPointType: whether a route must stop at a request point.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit;

public enum RequestPointType {
    WAYPOINT,
    VIAPOINT
}

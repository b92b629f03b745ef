/*
 * com.yandex.mapkit.traffic.TrafficLevel: a traffic level (the stand-in has no traffic data and hands out none).
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.traffic;

public class TrafficLevel {
}

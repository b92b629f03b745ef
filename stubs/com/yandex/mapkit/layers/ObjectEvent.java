/*
 * com.yandex.mapkit.layers.ObjectEvent: what changed on a user location object.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.layers;

public class ObjectEvent {
}

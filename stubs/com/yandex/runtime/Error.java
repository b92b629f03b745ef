/*
 * com.yandex.runtime.Error: an error handed to a session listener.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.runtime;

public interface Error {
}

/*
 * com.yandex.mapkit.search.SearchOptions: search options (none are set by the app).
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.search;

public class SearchOptions {
    public SearchOptions() {
    }
}

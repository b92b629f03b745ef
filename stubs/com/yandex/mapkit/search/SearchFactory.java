/*
 * com.yandex.mapkit.search.SearchFactory: hands out search managers.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.search;

public final class SearchFactory {
    private static final SearchFactory INSTANCE = new SearchFactory();

    private SearchFactory() {
    }

    public static SearchFactory getInstance() {
        return INSTANCE;
    }

    public SearchManager createSearchManager(SearchManagerType type) {
        return new SearchManager(type);
    }
}

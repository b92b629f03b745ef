/*
 * com.yandex.mapkit.offline_cache.internal.BackgroundDownloadInitializer: the offline cache's background-
 * download set-up, named by two R8-merged cases (MultiTaskRunnable case 2, TaggedRunnable case 1). This stand-in
 * has no offline cache: it only records that set-up ran.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.offline_cache.internal;

public class BackgroundDownloadInitializer {
    volatile boolean initialized;
}

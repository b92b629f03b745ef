/*
 * com.yandex.mapkit.offline_cache.internal.BackgroundDownloadJob: the offline cache's background download job,
 * named by two R8-merged cases (MultiTaskRunnable case 2, TaggedRunnable case 1). This stand-in has no offline
 * cache, so there is nothing to download: a() marks the set-up done and b() hands the job its set-up.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.offline_cache.internal;

public class BackgroundDownloadJob {
    volatile BackgroundDownloadInitializer initializer;

    public static void a(BackgroundDownloadInitializer initializer) {
        initializer.initialized = true;
    }

    public static void b(BackgroundDownloadJob job, BackgroundDownloadInitializer initializer) {
        job.initializer = initializer;
    }
}

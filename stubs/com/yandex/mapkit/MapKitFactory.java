/*
 * com.yandex.mapkit.MapKitFactory: keeps the API key and the application context and hands out the one MapKit.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit;

import android.content.Context;

public final class MapKitFactory {
    private static volatile String apiKey;
    private static volatile Context context;
    private static MapKit instance;

    private MapKitFactory() {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    /** The context given to initialize (the stand-in's services use it), or null before that. */
    public static Context getApplicationContext() {
        return context;
    }

    public static synchronized MapKit getInstance() {
        if (instance == null) {
            instance = new MapKit();
        }
        return instance;
    }
}

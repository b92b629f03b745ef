/*
 * com.yandex.mapkit.search.SearchManager: finds places. The stand-in has no search service of its own: text that
 * reads as "latitude, longitude" is answered with that point; other text goes to Android's Geocoder (within the
 * bounds of the given area where it has them), whose addresses are the results; an unreachable geocoder gives a
 * NetworkError. The answer comes on the main thread.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.search;

import android.app.ActivityThread;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mapkit.GeoObject;
import com.yandex.mapkit.GeoObjectCollection;
import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.network.NetworkError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchManager {
    private static final Pattern COORDINATES =
            Pattern.compile("\\s*(-?\\d{1,2}(?:\\.\\d+)?)\\s*[,; ]\\s*(-?\\d{1,3}(?:\\.\\d+)?)\\s*");
    private static final int MAX_RESULTS = 10;

    private final SearchManagerType type;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    SearchManager(SearchManagerType type) {
        this.type = type;
    }

    public Session submit(String text, Geometry geometry, SearchOptions searchOptions, Session.SearchListener listener) {
        Session session = new Session();
        Thread worker = new Thread(() -> {
            List<GeoObjectCollection.Item> items = new ArrayList<>();
            boolean reached = true;
            Matcher matcher = COORDINATES.matcher(text == null ? "" : text);
            if (matcher.matches()) {
                Point point = new Point(Double.parseDouble(matcher.group(1)), Double.parseDouble(matcher.group(2)));
                items.add(new GeoObjectCollection.Item(new GeoObject(text.trim(), "",
                        Collections.singletonList(Geometry.fromPoint(point)))));
            } else if (text != null && !text.trim().isEmpty()) {
                try {
                    for (Address address : geocode(text.trim(), geometry)) {
                        items.add(new GeoObjectCollection.Item(toGeoObject(address)));
                    }
                } catch (IOException e) {
                    reached = false;
                }
            }
            boolean answered = reached;
            mainHandler.post(() -> {
                if (session.isCancelled()) {
                    return;
                }
                if (answered) {
                    listener.onSearchResponse(new Response(new GeoObjectCollection(items)));
                } else {
                    listener.onSearchError(new NetworkError() {
                    });
                }
            });
        }, "SearchManager");
        worker.setDaemon(true);
        worker.start();
        return session;
    }

    private static List<Address> geocode(String text, Geometry area) throws IOException {
        Context context = MapKitFactory.getApplicationContext();
        if (context == null) {
            context = ActivityThread.currentApplication();
        }
        if (context == null || !Geocoder.isPresent()) {
            return Collections.emptyList();
        }
        Geocoder geocoder = new Geocoder(context);
        List<Address> found;
        if (area != null && area.getPolygon() != null) {
            double south = 90, west = 180, north = -90, east = -180;
            for (Point point : area.getPolygon().getOuterRing().getPoints()) {
                south = Math.min(south, point.getLatitude());
                north = Math.max(north, point.getLatitude());
                west = Math.min(west, point.getLongitude());
                east = Math.max(east, point.getLongitude());
            }
            found = geocoder.getFromLocationName(text, MAX_RESULTS, south, west, north, east);
        } else {
            found = geocoder.getFromLocationName(text, MAX_RESULTS);
        }
        return found == null ? Collections.emptyList() : found;
    }

    private static GeoObject toGeoObject(Address address) {
        String name = address.getFeatureName() != null ? address.getFeatureName() : address.getAddressLine(0);
        StringBuilder description = new StringBuilder();
        for (String part : new String[] {address.getThoroughfare(), address.getLocality(), address.getCountryName()}) {
            if (part != null && !part.equals(name)) {
                if (description.length() > 0) {
                    description.append(", ");
                }
                description.append(part);
            }
        }
        List<Geometry> geometry = new ArrayList<>();
        if (address.hasLatitude() && address.hasLongitude()) {
            geometry.add(Geometry.fromPoint(new Point(address.getLatitude(), address.getLongitude())));
        } else {
            geometry.add(Geometry.fromPoint(null));
        }
        return new GeoObject(name, description.toString(), geometry);
    }
}

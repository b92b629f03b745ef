/*
 * com.yandex.mapkit.user_location.UserLocationObjectListener: told when the user location object appears,
 * changes or goes.
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime), which no registry here serves: a plain
 * map renderer and map services with only the members the app calls.
 */
package com.yandex.mapkit.user_location;

import com.yandex.mapkit.layers.ObjectEvent;

public interface UserLocationObjectListener {
    void onObjectAdded(UserLocationView userLocationView);

    void onObjectRemoved(UserLocationView userLocationView);

    void onObjectUpdated(UserLocationView userLocationView, ObjectEvent event);
}

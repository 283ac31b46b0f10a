// Stand-in for android-maps-utils' Cluster (its clustering runs only on the real Google Maps): covers
// only the members this app and the clustering stand-in call.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

/** Items grouped at one place on the map. */
public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}

// Stand-in for android-maps-utils' ClusterItem (its clustering runs only on the real Google Maps):
// covers only the members this app calls.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

/** A thing at a place on the map that may be grouped with others near it. */
public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}

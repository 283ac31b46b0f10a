// Stand-in for Google Maps' MarkerOptions (play-services-maps): covers only the members this app and
// the clustering stand-in call.
package com.google.android.gms.maps.model;

/** What a marker is made of: its place and its image. */
public final class MarkerOptions {

    private LatLng position;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}

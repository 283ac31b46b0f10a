// Stand-in for Google Maps' LatLng (play-services-maps, which needs a Google service that no machine
// here has): covers only the members this app calls.
package com.google.android.gms.maps.model;

/** A point on the earth in degrees. */
public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

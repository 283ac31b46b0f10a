// Stand-in for Google Maps' CameraPosition (play-services-maps): covers only the members this app calls.
package com.google.android.gms.maps.model;

/** Where the camera looks (the map's centre) and how close (zoom, 2 = whole earth). */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    private CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom);
    }
}

// Stand-in for Google Maps' Marker (play-services-maps): covers only the members this app and the
// clustering stand-in call.
package com.google.android.gms.maps.model;

import android.view.View;

import java.util.List;

/** A marker on the map: its image stands with its bottom centre on its place. */
public final class Marker {

    private final View mapView;
    private final List<Marker> markers;
    private final LatLng position;
    private BitmapDescriptor icon;

    /** The stand-in's own: a marker that the map (the list it is in, drawn by mapView) keeps. */
    public Marker(View mapView, List<Marker> markers, MarkerOptions options) {
        this.mapView = mapView;
        this.markers = markers;
        this.position = options.getPosition();
        this.icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    /** The stand-in's own: the image the map draws, or null. */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        mapView.postInvalidate();
    }

    public void remove() {
        markers.remove(this);
        mapView.postInvalidate();
    }
}

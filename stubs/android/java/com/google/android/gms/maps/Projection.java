// Stand-in for Google Maps' Projection (play-services-maps): covers only the members this app and the
// clustering stand-in call.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Places points on the map view by the Web Mercator projection, as map tiles are drawn: the whole
 * earth is a square of 256 dp at zoom 0, twice as wide at each zoom step, with the camera's target
 * at the view's centre.
 */
public final class Projection {

    private final CameraPosition camera;
    private final int width, height;
    private final float density;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    /** The point's place in the map view, in pixels from its top left corner. */
    public Point toScreenLocation(LatLng location) {
        double size = worldSize(camera.zoom, density);
        return new Point((int) Math.round(width / 2.0 + (x(location.longitude) - x(camera.target.longitude)) * size),
                (int) Math.round(height / 2.0 + (y(location.latitude) - y(camera.target.latitude)) * size));
    }

    /** The width of the earth in pixels at the zoom. */
    static double worldSize(float zoom, float density) {
        return 256 * density * Math.pow(2, zoom);
    }

    /** Longitude as a share of the earth's width, 0 at 180° W. */
    static double x(double longitude) {
        return longitude / 360 + 0.5;
    }

    /** Latitude as a share of the earth's height, 0 at the top (85° N). */
    static double y(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    /** The latitude of a share of the earth's height (the inverse of y). */
    static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}

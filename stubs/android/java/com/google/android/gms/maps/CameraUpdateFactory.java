// Stand-in for Google Maps' CameraUpdateFactory (play-services-maps): covers only the members this app
// calls.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(map -> CameraPosition.fromLatLngZoom(latLng, zoom));
    }

    /**
     * Centres the bounds and takes the greatest zoom at which they fit a width x height map, less
     * padding on each side. A single point fits at any zoom, so the map's maximum is taken.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(map -> {
            double west = Projection.x(bounds.southwest.longitude), east = Projection.x(bounds.northeast.longitude);
            double north = Projection.y(bounds.northeast.latitude), south = Projection.y(bounds.southwest.latitude);
            double worldAtZoom0 = Projection.worldSize(0, map.density());
            double scale = Math.min((width - 2 * padding) / ((east - west) * worldAtZoom0),
                    (height - 2 * padding) / ((south - north) * worldAtZoom0));
            LatLng centre = new LatLng(Projection.latitude((north + south) / 2),
                    (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
            return CameraPosition.fromLatLngZoom(centre, (float) (Math.log(scale) / Math.log(2)));
        });
    }
}

// Stand-in for Google Maps' CameraUpdate (play-services-maps): covers only the members this app calls.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.function.Function;

/** A camera move, worked out against the map it is applied to. */
public final class CameraUpdate {

    final Function<GoogleMap, CameraPosition> position;

    CameraUpdate(Function<GoogleMap, CameraPosition> position) {
        this.position = position;
    }
}

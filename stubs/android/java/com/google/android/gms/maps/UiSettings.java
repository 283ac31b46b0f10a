// Stand-in for Google Maps' UiSettings (play-services-maps): covers only the members this app calls.
package com.google.android.gms.maps;

public final class UiSettings {

    UiSettings() {
    }

    /** The stand-in map draws no buttons of its own, so there is nothing to show or hide. */
    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}

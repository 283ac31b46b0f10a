// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps): covers only the members this app calls.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}

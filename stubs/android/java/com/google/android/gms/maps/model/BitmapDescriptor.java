// Stand-in for Google Maps' BitmapDescriptor (play-services-maps): covers only the members this app calls.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** A marker's image. */
public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The stand-in's own: the image the stand-in map draws. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}

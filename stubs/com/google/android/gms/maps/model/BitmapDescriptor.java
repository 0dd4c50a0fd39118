// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): a marker image.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The image the stand-in map draws. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}

// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): a gap of a stroke pattern.
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {
    /** Length in pixels. */
    public final float length;

    public Gap(float length) {
        this.length = length;
    }
}

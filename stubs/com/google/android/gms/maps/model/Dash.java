// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): a dash of a stroke pattern.
package com.google.android.gms.maps.model;

public final class Dash extends PatternItem {
    /** Length in pixels. */
    public final float length;

    public Dash(float length) {
        this.length = length;
    }
}

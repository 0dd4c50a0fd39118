// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): one piece of a stroke pattern.
package com.google.android.gms.maps.model;

public class PatternItem {
    PatternItem() {
    }
}

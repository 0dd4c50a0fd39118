// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): a line that its map keeps and draws.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Of the Maps SDK Polyline's setters only setColor exists; points, width, pattern and z-index stay
 * as made.
 */
public final class Polyline {
    private final GoogleMap map;
    private final List<LatLng> points;
    private final float width;
    private int color;
    private final List<PatternItem> pattern;
    private final float zIndex;

    /** Made by GoogleMap.addPolyline. */
    public Polyline(GoogleMap map, PolylineOptions options) {
        this.map = map;
        points = new ArrayList<>(options.getPoints());
        width = options.getWidth();
        color = options.getColor();
        pattern = options.getPattern();
        zIndex = options.getZIndex();
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        map.invalidate();
    }

    public List<PatternItem> getPattern() {
        return pattern;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void remove() {
        map.remove(this);
    }
}

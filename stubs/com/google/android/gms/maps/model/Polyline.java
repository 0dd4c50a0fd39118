// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): a line that its map keeps and draws.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final GoogleMap map;
    private List<LatLng> points;
    private float width;
    private int color;
    private List<PatternItem> pattern;
    private boolean clickable;
    private float zIndex;

    /** Made by GoogleMap.addPolyline. */
    public Polyline(GoogleMap map, PolylineOptions options) {
        this.map = map;
        points = new ArrayList<>(options.getPoints());
        width = options.getWidth();
        color = options.getColor();
        pattern = options.getPattern();
        clickable = options.isClickable();
        zIndex = options.getZIndex();
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        map.invalidate();
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
        map.invalidate();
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

    public boolean isClickable() {
        return clickable;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void remove() {
        map.remove(this);
    }
}

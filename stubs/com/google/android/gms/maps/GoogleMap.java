// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): a plain map, no tiles, that keeps its markers, lines, shapes, camera and listeners.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView mapView;
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    final List<Polygon> polygons = new ArrayList<>();
    final int[] padding = new int[4];
    private final UiSettings uiSettings;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private Marker infoWindowMarker;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;

    GoogleMap(MapView mapView) {
        this.mapView = mapView;
        uiSettings = new UiSettings(mapView);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        invalidate();
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(this, options);
        polygons.add(polygon);
        invalidate();
        return polygon;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        polygons.clear();
        infoWindowMarker = null;
        invalidate();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.positioner.positionFor(this);
        invalidate();
    }

    /** Moves at once: the stand-in has no animation. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
        invalidate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        mapView.updateControls();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** True when the style is a JSON array, as map styles are; the plain map draws no style. */
    public boolean setMapStyle(MapStyleOptions style) {
        if (style == null) return true;
        try {
            new JSONArray(style.getJson());
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        invalidate();
    }

    // The members below tie the stand-in's markers, lines and shapes to their map.

    public void invalidate() {
        mapView.invalidate();
    }

    public void remove(Object mapObject) {
        markers.remove(mapObject);
        polylines.remove(mapObject);
        polygons.remove(mapObject);
        if (infoWindowMarker == mapObject) infoWindowMarker = null;
        invalidate();
    }

    /** The info window's view comes from the adapter: getInfoWindow, else getInfoContents. */
    public void showInfoWindow(Marker marker) {
        infoWindowMarker = marker;
        if (infoWindowAdapter != null && infoWindowAdapter.getInfoWindow(marker) == null) {
            infoWindowAdapter.getInfoContents(marker);
        }
        invalidate();
    }

    public void hideInfoWindow(Marker marker) {
        if (infoWindowMarker == marker) infoWindowMarker = null;
    }

    public boolean isInfoWindowShown(Marker marker) {
        return infoWindowMarker == marker;
    }

    /** A tap on a marker goes to its click listener; unless that consumes it, the camera centres on it and its info window shows. */
    void onMarkerTapped(Marker marker) {
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) return;
        cameraPosition = new CameraPosition(marker.getPosition(), cameraPosition.zoom);
        showInfoWindow(marker);
    }

    void onMapTapped(float x, float y) {
        infoWindowMarker = null;
        invalidate();
        if (onMapClickListener != null) onMapClickListener.onMapClick(fromScreen(x, y));
    }

    // Web Mercator: at a zoom the world is worldSize(zoom) pixels square.
    private double worldSize(float zoom) {
        return 256.0 * mapView.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    private static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    private static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private double centreX() {
        return padding[0] + (mapView.getWidth() - padding[0] - padding[2]) / 2.0;
    }

    private double centreY() {
        return padding[1] + (mapView.getHeight() - padding[1] - padding[3]) / 2.0;
    }

    float[] toScreen(LatLng latLng) {
        double size = worldSize(cameraPosition.zoom);
        LatLng target = cameraPosition.target;
        return new float[]{
                (float) (centreX() + (worldX(latLng.longitude) - worldX(target.longitude)) * size),
                (float) (centreY() + (worldY(latLng.latitude) - worldY(target.latitude)) * size)
        };
    }

    LatLng fromScreen(float x, float y) {
        double size = worldSize(cameraPosition.zoom);
        LatLng target = cameraPosition.target;
        double wx = worldX(target.longitude) + (x - centreX()) / size;
        double wy = worldY(target.latitude) + (y - centreY()) / size;
        double latitude = Math.toDegrees(2 * Math.atan(Math.exp((0.5 - wy) * 2 * Math.PI)) - Math.PI / 2);
        return new LatLng(latitude, wx * 360.0 - 180.0);
    }

    CameraPosition positionFitting(LatLngBounds bounds, int boundsPadding) {
        int width = Math.max(1, mapView.getWidth() - padding[0] - padding[2] - 2 * boundsPadding);
        int height = Math.max(1, mapView.getHeight() - padding[1] - padding[3] - 2 * boundsPadding);
        double spanX = (worldX(bounds.northeast.longitude) - worldX(bounds.southwest.longitude)) * worldSize(0);
        double spanY = (worldY(bounds.southwest.latitude) - worldY(bounds.northeast.latitude)) * worldSize(0);
        double zoom = Math.min(Math.log(width / spanX), Math.log(height / spanY)) / Math.log(2);
        return new CameraPosition(bounds.getCenter(), (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
    }
}

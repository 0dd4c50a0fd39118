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

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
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

    private final MapView mapView;
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    final List<Polygon> polygons = new ArrayList<>();
    final int[] padding = new int[4];
    private final UiSettings uiSettings;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMapClickListener onMapClickListener;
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
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        invalidate();
        return polygon;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        polygons.clear();
        invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.positioner.positionFor(this);
        invalidate();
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

    /** The plain map draws no style. */
    public boolean setMapStyle(MapStyleOptions style) {
        // The style is never parsed or applied, and true comes back for any input, whereas the SDK
        // returns false when the style cannot be parsed.
        return true;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        invalidate();
    }

    // The members below tie the stand-in's markers and lines to their map.

    public void invalidate() {
        mapView.invalidate();
    }

    /** Takes a line off the map (Polyline.remove). */
    public void remove(Polyline polyline) {
        polylines.remove(polyline);
        invalidate();
    }

    /** A tap on a marker centres the camera on it and shows its info window, whose view comes from the adapter: getInfoWindow, else getInfoContents. */
    void onMarkerTapped(Marker marker) {
        cameraPosition = new CameraPosition(marker.getPosition(), cameraPosition.zoom);
        // Unlike the SDK, the views the adapter returns are never shown; they are fetched and
        // dropped. The shown code also has no marker click listener to consult.
        if (infoWindowAdapter != null && infoWindowAdapter.getInfoWindow(marker) == null) {
            infoWindowAdapter.getInfoContents(marker);
        }
        invalidate();
    }

    void onMapTapped(float x, float y) {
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
        // Before layout the view measures 0 by 0, and the floor of 1 pixel lets the fit still
        // yield a position with zoom clamped to 2..21. The SDK throws IllegalStateException for a
        // bounds update applied before the map has been laid out.
        int width = Math.max(1, mapView.getWidth() - padding[0] - padding[2] - 2 * boundsPadding);
        int height = Math.max(1, mapView.getHeight() - padding[1] - padding[3] - 2 * boundsPadding);
        double spanX = (worldX(bounds.northeast.longitude) - worldX(bounds.southwest.longitude)) * worldSize(0);
        double spanY = (worldY(bounds.southwest.latitude) - worldY(bounds.northeast.latitude)) * worldSize(0);
        double zoom = Math.min(Math.log(width / spanX), Math.log(height / spanY)) / Math.log(2);
        return new CameraPosition(bounds.getCenter(), (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
    }
}

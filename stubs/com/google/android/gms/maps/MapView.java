// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): a plain map view with no tiles; it draws its map's lines, shapes and markers on a flat ground and turns taps into marker and map clicks.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class MapView extends FrameLayout {
    private static final int DEFAULT_MARKER_DP = 24;
    private static final int NORMAL_GROUND = 0xFFEDE9E0;
    private static final int OTHER_GROUND = 0xFF4F6B45;

    private final GoogleMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;
    // The built-in controls, as the SDK lays them out: the zoom controls (id 1) and the
    // my-location button (id 2) side by side in one RelativeLayout.
    private final View zoomControls;
    private final View myLocationButton;
    private float downX;
    private float downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        map = new GoogleMap(this);

        int controlSize = (int) (40 * density);
        RelativeLayout controls = new RelativeLayout(context);
        // The zoom controls and the my-location button are plain white boxes with no click
        // handling, unlike the SDK's controls, which zoom and move the camera to the device
        // location.
        zoomControls = new View(context);
        zoomControls.setId(1);
        zoomControls.setBackgroundColor(Color.WHITE);
        RelativeLayout.LayoutParams zoomParams = new RelativeLayout.LayoutParams(controlSize, controlSize * 2);
        zoomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        zoomParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        controls.addView(zoomControls, zoomParams);
        myLocationButton = new View(context);
        myLocationButton.setId(2);
        myLocationButton.setBackgroundColor(Color.WHITE);
        RelativeLayout.LayoutParams locationParams = new RelativeLayout.LayoutParams(controlSize, controlSize);
        locationParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        locationParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        controls.addView(myLocationButton, locationParams);
        addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        updateControls();
    }

    void updateControls() {
        zoomControls.setVisibility(map.getUiSettings().isZoomControlsEnabled() ? VISIBLE : GONE);
        myLocationButton.setVisibility(
                map.isMyLocationEnabled() && map.getUiSettings().isMyLocationButtonEnabled() ? VISIBLE : GONE);
    }

    /** Hands the map over on the main thread, as the SDK does once the map is ready. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /**
     * These lifecycle hooks do nothing here, whereas the SDK's MapView needs them forwarded to
     * create, show and release its map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(map.getMapType() == GoogleMap.MAP_TYPE_NORMAL ? NORMAL_GROUND : OTHER_GROUND);
        List<Polygon> polygons = new ArrayList<>(map.polygons);
        polygons.sort(Comparator.comparingDouble(Polygon::getZIndex));
        for (Polygon polygon : polygons) {
            Path path = pathOf(polygon.getPoints());
            path.close();
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(polygon.getFillColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(polygon.getStrokeWidth());
            paint.setColor(polygon.getStrokeColor());
            canvas.drawPath(path, paint);
        }
        List<Polyline> polylines = new ArrayList<>(map.polylines);
        polylines.sort(Comparator.comparingDouble(Polyline::getZIndex));
        for (Polyline polyline : polylines) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(polyline.getWidth());
            paint.setColor(polyline.getColor());
            paint.setPathEffect(dashesOf(polyline.getPattern()));
            canvas.drawPath(pathOf(polyline.getPoints()), paint);
        }
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : map.markers) {
            float[] corner = markerCorner(marker);
            float[] size = markerSize(marker);
            int alpha = (int) (marker.getAlpha() * 255);
            if (marker.getIcon() != null) {
                paint.setAlpha(alpha);
                canvas.drawBitmap(marker.getIcon().getBitmap(), corner[0], corner[1], paint);
            } else {
                // A marker without an icon is drawn as a red circle rather than the SDK's default
                // pin.
                paint.setColor(Color.RED);
                paint.setAlpha(alpha);
                canvas.drawCircle(corner[0] + size[0] / 2, corner[1] + size[1] / 2, size[0] / 2, paint);
            }
            paint.setAlpha(255);
        }
    }

    private DashPathEffect dashesOf(List<PatternItem> pattern) {
        if (pattern == null) return null;
        List<Float> lengths = new ArrayList<>();
        for (PatternItem item : pattern) {
            // Dot items are skipped, and an odd count of dashes and gaps leaves the line solid,
            // where the SDK draws the dots and any such pattern.
            if (item instanceof Dash) lengths.add(((Dash) item).length);
            else if (item instanceof Gap) lengths.add(((Gap) item).length);
        }
        if (lengths.size() < 2 || lengths.size() % 2 != 0) return null;
        float[] intervals = new float[lengths.size()];
        for (int i = 0; i < intervals.length; i++) intervals[i] = lengths.get(i);
        return new DashPathEffect(intervals, 0f);
    }

    private Path pathOf(List<LatLng> points) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            float[] point = map.toScreen(points.get(i));
            if (i == 0) path.moveTo(point[0], point[1]);
            else path.lineTo(point[0], point[1]);
        }
        return path;
    }

    private float[] markerSize(Marker marker) {
        if (marker.getIcon() != null) {
            Bitmap bitmap = marker.getIcon().getBitmap();
            return new float[]{bitmap.getWidth(), bitmap.getHeight()};
        }
        return new float[]{DEFAULT_MARKER_DP * density, DEFAULT_MARKER_DP * density};
    }

    private float[] markerCorner(Marker marker) {
        float[] point = map.toScreen(marker.getPosition());
        float[] size = markerSize(marker);
        return new float[]{point[0] - size[0] * marker.getAnchorU(), point[1] - size[1] * marker.getAnchorV()};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only taps are handled here: drags and pinches neither pan nor zoom the camera, unlike
        // the SDK's gestures. A tap counts when the finger lifts within touch slop of where it
        // went down.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.hypot(event.getX() - downX, event.getY() - downY) < touchSlop) {
            Marker tapped = null;
            for (Marker marker : map.markers) {
                float[] corner = markerCorner(marker);
                float[] size = markerSize(marker);
                if (event.getX() >= corner[0] && event.getX() <= corner[0] + size[0]
                        && event.getY() >= corner[1] && event.getY() <= corner[1] + size[1]) {
                    tapped = marker;
                }
            }
            if (tapped != null) map.onMarkerTapped(tapped);
            else map.onMapTapped(event.getX(), event.getY());
        }
        return true;
    }
}

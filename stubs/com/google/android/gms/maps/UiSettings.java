// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): the map's control and gesture switches.
package com.google.android.gms.maps;

public final class UiSettings {
    private final MapView mapView;
    private boolean compassEnabled = true;
    private boolean mapToolbarEnabled = true;
    private boolean indoorLevelPickerEnabled = true;
    private boolean zoomControlsEnabled;
    private boolean myLocationButtonEnabled = true;
    private boolean zoomGesturesEnabled = true;
    private boolean rotateGesturesEnabled = true;
    private boolean tiltGesturesEnabled = true;
    private boolean scrollGesturesEnabled = true;

    UiSettings(MapView mapView) {
        this.mapView = mapView;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
        rotateGesturesEnabled = enabled;
        tiltGesturesEnabled = enabled;
        scrollGesturesEnabled = enabled;
    }

    public boolean isCompassEnabled() { return compassEnabled; }
    /**
     * Only stores the flag, while the SDK shows or hides the compass on the map; of the control
     * setters here, only setZoomControlsEnabled and setMyLocationButtonEnabled call
     * mapView.updateControls().
     */
    public void setCompassEnabled(boolean enabled) { compassEnabled = enabled; }

    public boolean isMapToolbarEnabled() { return mapToolbarEnabled; }
    public void setMapToolbarEnabled(boolean enabled) { mapToolbarEnabled = enabled; }

    public boolean isIndoorLevelPickerEnabled() { return indoorLevelPickerEnabled; }
    public void setIndoorLevelPickerEnabled(boolean enabled) { indoorLevelPickerEnabled = enabled; }

    public boolean isZoomControlsEnabled() { return zoomControlsEnabled; }
    public void setZoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; mapView.updateControls(); }

    public boolean isMyLocationButtonEnabled() { return myLocationButtonEnabled; }
    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButtonEnabled = enabled; mapView.updateControls(); }

    public boolean isZoomGesturesEnabled() { return zoomGesturesEnabled; }
    public void setZoomGesturesEnabled(boolean enabled) { zoomGesturesEnabled = enabled; }

    public boolean isRotateGesturesEnabled() { return rotateGesturesEnabled; }
    public void setRotateGesturesEnabled(boolean enabled) { rotateGesturesEnabled = enabled; }

    public boolean isTiltGesturesEnabled() { return tiltGesturesEnabled; }
    public void setTiltGesturesEnabled(boolean enabled) { tiltGesturesEnabled = enabled; }

    public boolean isScrollGesturesEnabled() { return scrollGesturesEnabled; }
    public void setScrollGesturesEnabled(boolean enabled) { scrollGesturesEnabled = enabled; }
}

// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): a camera move, worked out against the map it is applied to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Positioner {
        CameraPosition positionFor(GoogleMap map);
    }

    final Positioner positioner;

    CameraUpdate(Positioner positioner) {
        this.positioner = positioner;
    }
}

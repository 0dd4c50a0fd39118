// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): a map style from a raw resource, which the plain map doesn't draw.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

public final class MapStyleOptions {

    private MapStyleOptions() {
    }

    /** Throws Resources.NotFoundException when the raw resource does not exist. */
    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        try (InputStream ignored = context.getResources().openRawResource(resourceId)) {
            return new MapStyleOptions();
        } catch (IOException e) {
            throw new Resources.NotFoundException("Failed to read resource " + resourceId + ": " + e);
        }
    }
}

/*
 * Groups separate helpers for pixel-to-dp conversion, minute:second formatting and great-circle
 * distance in meters between coordinates given in degrees.
 */
package app.ui.extensions;

import android.content.Context;
import android.content.res.Resources;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class GeoUtils {
    public static final float pxToDp(float px, Context context) {
        // Falls back to system resources when no context is given; densityDpi/160 is the dp scale,
        // so at 320 dpi 100 px becomes 50 dp.
        Resources r = context != null ? context.getResources() : Resources.getSystem();
        return px / ((float) r.getDisplayMetrics().densityDpi / 160);
    }
    
    /**
     * Minutes unpadded, seconds padded to two digits, so 65000 ms formats as 1:05.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("m:ss", Locale.getDefault());
    
    public static final SimpleDateFormat getTimeFormat() {
        return timeFormat;
    }
    
    // Haversine distance between two coordinates, in meters.
    public static final double distanceMeters(double lat1, double lon1, double lat2, double lon2) {
        // Earth radius in kilometres, so d stays in km until the final multiply by 1000.
        double R = 6378.137;
        double dLat = (lat2 * Math.PI / (double) 180) - (lat1 * Math.PI / (double) 180);
        double dLon = (lon2 * Math.PI / (double) 180) - (lon1 * Math.PI / (double) 180);
        double a = Math.sin(dLat / (double) 2) * Math.sin(dLat / (double) 2) + Math.cos(lat1 * Math.PI / (double) 180) * Math.cos(lat2 * Math.PI / (double) 180) * Math.sin(dLon / (double) 2) * Math.sin(dLon / (double) 2);
        // c is the central angle between the points in radians.
        double c = (double) 2 * Math.atan2(Math.sqrt(a), Math.sqrt((double) 1 - a));
        double d = R * c;
        return d * 1000.0;
    }
}

// Stand-in for the fused location provider of Play Services (com.google.android.gms:play-services-location): its entry point, handing on to Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;

/**
 * The real library stays on the classpath for its data classes (LocationRequest, LocationCallback,
 * LocationResult, LocationAvailability, LocationSettingsRequest, ...), which the library copies
 * under app/location also compile against. Only the entry point and the two clients it hands out
 * are replaced, since the real ones reach Google Play services through a binder this host lacks;
 * these classes, compiled with the app, take the place of the library's copies of the same names.
 */
public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}

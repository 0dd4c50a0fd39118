/*
 * Rejects a null Context with IllegalArgumentException; otherwise returns whether
 * PermissionsManager reports the location permissions as granted.
 */
package location;

import android.content.Context;

import com.mapbox.common.location.compat.permissions.PermissionsManager;

public abstract class LocationPermissions {
    public static boolean hasLocationPermissions(final Context context) {
        if(context == null) throw new IllegalArgumentException("context is null");
        return PermissionsManager.areLocationPermissionsGranted(context);
    }
}

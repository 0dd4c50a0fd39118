// Stand-in for Mapbox Common (com.mapbox.common): the location permission check.
package com.mapbox.common.location.compat.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

class PermissionsManager {
    companion object {
        @JvmStatic
        fun areLocationPermissionsGranted(context: Context): Boolean =
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
                context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
            }
    }
}

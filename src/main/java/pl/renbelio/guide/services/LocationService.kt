/*
 * A bound service that starts high-accuracy fused location updates when it is created and removes
 * them when it is destroyed. Each result's last location is sent as a local broadcast with action
 * "LocationService", carrying a latitude/longitude Pair under "lastLocation". The binder has no
 * methods, so clients bind only to keep the service running and receive fixes through
 * LocalBroadcastManager.
 */
package pl.renbelio.guide.services

import android.app.Service
import android.content.Intent
import android.location.Location
import android.os.Binder
import android.os.IBinder
import android.os.Looper

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import timber.log.Timber

class LocationService : Service() {
    private var locationClient: FusedLocationProviderClient? = null
    private val binder = LocationBinder()

    private fun broadcastLocation(location: Location) {
        val intent = Intent("LocationService")
        // Pair is Serializable, so it is stored as a serializable extra and receivers must read it
        // back as a Pair of Doubles.
        val point = Pair(location.latitude, location.longitude)
        intent.putExtra("lastLocation", point)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    private fun startLocationUpdates() {
        // Requests updates about every 5 s and accepts them as often as every 1 s. Updates may be
        // batched for at most 5 s before they are delivered.
        val locationRequest = LocationRequest.create().apply {
            setInterval(LOCATION_UPDATE_INTERVAL_MILLIS_DEBUG)
            setFastestInterval(LOCATION_SMALLEST_UPDATE_INTERVAL_MILLIS_DEBUG)
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            setMaxWaitTime(LOCATION_UPDATE_INTERVAL_FASTEST_MILLIS_DEBUG)
        }

        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)
        val locationSettingsRequest = builder.build()

        val settingsClient = LocationServices.getSettingsClient(this)
        settingsClient.checkLocationSettings(locationSettingsRequest)
        locationClient = LocationServices.getFusedLocationProviderClient(this)
        // Callbacks run on the calling thread's looper. onCreate calls this on the main thread, so
        // locationCallback runs there.
        locationClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
    }

    /**
     * Property initializers run when the service is constructed, before onCreate, so this callback
     * exists by the time startLocationUpdates passes it.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            locationResult.lastLocation?.let { broadcastLocation(it) }
        }
    }

    override fun onCreate() {
        Timber.tag("LocationService").d("onCreate")
        super.onCreate()
        startLocationUpdates()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes the same callback object that was registered, so the client can match and remove
        // it.
        locationClient?.removeLocationUpdates(locationCallback)
        Timber.tag("LocationService").d("onDestroy")
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onUnbind(intent: Intent): Boolean {
        Timber.tag("LocationService").d("onUnbind")
        // Returning false means onRebind is not called when clients bind again later.
        return false
    }

    inner class LocationBinder : Binder()

    companion object {
        private const val LOCATION_SMALLEST_UPDATE_INTERVAL_MILLIS_DEBUG = 1000L
        private const val LOCATION_UPDATE_INTERVAL_MILLIS_DEBUG = 5000L
        private const val LOCATION_UPDATE_INTERVAL_FASTEST_MILLIS_DEBUG = 5000L
    }
}

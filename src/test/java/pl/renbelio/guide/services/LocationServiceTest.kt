/*
 * Drives LocationService end to end under Robolectric. The app starts with location granted and
 * goes to the main screen, the LocationService intent that MainActivity started is picked out and
 * the service is created from it, and fake GPS fixes and provider switches are then fed in through
 * the shadow LocationManager. A fix has to reach the activity both as lastLatLng and on
 * locationLiveData. Turning every provider off, or one back on, has to show the matching toast and
 * push false or true to statusLiveData. AppHost.idle runs after each simulated event so that
 * posted work is done before the assertions.
 */
package pl.renbelio.guide.services

import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.resources2.StyleIds
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pl.renbelio.guide.AppHost

@RunWith(RobolectricTestRunner::class)
class LocationServiceTest {

    @Test
    fun deviceLocationReachesMainActivityAndProviderSwitchesToast() {
        val activity = AppHost.start(grantLocation = true)
        AppHost.toMain(activity)
        val app = RuntimeEnvironment.getApplication()
        // the host creates the service that MainActivity started
        val started = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == LocationService::class.java.name }
        // The captured intent is used to build and create the service so that it registers with
        // the shadow LocationManager before any fix is simulated.
        Robolectric.buildService(LocationService::class.java, started).create()

        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 53.0102
            longitude = 18.6048
        })
        AppHost.idle()
        assertEquals(LatLng(53.0102, 18.6048), activity.lastLatLng)
        assertEquals(LatLng(53.0102, 18.6048), activity.locationLiveData.value)

        // Both GPS and network are switched off before the toast is checked, so no location
        // provider is left.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        AppHost.idle()
        assertEquals(app.getString(StyleIds.locationDisabled), ShadowToast.getTextOfLatestToast())
        assertEquals(false, activity.statusLiveData.value)
        // Turning GPS alone back on is enough for the enabled toast and a true status.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        AppHost.idle()
        assertEquals(app.getString(StyleIds.locationEnabled), ShadowToast.getTextOfLatestToast())
        assertEquals(true, activity.statusLiveData.value)
    }
}

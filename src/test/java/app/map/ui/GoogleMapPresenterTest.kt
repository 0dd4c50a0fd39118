package app.map.ui

import app.resources2.ContentCache
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.renbelio.guide.AppHost
import pl.renbelio.guide.AppHost.contentHost
import pl.renbelio.guide.AppHost.camera
import pl.renbelio.guide.AppHost.objects
import pl.renbelio.guide.AppHost.openFromSideMenu
import pl.renbelio.guide.ui.main.screens.google_map.GoogleMapFragment

@RunWith(RobolectricTestRunner::class)
class GoogleMapPresenterTest {

    private fun distanceText(meters: Double?) = GoogleMapPresenter::class.java
        .getDeclaredMethod("formatDistance", java.lang.Double::class.java).also { it.isAccessible = true }
        .invoke(GoogleMapPresenter(), meters) as String

    @Test
    fun distanceIsFlooredToATenthInMetresUpToAKilometreThenInKilometres() {
        assertEquals("999.9 m", distanceText(999.96))
        assertEquals("1000 m", distanceText(1000.0))
        assertEquals("1.2 km", distanceText(1249.0))
        assertEquals("1.9 km", distanceText(1999.99))
        assertEquals("", distanceText(null))
    }

    @Test
    fun aSingleMarkerIsShownAtZoom13() {
        val activity = AppHost.start(grantLocation = true)
        val main = AppHost.toMain(activity)
        // the walking content keeps one category with one item
        ContentCache.getMapContents().single().category!!.let { category ->
            val museums = category.categories!!.last()
            ContentCache.getMapContents().single().category = category.copy(categories = listOf(museums.copy(items = museums.items!!.take(1))))
        }
        main.openFromSideMenu("map")
        val map = (AppHost.current(main.contentHost) as GoogleMapFragment).let { fragment ->
            AppHost.waitFor("map") { fragment.googleMap != null }
            fragment.googleMap!!
        }
        AppHost.waitFor("the marker") { map.objects("markers").isNotEmpty() }
        assertEquals(LatLng(53.0118, 18.6035), (map.objects("markers").single() as Marker).position)
        assertEquals(LatLng(53.0118, 18.6035), map.camera.target)
        assertEquals(13f, map.camera.zoom)
    }
}

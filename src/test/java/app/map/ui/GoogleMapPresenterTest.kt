/*
 * Tests the map screen: the private formatDistance reached through reflection, the camera placed
 * on a single marker, and the camera refitted after a filter. The map tests open the map from the
 * side menu, wait for the fragment's googleMap, and read markers and the camera through AppHost
 * helpers.
 */
package app.map.ui

import android.widget.CompoundButton
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions.OnClick
import androidx.core.view.children
import app.filter2.FilterDialog
import app.resources2.ContentCache
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.renbelio.guide.AppHost
import pl.renbelio.guide.AppHost.contentHost
import pl.renbelio.guide.AppHost.camera
import pl.renbelio.guide.AppHost.composeNodes
import pl.renbelio.guide.AppHost.tap
import pl.renbelio.guide.AppHost.objects
import pl.renbelio.guide.AppHost.openFromSideMenu
import pl.renbelio.guide.R
import pl.renbelio.guide.ui.main.screens.google_map.GoogleMapFragment

@RunWith(RobolectricTestRunner::class)
class GoogleMapPresenterTest {

    /**
     * The method is looked up by its boxed Double parameter and made accessible, which also lets
     * null be passed.
     */
    private fun distanceText(meters: Double?) = GoogleMapPresenter::class.java
        .getDeclaredMethod("formatDistance", java.lang.Double::class.java).also { it.isAccessible = true }
        .invoke(GoogleMapPresenter(), meters) as String

    @Test
    fun distanceIsFlooredToATenthInMetresUpToAKilometreThenInKilometres() {
        // The value is floored, not rounded: 999.96 would round up to 1000.0, but it floors to
        // 999.9 and stays in metres.
        assertEquals("999.9 m", distanceText(999.96))
        // Exactly 1000 still uses metres. Above it, 1249 floors to 1.2 km and 1999.99 floors to
        // 1.9 km rather than 2.0.
        assertEquals("1000 m", distanceText(1000.0))
        assertEquals("1.2 km", distanceText(1249.0))
        assertEquals("1.9 km", distanceText(1999.99))
        // A null distance gives an empty string.
        assertEquals("", distanceText(null))
    }

    @Test
    fun aSingleMarkerIsShownAtZoom13() {
        val activity = AppHost.start(grantLocation = true)
        val main = AppHost.toMain(activity)
        // the walking content keeps one category with one item
        ContentCache.getMapContents().single().category!!.let { category ->
            val museums = category.categories!!.last()
            // Only the last category is kept, cut down to its first item, so the map gets a single
            // marker.
            ContentCache.getMapContents().single().category = category.copy(categories = listOf(museums.copy(items = museums.items!!.take(1))))
        }
        main.openFromSideMenu("map")
        val map = (AppHost.current(main.contentHost) as GoogleMapFragment).let { fragment ->
            AppHost.waitFor("map") { fragment.googleMap != null }
            fragment.googleMap!!
        }
        // Markers are added after the map is ready, so the test waits for them instead of checking
        // at once.
        AppHost.waitFor("the marker") { map.objects("markers").isNotEmpty() }
        assertEquals(LatLng(53.0118, 18.6035), (map.objects("markers").single() as Marker).position)
        assertEquals(LatLng(53.0118, 18.6035), map.camera.target)
        // A single marker is centred at a fixed zoom of 13.
        assertEquals(13f, map.camera.zoom)
    }

    @Test
    fun aFilterRefitsTheCameraToTheMarkersLeft() {
        val activity = AppHost.start(grantLocation = true)
        // on foot: the monuments content, its churches and museums
        val main = AppHost.toMain(activity)
        main.openFromSideMenu("map")
        val fragment = AppHost.current(main.contentHost) as GoogleMapFragment
        AppHost.waitFor("map") { fragment.googleMap != null }
        val map = fragment.googleMap!!
        // Six markers: the churches and the museums together.
        AppHost.waitFor("six markers") { map.objects("markers").size == 6 }
        // The filter opens from the first clickable compose node in the map overlay.
        fragment.binding.overlayContainer.composeNodes().first { OnClick in it.config }.tap()
        AppHost.idle(1000)
        val filter = activity.supportFragmentManager.findFragmentByTag("FilterDialog") as FilterDialog
        filter.binding.recyclerView.children.first { it.findViewById<TextView>(R.id.label).text == "Museums" }
            .findViewById<CompoundButton>(R.id.toggle).performClick()
        filter.binding.button.performClick()
        AppHost.idle()
        // Turning Museums off leaves three markers.
        AppHost.waitFor("the churches") { map.objects("markers").size == 3 }
        // The camera target has to be the centre of the bounds spanned by these two points.
        val churches = LatLngBounds.Builder().include(LatLng(53.0094, 18.6107)).include(LatLng(53.0118, 18.6035)).build()
        assertEquals(churches.center, map.camera.target)
    }
}

/*
 * Opens the map content and checks the GoogleMapFragment. With a bike trip the map must show two
 * markers and one loop polygon, drawn once even after a pause and resume. Tapping a marker opens a
 * pop-up with a distance, a route polyline and buttons, and tapping empty map closes it again. The
 * locate buttons must centre on the user and switch the map type, and the filter dialog must be
 * able to hide every item. A second test checks that setup completes when the zoom controls are
 * missing.
 */
package pl.renbelio.guide.ui.main.screens.google_map

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions.OnClick
import app.filter2.FilterDialog
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import detail.ItemDetailSheet
import navigation.MapDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import pl.renbelio.guide.AppHost
import pl.renbelio.guide.AppHost.composeNodes
import pl.renbelio.guide.AppHost.camera
import pl.renbelio.guide.AppHost.contentHost
import pl.renbelio.guide.AppHost.objects
import pl.renbelio.guide.AppHost.openFromSideMenu
import pl.renbelio.guide.AppHost.tap
import pl.renbelio.guide.AppHost.tapAt
import pl.renbelio.guide.AppHost.tapMarker
import pl.renbelio.guide.R

@RunWith(RobolectricTestRunner::class)
class GoogleMapFragmentTest {

    @Test
    fun mapShowsItemsAndTrackThenPopUpRouteAndButtons() {
        val activity = AppHost.start(grantLocation = true)
        // by bike: the bike route content, its loop track and two points
        val main = AppHost.toMain(activity, tripType = 1)
        // The location is given before the map opens, so the locate button can centre on it later.
        AppHost.giveLocation(activity, 53.0118, 18.6035)
        main.openFromSideMenu("map")
        val fragment = AppHost.current(main.contentHost) as GoogleMapFragment
        // googleMap is filled in after the map is ready, so the test waits for it before touching
        // objects.
        AppHost.waitFor("map") { fragment.googleMap != null }
        val map = fragment.googleMap!!
        AppHost.waitFor("two markers") { map.objects("markers").size == 2 }
        // a resume draws nothing twice
        AppHost.controller.pause().resume()
        AppHost.idle(500)
        val markers = map.objects("markers").map { it as Marker }
        // Still exactly two after the resume, so markers are not added a second time.
        assertEquals(2, markers.size)
        // the loop track, one closed shape through its points
        assertEquals(LatLng(53.0102, 18.6048), (map.objects("polygons").single() as Polygon).points.first())
        // The camera target is the centre of the bounds around both points: latitude (53.0102 +
        // 53.0069) / 2 = 53.00855 and longitude (18.6048 + 18.6045) / 2 = 18.60465.
        val bounds = LatLngBounds.Builder().include(LatLng(53.0102, 18.6048)).include(LatLng(53.0069, 18.6045)).build()
        assertEquals(bounds.center, map.camera.target)

        val sheet = fragment.binding.itemSheet
        fun text(id: Int) = sheet.findViewById<TextView>(id).text.toString()
        fragment.binding.mapView.tapMarker(markers.first { it.position == LatLng(53.0069, 18.6045) })
        // The wait requires both the item's title and the visible button row, so the pop-up has
        // fully filled in before it is read.
        AppHost.waitFor("pop-up with the route") { text(R.id.titleText) == "Riverside boulevard" && sheet.findViewById<View>(R.id.buttonRow).isShown }
        // The label must be metres with at most one decimal, such as "240 m" or "240.5 m"; the
        // text itself is the failure message.
        assertTrue(text(R.id.labelText), text(R.id.labelText).matches(Regex("\\d+(\\.\\d)? m")))
        // Opening the pop-up draws one route polyline. Tapping a point on the map away from the
        // markers must hide the pop-up and remove that line.
        assertEquals(1, map.objects("polylines").size)
        sheet.findViewById<View>(R.id.secondaryButton).performClick()
        AppHost.idle()
        val navigation = activity.supportFragmentManager.findFragmentByTag("NavigationDialog") as MapDialog
        assertEquals(53.0069, navigation.requireArguments().getDouble("latitude"), 0.0)
        navigation.dismiss()
        // A click on the sheet as a whole, not on one of its buttons, opens the item's detail
        // sheet.
        sheet.performClick()
        AppHost.idle()
        assertTrue(ShadowDialog.getLatestDialog() is ItemDetailSheet)
        ShadowDialog.getLatestDialog().dismiss()
        fragment.binding.mapView.tapAt(1f, 1f)
        assertFalse(sheet.findViewById<View>(R.id.container).isShown)
        assertTrue(map.objects("polylines").isEmpty())

        // The second button centres on the given location at zoom 15. The first button toggles
        // between hybrid and normal map types.
        fragment.binding.locateButtons.secondButton.performClick()
        assertEquals(LatLng(53.0118, 18.6035), map.camera.target)
        assertEquals(15f, map.camera.zoom)
        fragment.binding.locateButtons.firstButton.performClick()
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.mapType)
        fragment.binding.locateButtons.firstButton.performClick()
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.mapType)

        // The first Compose node with a click action in the overlay opens the filter dialog.
        fragment.binding.overlayContainer.composeNodes().first { OnClick in it.config }.tap()
        val filter = activity.supportFragmentManager.findFragmentByTag("FilterDialog") as FilterDialog
        // Time is let pass so the dialog's list has view holders before position 0 is looked up.
        AppHost.idle(1000)
        // Switching off the first filter entry and applying it must remove both the markers and
        // the polygon.
        filter.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<CompoundButton>(R.id.toggle).performClick()
        filter.binding.button.performClick()
        AppHost.idle()
        assertTrue(map.objects("markers").isEmpty())
        assertTrue(map.objects("polygons").isEmpty())
    }

    @Test
    fun mapSetupGoesOnWhenTheZoomControlsAreMissing() {
        val activity = AppHost.start(grantLocation = true)
        val main = AppHost.toMain(activity)
        AppHost.withoutZoomControls(activity)
        main.openFromSideMenu("map")
        val fragment = AppHost.current(main.contentHost) as GoogleMapFragment
        AppHost.waitFor("six markers") { fragment.googleMap?.objects("markers")?.size == 6 }
        AppHost.idle(500)
        assertEquals(1f, fragment.binding.mapFadeView.alpha)
    }
}

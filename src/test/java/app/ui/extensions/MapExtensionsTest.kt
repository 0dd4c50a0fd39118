/*
 * Draws CMS-shaped tracks with drawTrack on a real map instance and reads back the shapes it
 * created, by reflection through AppHost.objects. A track whose last point equals its first
 * becomes one polygon. An open track becomes dashed polylines, split wherever consecutive points
 * lie more than a kilometre apart.
 */
package app.ui.extensions

import android.graphics.Color
import android.os.Looper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.renbelio.guide.AppHost.objects
import pl.renbelio.guide.data.database.model.Content.Cetegory.Categories.Item.Track

@RunWith(RobolectricTestRunner::class)
class MapExtensionsTest {

    /**
     * getMapAsync only delivers after the main looper runs, so the looper is idled before ready is
     * read; a null there fails every test at construction.
     */
    private val map: GoogleMap = run {
        var ready: GoogleMap? = null
        MapView(RuntimeEnvironment.getApplication()).getMapAsync { ready = it }
        shadowOf(Looper.getMainLooper()).idle()
        ready!!
    }

    // points as the CMS sends them: longitude, then latitude
    private fun track(color: String?, vararg points: Pair<Double, Double>) =
        Track(1, null, null, color, 1, 1, false, true, ArrayList(points.map { arrayListOf(it.first, it.second) }))

    @Test
    fun closedTrackIsOneShapeFilledInItsColourAtLowOpacity() {
        map.drawTrack(track("#F57C00", 18.6048 to 53.0102, 18.6035 to 53.0118, 18.6107 to 53.0094, 18.6048 to 53.0102))
        val shape = map.objects("polygons").single() as Polygon
        assertEquals(listOf(LatLng(53.0102, 18.6048), LatLng(53.0118, 18.6035), LatLng(53.0094, 18.6107), LatLng(53.0102, 18.6048)), shape.points)
        assertEquals(Color.parseColor("#F57C00"), shape.strokeColor)
        // The fill keeps the stroke colour with alpha 0x26, which is 38 of 255, about 15% opacity.
        assertEquals(Color.parseColor("#26F57C00"), shape.fillColor)
        assertTrue(map.objects("polylines").isEmpty())
    }

    @Test
    fun openTrackIsDashedAndJumpsOverAKilometreSplitIt() {
        // 0.001 degrees of longitude is about 67 m here, 0.05 about 3.3 km; the lone point between two jumps draws nothing
        map.drawTrack(track(null, 18.600 to 53.0, 18.601 to 53.0, 18.650 to 53.0, 18.700 to 53.0, 18.701 to 53.0))
        val runs = map.objects("polylines").map { it as Polyline }
        assertEquals(
            listOf(listOf(LatLng(53.0, 18.600), LatLng(53.0, 18.601)), listOf(LatLng(53.0, 18.700), LatLng(53.0, 18.701))),
            runs.map { it.points }
        )
        // With no colour in the track, the lines fall back to this blue.
        assertEquals(Color.parseColor("#4E75D7"), runs[0].color)
        assertTrue(runs[0].pattern!!.first() is Dash)
        assertTrue(map.objects("polygons").isEmpty())

        map.clear()
        // A single point makes no run, so nothing is drawn; clear() first removes the previous
        // shapes.
        map.drawTrack(track(null, 18.600 to 53.0))
        assertTrue(map.objects("polylines").isEmpty() && map.objects("polygons").isEmpty())
    }
}

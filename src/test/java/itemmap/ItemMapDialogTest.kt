/*
 * Opens the events screen from the side menu, taps the first event card's third button and checks
 * the ItemMapDialog it shows. The map must hold a single marker at the event, with the camera
 * centred on it at zoom 15. The map is reached by taking the MapView as the first child of the
 * dialog's content and asking it for its map.
 */
package itemmap

import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import pl.renbelio.guide.AppHost
import pl.renbelio.guide.AppHost.contentHost
import pl.renbelio.guide.AppHost.camera
import pl.renbelio.guide.AppHost.objects
import pl.renbelio.guide.AppHost.openFromSideMenu
import pl.renbelio.guide.AppHost.view
import pl.renbelio.guide.R

@RunWith(RobolectricTestRunner::class)
class ItemMapDialogTest {

    @Test
    fun eventMapButtonShowsTheEventAloneOnAMap() {
        val activity = AppHost.start(grantLocation = true)
        val main = AppHost.toMain(activity)
        main.openFromSideMenu("events")
        val events = AppHost.current(main.contentHost).view<RecyclerView>(R.id.recyclerView)
        // The event list binds asynchronously, so the test waits until card 0 has a holder before
        // tapping.
        AppHost.waitFor("event cards") { events.findViewHolderForAdapterPosition(0) != null }
        events.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.thirdButton).performClick()
        AppHost.idle()

        val dialog = ShadowDialog.getLatestDialog() as ItemMapDialog
        // Filled by the getMapAsync callback, which runs only during the idle that follows.
        var map: GoogleMap? = null
        (dialog.window!!.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as MapView).getMapAsync { map = it }
        AppHost.idle()
        // the Christmas fair
        assertEquals(listOf(LatLng(53.0102, 18.6048)), map!!.objects("markers").map { (it as Marker).position })
        assertEquals(LatLng(53.0102, 18.6048), map!!.camera.target)
        assertEquals(15f, map!!.camera.zoom)
    }
}

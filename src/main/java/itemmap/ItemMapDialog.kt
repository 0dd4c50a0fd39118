/*
 * Hosts a MapView as the whole dialog and forwards the dialog's lifecycle calls to it, since a
 * MapView needs them to draw.
 */
package itemmap

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import app.ui.extensions.createItemMarker
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import pl.renbelio.guide.data.database.model.Content

/**
 * One item on a map: its marker, with the camera on it.
 */
class ItemMapDialog(activity: Activity, private val item: Content.Cetegory.Categories.Item) : Dialog(activity) {
    private val mapView = MapView(activity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mapView)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mapView.onCreate(savedInstanceState)
        // When the item yields no marker, the camera stays where the map starts.
        mapView.getMapAsync { map ->
            map.createItemMarker(item, context)?.let { marker ->
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.position, 15f))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
        // Started and resumed together, as a dialog has no separate resume step.
        mapView.onResume()
    }

    override fun onStop() {
        // Paused, then stopped, before super: the reverse of onStart.
        mapView.onPause()
        mapView.onStop()
        super.onStop()
    }
}

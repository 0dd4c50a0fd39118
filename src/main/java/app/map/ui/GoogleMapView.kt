/*
 * Contract between a map screen and its presenter: the screen exposes its map, route service and
 * user location, and clears, draws, selects and moves the camera on request.
 */
package app.map.ui

import android.view.View
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.mapbox.navigation.core.MapboxNavigation
import pl.renbelio.guide.data.database.model.Content

/**
 * The map screen as GoogleMapPresenter drives it.
 */
interface GoogleMapView {
    /**
     * Each of these may be null, so callers must check before use.
     */
    val googleMap: GoogleMap?
    val routeService: MapboxNavigation?
    val userLocation: LatLng?

    fun clearMap()

    fun clearContentViews()

    fun addView(view: View)

    fun showItem(item: Content.Cetegory.Categories.Item)

    fun showRouteInfo(distance: String, coordinates: LatLng)

    fun clearSelection()

    fun filterContent(content: Content)

    fun moveCamera(cameraUpdate: CameraUpdate)
}

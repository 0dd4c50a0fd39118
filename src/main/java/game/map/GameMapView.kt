/*
 * Gives game-map logic the map, the user's location and a routing service, and lets it move the
 * camera, show the distance to a point and show or hide an item's pop-up.
 */
package game.map

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.mapbox.navigation.core.MapboxNavigation
import pl.renbelio.guide.data.database.model.Content

interface GameMapView {
    var googleMap: GoogleMap?
    val currentLocation: LatLng?

    fun getRouteService(): MapboxNavigation?

    fun moveCamera(cameraUpdate: CameraUpdate)

    fun getCategoryItems(): List<Content.Cetegory.Categories.Item>

    fun showDistance(meters: Double, distance: String, coordinates: LatLng)

    fun showPopUp(item: Content.Cetegory.Categories.Item)

    fun hidePopUp()
}

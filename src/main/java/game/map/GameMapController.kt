/*
 * Shows category items as markers and tracks on a Google Map and, when a marker is chosen, draws a
 * walking route to it. setupMap is the entry point: it loads items once for each map instance
 * through loadItems, then installs the info-window and map-click handlers. loadItems adds markers
 * to pointMarkers and widens boundsBuilder, then reframes the camera. A marker click finds its
 * item, shows a popup and asks the view's route service for a route from the current location.
 * RouteCallback draws the result into overlays and reports the distance, and a map click hides the
 * popup and removes those lines.
 */
package game.map

import android.content.Context
import android.util.Log
import app.base.BaseMainChildFragment
import app.base.BasePresenter
import app.ui.extensions.Dimens
import app.ui.extensions.addDashedPolyline
import app.ui.extensions.createItemMarker
import app.ui.extensions.drawTrack
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.core.constants.Constants.PRECISION_6
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.navigation.base.extensions.applyDefaultNavigationOptions
import com.mapbox.navigation.base.extensions.applyLanguageAndVoiceUnitOptions
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.route.NavigationRouterCallback
import com.mapbox.navigation.base.route.RouterFailure
import com.mapbox.navigation.base.route.RouterOrigin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.utils.MapInfoWindowAdapter
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.ArrayList

class GameMapController: BasePresenter<GameMapView>() {

    /**
     * Route polylines drawn by RouteCallback; clearOverlays takes them off the map on each marker
     * or map click.
     */
    private val overlays = ArrayList<Polyline?>()
    private var isAutoFollowing = true

    /**
     * The map instance items were last loaded into. setupMap compares it by identity, so a new map
     * object triggers a reload and the same one does not.
     */
    private var loadedMap: GoogleMap? = null

    /**
     * Only ever extended, so each camera framing covers every marker added so far.
     */
    private val boundsBuilder = LatLngBounds.Builder()
    /**
     * Links each marker back to its item so onMarkerClick can find the item by marker equality.
     */
    private val pointMarkers = ArrayList<Pair<Content.Cetegory.Categories.Item?, Marker>>()

    private fun loadItems(items: List<Content.Cetegory.Categories.Item>?) {
        // The view must be a BaseMainChildFragment; without a context nothing is loaded.
        val ctx = (view<Any>() as BaseMainChildFragment<*>).context ?: return
        // The background coroutine only walks the items. All map work runs inside
        // withContext(Main) because map objects must be used on the main thread.
        GlobalScope.launch {
            if (items == null) return@launch

            var attemptCounter = 0

            items.forEach { item ->
                withContext(Dispatchers.Main) {
                    var marker: Marker? = null
                    // A marker is made only when both latitude and longitude are non-null; an item
                    // without them can still draw its track.
                    item.coordinates?.latitude?.let {
                        item.coordinates?.longitude?.let {
                            val map = view<GameMapView>()?.googleMap
                            marker = map?.createItemMarker(item, ctx)
                            if (marker != null) {
                                pointMarkers.add(Pair(item, marker!!))
                                boundsBuilder.include(marker!!.position)
                            }
                        }
                    }

                    item.track?.let {
                        if (it.showOnMapScreen) {
                            val map = view<GameMapView>()?.googleMap
                            if (map != null) {
                                map.drawTrack(it)
                            }
                        }
                    }
                    // The camera follows the first few items, afterwards it moves only once all items are loaded
                    attemptCounter++
                    // The bounds can't be built before they hold a marker.
                    if (pointMarkers.isEmpty()) return@withContext
                    // With 8 items that each get a marker, the camera moves after items 1 to 4,
                    // skips items 5 to 7, and moves once more at item 8, when the counter equals
                    // items.size. The 100 dp padding is converted to pixels.
                    if (attemptCounter < 5)  {
                        val cameraUpdate: CameraUpdate = CameraUpdateFactory.newLatLngBounds(
                            boundsBuilder.build(),
                            Dimens.toPx(100)
                        )
                        view<GameMapView>()?.moveCamera(cameraUpdate)
                    } else  if (items.size == attemptCounter) {
                        val cameraUpdate: CameraUpdate = CameraUpdateFactory.newLatLngBounds(
                            boundsBuilder.build(),
                            Dimens.toPx(100)
                        )
                        view<GameMapView>()?.moveCamera(cameraUpdate)
                    }
                }
            }
        }
    }

    /**
     * A null endpoint, such as no current location yet, or a missing route service ends the call
     * without a request.
     */
    private fun requestRoute(from: LatLng?, to: LatLng?, context: Context) {
        if (from == null || to == null) return
        val service = view<GameMapView>()?.getRouteService() ?: return
        // Walking route between the two points, without alternatives
        val builder = RouteOptions.builder()
        // Point.fromLngLat takes longitude first; the origin comes before the destination.
        val directions: RouteOptions = builder.applyDefaultNavigationOptions().applyLanguageAndVoiceUnitOptions(context)
            .alternatives(false)
            .coordinates(
                listOf(
                    Point.fromLngLat(from.longitude, from.latitude),
                    Point.fromLngLat(to.longitude, to.latitude)
                )
            )
            .profile(DirectionsCriteria.PROFILE_WALKING)
            .build()
        // The callback keeps the endpoints for logging and the controller to reach its view and
        // overlays.
        service.requestRoutes(directions, RouteCallback(from, to, this))

    }


    /**
     * Receives the router's answer and holds the controller until the request completes.
     */
    private class RouteCallback(val from: LatLng, val to: LatLng, val controller: GameMapController) :
        NavigationRouterCallback {
        /**
         * Takes the first route, decodes its encoded geometry at six-digit precision into LatLng
         * points, draws them as a dashed line, then reports the distance.
         */
        override fun onRoutesReady(
            routes: List<NavigationRoute>,
            routerOrigin: RouterOrigin
        ) {
            //Get the directions route
                val currentRoute = routes.first()
                //Create a list of LatLng co-ordinates for the line
                val directionsRouteFeatureList = LineString.fromPolyline(
                    currentRoute.directionsRoute.geometry().toString(), PRECISION_6
                ).coordinates()
                val directionRouteCoordinateList = ArrayList<LatLng>()
                for (i in directionsRouteFeatureList.indices) {
                    // GeoJSON points store longitude first, so each coordinate is read by name
                    // into LatLng's latitude-first order.
                    val latLngPosition = LatLng(
                        directionsRouteFeatureList[i].latitude(),
                        directionsRouteFeatureList[i].longitude()
                    )
                    directionRouteCoordinateList.add(latLngPosition)
                }

                val map = controller.view<GameMapView>()?.googleMap
                if (map != null) {
                    val polyline = map.addDashedPolyline(directionRouteCoordinateList, "#FF1069CC", 9.0f, 5.0f)
                    if (polyline != null) {
                        controller.overlays.add(polyline)
                    }
                }

            val view = controller.view<GameMapView>()
            if (view != null) {
                // The raw distance in metres goes to the view with its formatted text and the
                // destination.
                view.showDistance(currentRoute.directionsRoute.distance(), controller.formatDistance(currentRoute.directionsRoute.distance()), to)
            }

        }

        /**
         * A cancelled or failed request only logs its endpoints; nothing is drawn and no distance
         * is shown.
         */
        override fun onCanceled(routeOptions: RouteOptions, routerOrigin: RouterOrigin) {
            Log.e(
                "onDirectionFailure",
                "from:$from, to:$to"
            )
        }

        override fun onFailure(reasons: List<RouterFailure>, routeOptions: RouteOptions) {
            Log.e(
                "onDirectionFailure",
                "from:$from, to:$to"
            )
        }
    }

    /**
     * A null distance gives "". Distances above 1000 are shown in km with one decimal, rounded
     * down: 1299 gives "1.2 km" and 2000 gives "2 km". A distance of exactly 1000 stays in metres
     * as "1000 m", and 532.78 gives "532.7 m". DecimalFormat uses the default locale, so the
     * separator may be a comma.
     */
    private fun formatDistance(distance: Double?): String {
        var result = ""
        if (distance != null) {
            if (distance > 1000) {
                val df = DecimalFormat("#.#")
                df.roundingMode = RoundingMode.FLOOR
                val distanceKm: String = df.format(distance / 1000)

                result = "$distanceKm km"
            } else {
                val df = DecimalFormat("#.#")
                df.roundingMode = RoundingMode.FLOOR
                val distanceM: String = df.format(distance)
                result = "$distanceM m"
            }
        }
        return result
    }

    private fun onMarkerClick(context: Context, marker: Marker) {
        // Removes route lines drawn for an earlier selection before a new route is requested.
        clearOverlays()
        // The clicked marker is expected to be in pointMarkers; first throws if no pair matches.
        val item = pointMarkers.first { it.second == marker }.first
        if (item != null) {
            view<GameMapView>()?.showPopUp(item)
            val currentLatLng = view<GameMapView>()?.currentLocation
            requestRoute(currentLatLng, marker.position, context)
        }
    }

    private fun onMapClick(latLng: LatLng) {
        val view = view<GameMapView>()
        if (view != null) {
            view.hidePopUp()
        }
        clearOverlays()
    }

    fun clearOverlays() {
        // Removes each stored line from the map; the entries stay in the list.
        overlays.forEach { it?.remove() }
    }

    fun setupMap() {
        // Same precondition as loadItems: the view must be a fragment with a context.
        val ctx = (view<Any>() as BaseMainChildFragment<*>).context ?: return

        // onMapReady runs on every resume; the markers and tracks are added once per map.
        if (loadedMap !== view<GameMapView>()?.googleMap) {
            loadedMap = view<GameMapView>()?.googleMap
            loadItems(view<GameMapView>()?.getCategoryItems())
        }

        val map = view<GameMapView>()?.googleMap
        if (map != null) {
            // The adapter gets the click handler, so tapping an info window opens the popup and
            // starts routing.
            map.setInfoWindowAdapter(MapInfoWindowAdapter({ marker -> onMarkerClick(ctx, marker) }, ctx))
            // Handlers are set again on every call, replacing any earlier ones on the same map.
            map.setOnMapClickListener { latLng -> onMapClick(latLng) }
        }
    }

    fun enableAutoFollow() {
        isAutoFollowing = true
    }

    fun disableAutoFollow() {
        isAutoFollowing = false
    }

    fun onPause() {

    }

}

/*
 * Drives a map screen. loadContent reads the map contents from ContentCache, draws markers and
 * tracks for each item flagged for the map, and can add a Compose filter button for each content;
 * it also installs the info-window and map-click handlers. Marker and item pairs and a bounds
 * builder are kept as state, so the camera can fit every marker and a clicked marker can be traced
 * back to its item. Clicking an info window shows the item and requests a walking route from the
 * user's location, drawn as a dashed polyline with its distance.
 */
package app.map.ui

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.base.BaseMainChildFragment
import app.base.BasePresenter
import app.fontawesome.IconFontAwesomeButton
import app.resources2.AttrResources
import app.resources2.ContentCache
import app.theme.GuideTheme
import app.ui.colors.colorFromAttr
import app.ui.extensions.addDashedPolyline
import app.ui.extensions.createItemMarker
import app.ui.extensions.drawTrack
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.navigation.base.extensions.applyDefaultNavigationOptions
import com.mapbox.navigation.base.extensions.applyLanguageAndVoiceUnitOptions
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.route.NavigationRouterCallback
import com.mapbox.navigation.base.route.RouterFailure
import com.mapbox.navigation.base.route.RouterOrigin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.RoundingMode
import java.text.DecimalFormat
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.utils.MapInfoWindowAdapter
import repository.ItemRepository

class GoogleMapPresenter : BasePresenter<GoogleMapView>() {

    /**
     * Collects marker positions for the camera fit; updateContent replaces it with a fresh builder
     * before redrawing.
     */
    private var bounds = LatLngBounds.Builder()
    /**
     * handleMarkerClick looks up items here by marker, and the camera logic counts its entries.
     */
    private val markers = mutableListOf<Pair<Content.Cetegory.Categories.Item?, Marker?>>()
    /**
     * Holds the drawn route lines so that removePolylines can take them off the map.
     */
    private val polylines = mutableListOf<Polyline>()
    private var enabled = true
    /**
     * Set by loadContent; updateContent edits it in place and redraws from it.
     */
    private var contents = listOf<Content>()

    fun onPause() {}

    fun pauseUpdates() {
        enabled = false
    }

    fun resumeUpdates() {
        enabled = true
    }

    /**
     * Clears the map, the markers and the bounds, then redraws every cached content, so it depends
     * on loadContent having filled contents first.
     */
    fun updateContent(content: Content) {
        view?.clearMap()
        view?.googleMap?.clear()
        markers.clear()
        bounds = LatLngBounds.Builder()
        // Only the category of a cached entry with the same id is replaced; if no entry matches,
        // the passed content is not drawn.
        for (c in contents) {
            if (c.id == content.id) {
                c.category = content.category
            }
        }
        addContentViews(contents)
    }

    private fun collectMapItems(categories: List<Content.Cetegory.Categories>?) {
        // The view must be a `BaseMainChildFragment`; nothing is drawn when it has no context.
        val context = (view as BaseMainChildFragment<*>).context ?: return
        // Only items whose button has map set to true are drawn.
        val mapItems = mutableListOf<Content.Cetegory.Categories.Item>()
        categories?.forEach {
            it.items?.forEach { item ->
                if (item.button?.map == true) {
                    mapItems.add(item)
                }
            }
        }
        viewModelScope.launch {
            var count = 0
            mapItems.forEach { item ->
                withContext(Dispatchers.Main) {
                    // A marker needs both coordinates, but a track is drawn whether or not the
                    // item has coordinates.
                    if (item.coordinates?.latitude != null && item.coordinates.longitude != null) {
                        view?.googleMap?.createItemMarker(item, context)?.let { itemMarker ->
                            markers.add(Pair(item, itemMarker))
                            bounds.include(itemMarker.position)
                        }
                    }
                    item.track?.let { track ->
                        if (track.showOnMapScreen) {
                            view?.googleMap?.let {
                                it.drawTrack(track)
                            }
                        }
                    }
                    // The camera moves only after the last item, so an empty item list never moves
                    // it. For example, with three items of which two have coordinates, the bounds
                    // cover both markers with 100 px padding. The markers list is not cleared
                    // between contents, so the count also includes markers from earlier contents.
                    count += 1
                    if (mapItems.size == count) {
                        if (markers.size > 1) {
                            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds.build(), 100)
                            view?.moveCamera(cameraUpdate)
                        } else if (markers.size == 1) {
                            markers.first().second?.position?.let {
                                view?.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 13f))
                            }

                        }
                    }
                }
            }
        }
    }

    private fun addContentViews(contents: List<Content>) {
        val context = (view as BaseMainChildFragment<*>).context ?: return
        // Removing old views first keeps repeated calls from stacking duplicate filter buttons.
        view?.clearContentViews()
        contents.forEach { content ->
            if (content.settings?.showOnMap == true) {
                val categories = content.category?.categories?.filter { it.show }
                collectMapItems(categories)
                // A filter button is added only while the repository reports that the map filter
                // is enabled.
                if (ItemRepository.isMapFilterEnabled()) {
                    val composeView = ComposeView(context).apply {
                        setContent {
                            FilterContainerContent(content, this@GoogleMapPresenter).drawContent()
                        }
                    }
                    view?.addView(composeView)
                }
            }
        }
    }

    fun loadContent() {
        // The view must be a BaseMainChildFragment with a context; otherwise nothing is loaded or
        // wired.
        val context = (view as BaseMainChildFragment<*>).context ?: return
        contents = ContentCache.getMapContents()
        addContentViews(contents)
        view?.googleMap?.let { googleMap ->
            googleMap.setInfoWindowAdapter(MapInfoWindowAdapter({
                handleMarkerClick(context, it)
            }, context))
            googleMap.setOnMapClickListener { handleMapClick(it) }
        }
    }

    private fun requestRoute(from: LatLng?, to: LatLng?, context: Context) {
        // A missing end point, such as an unknown user location, silently skips the request.
        if (from == null || to == null) return
        view?.routeService?.let { routeService ->
            val routeOptions = RouteOptions.builder()
                .applyDefaultNavigationOptions()
                .applyLanguageAndVoiceUnitOptions(context)
                .alternatives(false)
                .coordinates(
                    listOf(
                        Point.fromLngLat(from.longitude, from.latitude),
                        Point.fromLngLat(to.longitude, to.latitude)
                    )
                )
                .profile(DirectionsCriteria.PROFILE_WALKING)
                .build()
            routeService.requestRoutes(routeOptions, object : NavigationRouterCallback {
                override fun onRoutesReady(routes: List<NavigationRoute>, routerOrigin: RouterOrigin) {
                    // Alternatives are turned off, so only the first route is used.
                    val route = routes.first()
                    val latLng = arrayListOf<LatLng>()
                    val geometryString = route.directionsRoute.geometry().toString()
                    // The geometry is decoded at precision 6, which must match the encoding of the
                    // route geometry.
                    val coordinates = LineString.fromPolyline(geometryString, 6).coordinates()
                    coordinates.forEach {
                        latLng.add(LatLng(it.latitude(), it.longitude()))
                    }

                    // The line is kept in polylines so that the next marker or map click can
                    // remove it.
                    view?.googleMap?.addDashedPolyline(latLng, "#FF1069CC", 9f, 5f)?.let {
                        polylines.add(it)
                    }

                    view?.showRouteInfo(formatDistance(route.directionsRoute.distance()), to)
                }

                // A cancelled or failed request is only logged; no route or info is shown.
                override fun onCanceled(routeOptions: RouteOptions, routerOrigin: RouterOrigin) {
                    Log.e("onDirectionFailure", "from:$from, to:$to")
                }

                override fun onFailure(reasons: List<RouterFailure>, routeOptions: RouteOptions) {
                    Log.e("onDirectionFailure", "from:$from, to:$to")
                }
            })
        }
    }

    /**
     * Rounds down to one decimal place; null gives an empty string. For example, 1530.0 becomes
     * "1.5 km", 999.96 becomes "999.9 m", and exactly 1000 stays in metres as "1000 m".
     */
    private fun formatDistance(distanceInMeters: Double?): String {
        if (distanceInMeters == null) return ""
        return if (distanceInMeters > 1000) {
            val kilometers = distanceInMeters / 1000
            val formatter = DecimalFormat("#.#")
            formatter.roundingMode = RoundingMode.FLOOR
            "${formatter.format(kilometers)} km"
        } else {
            val formatter = DecimalFormat("#.#")
            formatter.roundingMode = RoundingMode.FLOOR
            "${formatter.format(distanceInMeters)} m"
        }
    }

    private fun handleMarkerClick(context: Context, marker: Marker) {
        // Any earlier route is removed before the new one is requested.
        removePolylines()
        // The item is looked up by the clicked marker; when its paired item is null, nothing is
        // shown and no route is requested.
        markers.first { it.second == marker }.first?.let { item ->
            view?.showItem(item)
            requestRoute(view?.userLocation, marker.position, context)
        }
    }

    private fun handleMapClick(latLng: LatLng) {
        // A tap on empty map clears the shown item and its route.
        view?.clearSelection()
        removePolylines()
    }

    fun removePolylines() {
        polylines.forEach { it.remove() }
    }

    // Switches the map between the normal and the hybrid map type
    fun toggleMapType() {
        view?.googleMap?.let {
            // Any other map type is left unchanged.
            when (it.mapType) {
                GoogleMap.MAP_TYPE_HYBRID -> it.mapType = GoogleMap.MAP_TYPE_NORMAL
                GoogleMap.MAP_TYPE_NORMAL -> it.mapType = GoogleMap.MAP_TYPE_HYBRID
                else -> {}
            }
        }
    }

    /**
     * Renders the filter button inside GuideTheme, and only when the content has a fontAwesome
     * icon.
     */
    private class FilterContainerContent(private val content: Content, private val presenter: GoogleMapPresenter) {
        @Composable
        fun drawContent() {
            content.fontAwesome?.let {
                GuideTheme {
                    FilterButtonContent(content, presenter).drawButton()
                }
            }
        }
    }

    private class FilterButtonContent(private val content: Content, private val presenter: GoogleMapPresenter) {
        @Composable
        fun drawButton() {
            val color = colorFromAttr(AttrResources.attrElevation)
            val textColor = colorFromAttr(AttrResources.attrAlpha)
            val fontAwesome = content.fontAwesome ?: return
            // Keyed on content and presenter, so the same click lambda is reused across
            // recompositions.
            val onClick = remember(content, presenter) {
                { onFilterClick(content, presenter) }
            }
            IconFontAwesomeButton(
                fontAwesome = fontAwesome,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .aspectRatio(1f),
                background = color,
                tint = textColor,
                onClick = onClick
            )
        }

        /**
         * The selection is cleared before the view filters by this content.
         */
        private fun onFilterClick(content: Content, presenter: GoogleMapPresenter) {
            presenter.view?.clearSelection()
            presenter.view?.filterContent(content)
        }
    }
}

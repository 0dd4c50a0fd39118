// Stand-in for Mapbox Navigation (com.mapbox.navigation:android 2.x): the navigation client; its router makes a walking route on the device, straight between the requested points, with its length.
package com.mapbox.navigation.core

import android.os.Handler
import android.os.Looper
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.geojson.Point
import com.mapbox.geojson.utils.PolylineUtils
import com.mapbox.core.constants.Constants
import com.mapbox.navigation.base.options.NavigationOptions
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.route.NavigationRouterCallback
import com.mapbox.navigation.base.route.RouterFailure
import com.mapbox.navigation.base.route.RouterOrigin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class MapboxNavigation(navigationOptions: NavigationOptions) {

    private val handler = Handler(Looper.getMainLooper())
    private val pending = HashMap<Long, Runnable>()
    private var nextRequestId = 1L
    private var destroyed = false

    /** Answers on the main thread, as the real router does; returns the request's id. */
    fun requestRoutes(routeOptions: RouteOptions, callback: NavigationRouterCallback): Long {
        val requestId = nextRequestId++
        val answer = Runnable {
            pending.remove(requestId)
            val points = routeOptions.coordinates()
            if (points.size < 2) {
                // A route needs at least two coordinates
                callback.onFailure(
                    listOf(RouterFailure()),
                    routeOptions
                )
                return@Runnable
            }
            // Sums straight great-circle legs between consecutive points, not a road route as the
            // SDK router gives. The duration assumes walking speed whatever profile was requested,
            // so 1400 m gives 1000 s.
            val distance = points.zipWithNext { from, to -> metersBetween(from, to) }.sum()
            val precision =
                if (routeOptions.geometries() == DirectionsCriteria.GEOMETRY_POLYLINE) Constants.PRECISION_5 else Constants.PRECISION_6
            val route = DirectionsRoute.builder()
                .distance(distance)
                .duration(distance / WALKING_SPEED)
                .geometry(PolylineUtils.encode(points, precision))
                .routeOptions(routeOptions)
                .build()
            callback.onRoutesReady(listOf(NavigationRoute(route)), RouterOrigin.Onboard)
        }
        if (!destroyed) {
            pending[requestId] = answer
            handler.post(answer)
        }
        return requestId
    }

    fun onDestroy() {
        destroyed = true
        pending.values.forEach { handler.removeCallbacks(it) }
        pending.clear()
    }

    private companion object {
        const val EARTH_RADIUS = 6371008.8
        // Metres per second
        const val WALKING_SPEED = 1.4

        fun metersBetween(from: Point, to: Point): Double {
            val lat1 = Math.toRadians(from.latitude())
            val lat2 = Math.toRadians(to.latitude())
            val dLat = lat2 - lat1
            val dLon = Math.toRadians(to.longitude() - from.longitude())
            val a = sin(dLat / 2) * sin(dLat / 2) + cos(lat1) * cos(lat2) * sin(dLon / 2) * sin(dLon / 2)
            return EARTH_RADIUS * 2 * atan2(sqrt(a), sqrt(1 - a))
        }
    }
}

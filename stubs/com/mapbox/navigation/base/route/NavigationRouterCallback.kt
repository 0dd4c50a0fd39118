// Stand-in for Mapbox Navigation (com.mapbox.navigation:android 2.x): the answer to a route request.
package com.mapbox.navigation.base.route

import com.mapbox.api.directions.v5.models.RouteOptions

interface NavigationRouterCallback {
    fun onRoutesReady(routes: List<NavigationRoute>, routerOrigin: RouterOrigin)
    fun onFailure(reasons: List<RouterFailure>, routeOptions: RouteOptions)
    fun onCanceled(routeOptions: RouteOptions, routerOrigin: RouterOrigin)
}

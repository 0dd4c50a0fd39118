// Stand-in for Mapbox Navigation (com.mapbox.navigation:android 2.x): a route the router made, with the options it was asked with.
package com.mapbox.navigation.base.route

import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.RouteOptions

class NavigationRoute(val directionsRoute: DirectionsRoute, val routeOptions: RouteOptions)

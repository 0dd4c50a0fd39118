// Stand-in for Mapbox Navigation (com.mapbox.navigation:android 2.x): a route the router made.
package com.mapbox.navigation.base.route

import com.mapbox.api.directions.v5.models.DirectionsRoute

class NavigationRoute(val directionsRoute: DirectionsRoute)

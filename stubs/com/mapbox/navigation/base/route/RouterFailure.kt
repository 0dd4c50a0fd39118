// Stand-in for Mapbox Navigation (com.mapbox.navigation:android 2.x): why a route request failed.
package com.mapbox.navigation.base.route

class RouterFailure

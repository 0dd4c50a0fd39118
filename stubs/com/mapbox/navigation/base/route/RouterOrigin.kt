// Stand-in for Mapbox Navigation (com.mapbox.navigation:android 2.x): where a route was made.
package com.mapbox.navigation.base.route

sealed class RouterOrigin {
    object Onboard : RouterOrigin()
}

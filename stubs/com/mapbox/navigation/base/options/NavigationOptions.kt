// Stand-in for Mapbox Navigation (com.mapbox.navigation:android 2.x): the options the navigation client is made with.
package com.mapbox.navigation.base.options

import android.content.Context

class NavigationOptions private constructor() {

    class Builder(context: Context) {
        // The route is made on the device and no token is sent, so the token is not kept.
        fun accessToken(accessToken: String?) = apply { }

        fun build() = NavigationOptions()
    }
}

// Stand-in for Mapbox Navigation (com.mapbox.navigation:android 2.x): the options the navigation client is made with.
package com.mapbox.navigation.base.options

import android.content.Context

class NavigationOptions private constructor(val applicationContext: Context, val accessToken: String?) {

    class Builder(context: Context) {
        private val applicationContext = context.applicationContext
        private var accessToken: String? = null

        fun accessToken(accessToken: String?) = apply { this.accessToken = accessToken }

        fun build() = NavigationOptions(applicationContext, accessToken)
    }
}

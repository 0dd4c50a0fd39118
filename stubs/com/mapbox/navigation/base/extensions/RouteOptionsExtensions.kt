// Stand-in for Mapbox Navigation (com.mapbox.navigation:android 2.x): the route-request defaults the navigation router works with.
package com.mapbox.navigation.base.extensions

import android.content.Context
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.core.constants.Constants

/**
 * The route is made on the device (MapboxNavigation.requestRoutes), so no token is sent and no
 * request id comes back; the request only needs both to be built.
 */
fun RouteOptions.Builder.applyDefaultNavigationOptions(
    profile: String = DirectionsCriteria.PROFILE_DRIVING_TRAFFIC
): RouteOptions.Builder = baseUrl(Constants.BASE_API_URL)
    .user(DirectionsCriteria.PROFILE_DEFAULT_USER)
    .accessToken("")
    .requestUuid("")
    .profile(profile)
    .geometries(DirectionsCriteria.GEOMETRY_POLYLINE6)
    .overview(DirectionsCriteria.OVERVIEW_FULL)
    .steps(true)

/** The language of the context's locale, and metric or imperial units after its country. */
fun RouteOptions.Builder.applyLanguageAndVoiceUnitOptions(context: Context): RouteOptions.Builder {
    val locale = context.resources.configuration.locales[0]
    return language(locale.language)
        .voiceUnits(if (locale.country in setOf("US", "GB", "LR", "MM")) DirectionsCriteria.IMPERIAL else DirectionsCriteria.METRIC)
}

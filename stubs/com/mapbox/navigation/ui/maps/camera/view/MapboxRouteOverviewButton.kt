// Stand-in for Mapbox Navigation UI (com.mapbox.navigation:ui-maps): the route overview button; a plain, empty view.
package com.mapbox.navigation.ui.maps.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MapboxRouteOverviewButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)

// Stand-in for Mapbox Navigation UI (com.mapbox.navigation:ui-maneuver): the maneuver banner; a plain, empty view.
package com.mapbox.navigation.ui.maneuver.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MapboxManeuverView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)

// Stand-in for Mapbox Navigation UI (com.mapbox.navigation:ui-maps): the recenter button; a plain, empty view.
package com.mapbox.navigation.ui.maps.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MapboxRecenterButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)

// Stand-in for Mapbox Maps (com.mapbox.maps:android): the map view; a plain, empty view.
package com.mapbox.maps

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MapView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)

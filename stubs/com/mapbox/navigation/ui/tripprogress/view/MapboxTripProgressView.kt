// Stand-in for Mapbox Navigation UI (com.mapbox.navigation:ui-tripprogress): the trip progress panel; a plain, empty view.
package com.mapbox.navigation.ui.tripprogress.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MapboxTripProgressView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)

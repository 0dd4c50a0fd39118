// Stand-in for Mapbox Navigation UI (com.mapbox.navigation:ui-tripprogress): the trip progress panel; a plain, empty view.
package com.mapbox.navigation.ui.tripprogress.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MapboxTripProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

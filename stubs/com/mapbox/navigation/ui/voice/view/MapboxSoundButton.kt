// Stand-in for Mapbox Navigation UI (com.mapbox.navigation:ui-voice): the sound button; a plain, empty view.
package com.mapbox.navigation.ui.voice.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MapboxSoundButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)

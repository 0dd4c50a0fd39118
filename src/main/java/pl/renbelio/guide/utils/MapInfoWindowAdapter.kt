/*
 * Supplies Google Maps info-window contents. getInfoWindow returns null so the map keeps its
 * default frame and calls getInfoContents, which reports the marker to onMarkerClick and returns
 * an image view holding a marker icon.
 */
package pl.renbelio.guide.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import app.resources2.DrawableIds
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class MapInfoWindowAdapter
(
    private val onMarkerClick: (Marker) -> Unit,
    private val context: Context,
    private val useAlternateIcon: Boolean = false
) : GoogleMap.InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker): View? {
        return null
    }

    override fun getInfoContents(marker: Marker): View? {
        onMarkerClick(marker)

        return ImageView(context).apply {
            setImageDrawable(AppCompatResources.getDrawable(context, DrawableIds.ic_map_marker))

            // The default icon is set first and then replaced when useAlternateIcon is true.
            if (useAlternateIcon)
                setImageDrawable(AppCompatResources.getDrawable(context, DrawableIds.ic_map_marker_alternate))
        }
    }
}

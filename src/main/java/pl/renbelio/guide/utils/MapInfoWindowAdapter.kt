package pl.renbelio.guide.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.resources2.DrawableIds
import x4.c_2
import z4.j_2

class MapInfoWindowAdapter
(
    private val utilInfoWindowAdapter: (j_2) -> Unit,
    private val context: Context,
    private val useAlternateIcon: Boolean = false
) : c_2.a_2 {
    // Returning null leaves this method's content to the default.
    override fun b(marker: j_2): View? {
        return null
    }

    // The callback runs every time this is asked for a view, before the view is built.
    override fun a(marker: j_2): View? {
        utilInfoWindowAdapter(marker)

        return ImageView(context).apply {
            setImageDrawable(j.a_2.b(context, DrawableIds.ic_map_marker))

            // The alternate icon replaces the default icon that was just set.
            if (useAlternateIcon)
                setImageDrawable(j.a_2.b(context, DrawableIds.ic_map_marker_alternate))
        }
    }
}

/*
 * Loads an image URL into an ImageView with Glide, and shows the ic_icp_marker drawable instead
 * when the URL is null or blank or when the Glide call throws.
 */
package app.ui.extensions

import android.util.Log
import android.widget.ImageView
import app.resources2.DrawableIds
import com.bumptech.glide.Glide

fun ImageView.loadImageInto(url: String?) {
    if (url != null && !url.isBlank()) {
        try {
            Glide.with(context).load(url).into(this)
        } catch (exception: Exception) {
            setImageDrawable(resources.getDrawable(DrawableIds.ic_icp_marker))
            Log.e(exception.toString(), "Could not load image")
        }
    } else {
        setImageDrawable(resources.getDrawable(DrawableIds.ic_icp_marker))
    }
}

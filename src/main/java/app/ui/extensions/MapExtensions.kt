/*
 * Draws app content on a GoogleMap. drawTrack turns a track's coordinate pairs into one filled
 * polygon when the track is closed, or otherwise into dashed lines split where consecutive points
 * lie far apart. createItemMarker paints a tinted pin bitmap, puts an SVG or font glyph on top and
 * adds it as a marker. Both shape helpers return null without drawing for fewer than two points.
 */
package app.ui.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.PictureDrawable
import android.text.Html
import androidx.core.graphics.drawable.toBitmap
import app.resources2.DrawableIds
import com.google.android.gms.maps.model.LatLng
import pl.renbelio.guide.data.database.model.Content
import androidx.core.content.res.ResourcesCompat
import com.caverock.androidsvg.SVG
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

/**
 * Adds a closed, filled Polygon, not a Polyline, with a translucent fill in the stroke's color.
 */
fun GoogleMap.addPolyline(
    coordinates: ArrayList<LatLng>,
    color: String?,
    width: Float,
    zIndex: Float
): Polygon? {
    if (coordinates.size < 2) {
        return null
    }
    // Inserting 26 after the hash makes it the alpha byte of an ARGB string: "#4E75D7" becomes
    // "#264E75D7", which is also the fallback when color is null.
    val promisedColor = color?.replace("#", "#26") ?: "#264E75D7"
    val polyline = addPolygon(
        PolygonOptions().addAll(coordinates).fillColor(Color.parseColor(promisedColor))
            .strokeColor(Color.parseColor(color ?: "#4E75D7"))
            .zIndex(zIndex).strokeWidth(width)
    )
    return polyline
}

/**
 * Adds an unclickable polyline drawn as 15-pixel dashes with 10-pixel gaps.
 */
fun GoogleMap.addDashedPolyline(
    coordinates: ArrayList<LatLng>,
    color: String?,
    width: Float,
    zIndex: Float
): Polyline? {
    if (coordinates.size < 2) {
        return null
    }
    val p = PolylineOptions()
    p.addAll(coordinates).width(width).pattern(listOf(Dash(15f), Gap(10f)))
        .color(Color.parseColor(color ?: "#4E75D7")).clickable(false).zIndex(zIndex)
        .let {
            val polyline = addPolyline(it)
            return polyline
        }
}

/**
 * Each entry is a pair stored longitude first, so index 1 feeds latitude and index 0 feeds
 * longitude.
 */
fun GoogleMap.drawTrack(track: Content.Cetegory.Categories.Item.Track) {
    if (track.polyline == null || track.polyline.size <= 1) {
        return
    }
    // A track that ends where it starts is drawn as an area; the loop collects every point and
    // draws once at the last index.
    if (track.polyline.first() == track.polyline.last()) {
        val pointsToDraw = ArrayList<LatLng>()
        for (point in track.polyline.indices) {
            pointsToDraw.add(
                LatLng(
                    track.polyline[point]?.get(1)!!,
                    track.polyline[point]?.get(0)!!
                )
            )
            if (point == (track.polyline.size - 1)) {
                addPolyline(pointsToDraw, track.color, 7f, 4f)
                pointsToDraw.clear()
                break
            }
        }
    } else {
        // An open track is split into dashed runs. When distanceMeters reports more than 1000 to
        // the next point, the run so far is drawn and a new run starts at that next point, so the
        // jump itself is not drawn.
        val pointsToDraw = ArrayList<LatLng>()
        for (point in track.polyline.indices) {
            pointsToDraw.add(
                LatLng(
                    track.polyline[point]?.get(1)!!,
                    track.polyline[point]?.get(0)!!
                )
            )
            if (point == (track.polyline.size - 1)) {
                addDashedPolyline(pointsToDraw, track.color, 7f, 4f)
                pointsToDraw.clear()
                break
            } else {
                val distance = distanceMeters(
                    track.polyline[point]?.get(1)!!,
                    track.polyline[point]?.get(0)!!,
                    track.polyline[point + 1]?.get(1)!!,
                    track.polyline[point + 1]?.get(0)!!
                )
                // Example: for points A, B, C, D with a long gap between C and D, A-B-C is drawn
                // here. D then forms a run of one point, which addDashedPolyline rejects.
                if (distance > 1000) {
                    addDashedPolyline(pointsToDraw, track.color, 7f, 4f)
                    pointsToDraw.clear()
                }
            }
        }
    }
}

/**
 * Builds a pin bitmap 40 by 55 dp and places it with its bottom centre on the item's coordinates.
 * Any exception, such as a color that fails to parse or missing coordinates, is printed, and the
 * method then returns null.
 */
fun GoogleMap.createItemMarker(
    item: Content.Cetegory.Categories.Item,
    context: Context
): Marker? {
    try {
        val width = 40.dpToPx()
        val height = 55.dpToPx()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val bitmapCanvas = Canvas(bitmap)
        val options = BitmapFactory.Options()
        options.inMutable = true
        val bitmapPaint = Paint()
        // SRC_IN keeps the marker drawable's alpha shape and fills it with the background color.
        bitmapPaint.colorFilter = PorterDuffColorFilter(
            Color.parseColor(item.fontAwesome?.background),
            PorterDuff.Mode.SRC_IN
        )
        val scaledBitmap = Bitmap.createScaledBitmap(
            BitmapFactory.decodeResource(
                context.resources,
                DrawableIds.ic_marker,
                options
            ), width, height, true
        )
        bitmapCanvas.drawBitmap(
            scaledBitmap,
            0f,
            0f,
            bitmapPaint
        )

        // An SVG icon takes priority over the font glyph. It is scaled to a square of width by
        // width over the top of the pin and tinted with the icon color.
        if (item.fontAwesome?.svg != null && item.fontAwesome!!.svg != "") {
            val pictureDrawable =
                PictureDrawable(SVG.getFromString(item.fontAwesome!!.svg!!).renderToPicture())
            val scaledMapSVG = Bitmap.createScaledBitmap(
                pictureDrawable.toBitmap(),
                width,
                width,
                true
            )
            val drawPaint = Paint()
            drawPaint.colorFilter = PorterDuffColorFilter(
                Color.parseColor(item.fontAwesome!!.color),
                PorterDuff.Mode.SRC_IN
            )
            bitmapCanvas.drawBitmap(
                scaledMapSVG,
                0f,
                0f,
                drawPaint
            )
        } else {
            val mTextPaint = Paint()
            mTextPaint.color = Color.parseColor(item.fontAwesome?.color)
            mTextPaint.textAlign = Paint.Align.CENTER
            // The font resource name is whatever follows the last dot of style. getIdentifier
            // returns 0 when no such font exists, and the default typeface is used.
            var fontAwesomeStyle =
                item.fontAwesome?.style?.substringAfterLast('.') ?: ""
            val typefaceId = context.resources.getIdentifier(
                fontAwesomeStyle,
                "font",
                context.packageName
            )
            if (typefaceId == 0) {
                mTextPaint.typeface = Typeface.DEFAULT
            } else {
                val typeface =
                    ResourcesCompat.getFont(context, typefaceId)
                mTextPaint.typeface = typeface
            }
            // The item's size, or 15 when absent, goes through GeoUtils.pxToDp and is scaled by
            // the pin width in pixels over 100. It is then truncated to an Int and converted with
            // dpToPx.
            mTextPaint.textSize =
                (GeoUtils.pxToDp(
                    item.fontAwesome?.size?.toFloat() ?: 15f,
                    context
                ) * width / 100).toInt().dpToPx()
                    .toFloat()
            mTextPaint.style = Paint.Style.FILL
            // fromHtml decodes HTML entities in unicode into the glyph character. The character is
            // centred horizontally, with its baseline at the bitmap's middle.
            bitmapCanvas.drawText(
                Html.fromHtml(
                    item.fontAwesome?.unicode,
                    Html.FROM_HTML_MODE_LEGACY
                ).toString(),
                (bitmapCanvas.width / 2).toFloat(),
                (bitmapCanvas.height / 2).toFloat(),
                mTextPaint
            )
        }

        val mapIcon = MarkerOptions()
        val icon = addMarker(
            mapIcon.position(LatLng(item.coordinates!!.latitude!!, item.coordinates!!.longitude!!))
                .title(item.title).icon(BitmapDescriptorFactory.fromBitmap(bitmap)).anchor(0.5f, 1f)
        )

        return icon
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
    return null
}

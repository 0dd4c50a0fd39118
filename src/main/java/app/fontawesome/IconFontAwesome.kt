/*
 * Draws one icon from a FontAwesome record inside a rounded, filled box. IconFontAwesome picks the
 * background and foreground colours from its arguments, the record or fixed defaults. It then
 * hands off to exactly one renderer: a drawable resource, inline SVG markup or a single font
 * glyph. Each renderer clips to the same percent-based rounded shape and tints its content with
 * the chosen colour. The glyph path also picks one of three font files from the record's style
 * text.
 */
package app.fontawesome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material.Text
import androidx.compose.ui.unit.dp
import app.resources2.IntegerIds
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import java.nio.ByteBuffer
import pl.renbelio.guide.data.database.model.FontAwesome

@Composable
fun IconFontAwesome(
    fontAwesome: FontAwesome,
    modifier: Modifier = Modifier,
    backgroundColor: Color? = null,
    tint: Color? = null,
    transparent: Boolean = false
) {
    // RoundedCornerShape(Int) takes a percentage of the shorter side, so the default 25 rounds
    // each corner by a quarter and 50 gives a circle or pill.
    val radius = fontAwesome.radius ?: 25
    // transparent beats an explicit backgroundColor, which beats the record's hex string;
    // parseColor throws IllegalArgumentException on text it cannot read.
    val resolvedBackground = when {
        transparent -> Color.Transparent
        backgroundColor != null -> backgroundColor
        fontAwesome.background != null -> Color(android.graphics.Color.parseColor(fontAwesome.background))
        else -> Color(android.graphics.Color.parseColor("#f5f5f5"))
    }
    // An explicit tint beats the record's colour, which beats the dark grey default.
    val resolvedColor: Color = when {
        tint != null -> tint
        fontAwesome.color != null -> Color(android.graphics.Color.parseColor(fontAwesome.color))
        else -> Color(android.graphics.Color.parseColor("#272727"))
    }

    when {
        // Only one branch runs, in the order resId, then non-blank svg, then non-blank unicode; a
        // record with none of these draws nothing at all.
        fontAwesome.resId != null -> ResIdIcon(fontAwesome.resId!!, radius, fontAwesome.size ?: 60,resolvedBackground,resolvedColor,modifier)

        !fontAwesome.svg.isNullOrBlank() -> SvgIcon(fontAwesome.svg!!, radius,resolvedBackground,resolvedColor,modifier)

        !fontAwesome.unicode.isNullOrBlank() -> {
            // "&#xf015;" becomes "f015", then 0xF015, then one Char; text that is not hex throws
            // NumberFormatException.
            val code = fontAwesome.unicode!!.substringAfter("&#x").substringBefore(";").toInt(16).toChar()
            // The default "fas.ttf" contains neither "fab" nor "far", so it resolves to the solid
            // font.
            val font = resolveFontFamily(fontAwesome.style ?: "fas.ttf")
            UnicodeIcon(code, radius, fontAwesome.size ?: 60, font,resolvedBackground,resolvedColor,modifier)
        }
    }
}
@Composable
fun ResIdIcon(resId: Int, radius: Int, size: Int,background: Color,color: Color, modifier: Modifier = Modifier) {
    // size is a percentage of the box, so 60 scales the image to 0.6 of the clipped area.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(radius))
            .background(background),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = resId),
            contentDescription = null,
            modifier = Modifier
                .matchParentSize()
                .scale(size / 100f),
            colorFilter = ColorFilter.tint(color),
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
private fun SvgIcon(s: String, radius: Int,background: Color,color: Color, modifier: Modifier = Modifier) {
    val context = LocalContext.current

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(radius))
            .background(background),
        contentAlignment = Alignment.Center
    ) {
        // toByteArray uses UTF-8, and Coil decodes the wrapped bytes in memory through SvgDecoder,
        // with no file or network step; unlike the other renderers, SVG ignores size and fills the
        // whole box.
        val svgData = s.toByteArray()
        val imageRequest = ImageRequest.Builder(context)
            .data(ByteBuffer.wrap(svgData))
            .decoderFactory(SvgDecoder.Factory())
            .build()

        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            colorFilter = ColorFilter.tint(color),
            contentScale = ContentScale.Fit
        )
    }
}
@Composable
private fun UnicodeIcon(
    x: Char,
    radius: Int,
    size: Int,
    fontFamily: FontFamily,
    background: Color,
    color: Color,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current

   BoxWithConstraints(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .clip(RoundedCornerShape(radius))
            .background(background)
    ) {
        // For example, a maxWidth of 40dp and a size of 60 give a 24dp glyph. toSp divides by the
        // font scale, so the glyph keeps its share of the box whatever the user's text size
        // setting.
        val boxSize = maxWidth
        // Glyph size is a percentage of the available width
        val fontSize = (boxSize.value * size / 100f).dp

       Text(
           text = x.toString(),
           fontFamily = fontFamily,
           color = color,
           fontSize = with(density) { fontSize.toSp() },
           textAlign = TextAlign.Center
       )
    }
}


/**
 * The substring checks run in order, so a style holding both "fab" and "far" gets brands; anything
 * else gets the solid 900 font.
 */
private fun resolveFontFamily(style: String): FontFamily {
    return when {
        style.contains("fab") -> FontFamily(Font(IntegerIds.fa_brands_400))
        style.contains("far") -> FontFamily(Font(IntegerIds.fa_regular_400))
        else                  -> FontFamily(Font(IntegerIds.fa_solid_900))
    }
}

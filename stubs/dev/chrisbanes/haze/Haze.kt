// Stand-in for Haze (dev.chrisbanes.haze:haze 1.x): no blur; an effect area is drawn with its style's colours over what lies behind it.
package dev.chrisbanes.haze

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class HazeState

class HazeTint(val color: Color, val blendMode: BlendMode = BlendMode.SrcOver) {
    companion object {
        /** The constructor for Java callers, which can't name one with value-class parameters. */
        @JvmStatic @JvmName("of")
        fun of(color: Color, blendMode: BlendMode) = HazeTint(color, blendMode)
    }
}

class HazeStyle(
    val backgroundColor: Color = Color.Unspecified,
    val tints: List<HazeTint> = emptyList(),
) {
    companion object {
        /** The constructor for Java callers, which can't name one with value-class parameters; nothing is blurred, so the radius is not kept. */
        @JvmStatic @JvmName("of")
        fun of(backgroundColor: Color, tints: List<HazeTint>, blurRadius: Dp) = HazeStyle(backgroundColor, tints)
    }
}

/** Marks the content an effect would blur; the stand-in blurs nothing, so it leaves the content as it is. */
fun Modifier.hazeSource(state: HazeState): Modifier = this

/** Draws the style's tints (or, without tints, its background colour) behind the content. */
fun Modifier.hazeEffect(state: HazeState, style: HazeStyle): Modifier = drawBehind {
    if (style.tints.isEmpty()) {
        if (style.backgroundColor.isSpecified()) drawRect(style.backgroundColor)
    } else {
        style.tints.forEach { drawRect(it.color, blendMode = it.blendMode) }
    }
}

private fun Color.isSpecified() = this != Color.Unspecified

/*
 * Shows a FontAwesome icon as a tappable button by clipping IconFontAwesome to a rounded shape and
 * adding a click handler.
 */
package app.fontawesome

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import pl.renbelio.guide.data.database.model.FontAwesome

@Composable
fun IconFontAwesomeButton(
    fontAwesome: FontAwesome,
    modifier: Modifier = Modifier,
    tint: Color? = null,
    background: Color? = null,
    enabled: Boolean = false,
    onClick: () -> Unit
) {
    // A null radius falls back to 0, which gives square corners.
    val radius = fontAwesome.radius
    // The clip comes before clickable so the press ripple stays inside the rounded corners.
    IconFontAwesome(
        fontAwesome,
        modifier.clip(RoundedCornerShape(radius ?: 0)).clickable(onClick = { onClick.invoke() }),
        backgroundColor = background,
        tint = tint,
        transparent = enabled
    )
}

package app.ui.colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.ui.extensions.resolveAttributeData

/**
 * The colour a theme attribute holds in the current context's theme, so the contrast theme gives
 * its own colours.
 */
@Composable
fun colorFromAttr(attrId: Int): Color = Color(LocalContext.current.resolveAttributeData(attrId))

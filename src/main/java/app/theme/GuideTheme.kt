package app.theme

import L.a
import androidx.compose.runtime.Composable

@Composable
fun GuideTheme(content: @Composable () -> Unit) {
    // Forwards content unchanged to a and adds no behavior of its own.
    a(content = content)
}

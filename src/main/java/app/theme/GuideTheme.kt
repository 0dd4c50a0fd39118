package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun GuideTheme(content: @Composable () -> Unit) {
    // Forwards content unchanged to MaterialTheme and adds no behavior of its own.
    MaterialTheme(content = content)
}

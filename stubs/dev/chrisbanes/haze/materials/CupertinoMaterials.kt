// Stand-in for Haze materials (dev.chrisbanes.haze:haze-materials 1.x): ready-made styles of translucent material.
package dev.chrisbanes.haze.materials

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint

object CupertinoMaterials {
    /** The most see-through material: the container colour at 70 % over the content. */
    @Composable
    fun thin(containerColor: Color = MaterialTheme.colorScheme.surface): HazeStyle =
        HazeStyle(backgroundColor = containerColor, tints = listOf(HazeTint(containerColor.copy(alpha = 0.7f))))
}

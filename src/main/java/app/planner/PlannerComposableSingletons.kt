/*
 * Holds composable lambdas as single shared instances that list items and animated content can
 * reuse: two fixed-height spacers and the banner composable.
 */
package app.planner

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ObjectPropertyName")
internal object PlannerComposableSingletons {
    val spacer70: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(70.dp)
        )
    }
    val spacer80: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(80.dp)
        )
    }
    /**
     * The lambda needs an AnimatedVisibilityScope receiver, which the content of an
     * AnimatedVisibility block provides.
     */
    val noSavedPlacesBanner: @Composable AnimatedVisibilityScope.() -> Unit = {
        NoSavedPlacesBanner()
    }
}

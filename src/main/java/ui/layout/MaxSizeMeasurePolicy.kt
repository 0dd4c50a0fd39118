/*
 * Measures each child with the same constraints, sizes the layout to the largest width and height
 * found, and places every child at the origin. That size goes into stateHolder.targetSize, taken
 * from the lookahead pass once one has run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.layout

import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

internal class MaxSizeMeasurePolicy(
    private val stateHolder: AnimatedVisibilityScopeImpl,
) : MeasurePolicy {

    /**
     * Set by the first lookahead pass and never cleared, so later ordinary passes stop overwriting
     * targetSize.
     */
    private var lookaheadDone = false

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints) }

        // Width and height are maxed separately, so children of 100x20 and 40x80 give 100x80, and
        // no children give 0x0.
        val maxWidth = placeables.maxByOrNull { it.width }?.width ?: 0
        val maxHeight = placeables.maxByOrNull { it.height }?.height ?: 0

        if (isLookingAhead) {
            lookaheadDone = true
            stateHolder.targetSize.value = IntSize(maxWidth, maxHeight)
        } else if (!lookaheadDone) {
            // Without a lookahead pass, record the measured size here.
            stateHolder.targetSize.value = IntSize(maxWidth, maxHeight)
        }
        return layout(maxWidth, maxHeight) {
            placeables.forEach { it.place(0, 0) }
        }
    }
}

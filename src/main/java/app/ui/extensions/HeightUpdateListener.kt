/*
 * Animates a view's height frame by frame: each value from an Int ValueAnimator becomes the
 * target's layout height, and the measured view's height is saved into the shared lastHeight.
 */
package app.ui.extensions

import android.animation.ValueAnimator
import android.view.View

internal class HeightUpdateListener(
    private val target: View,
    private val measuredView: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(value: ValueAnimator) {
        target.run {
            // The cast needs an animator built with ofInt.
            layoutParams.height = value.animatedValue as Int
            requestLayout()
        }
        lastHeight = measuredView.measuredHeight
    }
}

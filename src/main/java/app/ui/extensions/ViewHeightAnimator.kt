/*
 * Animates a view's height from the last recorded height to its measured height over one second.
 * This happens at once when layout is settled, or otherwise after the next layout pass. lastHeight
 * is shared state: it seeds each animation, and HeightUpdateListener rewrites it on every frame.
 */
package app.ui.extensions

import android.animation.ValueAnimator
import android.view.View

var lastHeight = 0

fun View.animateToMeasuredHeight() {
    if (isLaidOut && !isLayoutRequested) {
        ValueAnimator.ofInt(lastHeight, measuredHeight).run {
            duration = 1000L
            start()
            addUpdateListener(
                HeightUpdateListener(this@animateToMeasuredHeight, this@animateToMeasuredHeight)
            )
        }
    } else {
        // The listener removes itself before animating, so later layout changes start no further
        // animations.
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                ValueAnimator.ofInt(lastHeight, v.measuredHeight).run {
                    duration = 1000L
                    start()
                    addUpdateListener(HeightUpdateListener(this@animateToMeasuredHeight, v))
                }
            }
        })
    }
}

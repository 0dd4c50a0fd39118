/*
 * Adapts a no-argument lambda to Animation.AnimationListener so callers supply only end handling;
 * start and repeat events are ignored.
 */
package pl.renbelio.guide.utils

import android.view.animation.Animation

/**
 * Invokes the given callback when the animation ends.
 */
class AnimationEndListener(private val utilAnimationEndListener: () -> Unit) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        utilAnimationEndListener()
    }
}

/*
 * Runs view animations and animator sets from resources with an optional completion callback, and
 * plays flip animations about the X axis. A single flip turns the view edge-on, then snaps it to
 * -90° and turns it back to 0°, taking 600 ms in total. A pair flip turns the first view away,
 * swaps which view is visible, and brings the second view in from -90°. Exceptions raised while
 * the flip is being set up are logged under the "Error" tag.
 */
package app.ui.extensions

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import logging.Logger
import pl.renbelio.guide.utils.AnimationEndListener

fun playAnimation(view: View, myAnimation: AnimationType, callback: (() -> Unit)? = null) {
    val animation = AnimationUtils.loadAnimation(view.context, myAnimation.resourceId)
    // The lambda given to AnimationEndListener runs the callback, and a null callback does
    // nothing.
    animation.setAnimationListener(AnimationEndListener {
        runCallback(callback)
    })
    view.startAnimation(animation)
}

private fun runCallback(callback: (() -> Unit)?) {
    callback?.invoke()
}

fun playAnimatorSet(view: View, myAnimator: OnboardingLogo, callback: (() -> Unit)? = null) {
    // The cast throws ClassCastException if the resource does not inflate to an AnimatorSet.
    val animator = AnimatorInflater.loadAnimator(view.context, myAnimator.resourceId) as AnimatorSet
    animator.setTarget(view)
    animator.start()

    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(p0: Animator) {}
        override fun onAnimationEnd(p0: Animator) {
            callback?.invoke()
        }
        override fun onAnimationCancel(p0: Animator) {}
        override fun onAnimationStart(p0: Animator) {}
    })
}

fun startFlip(view: View) {
    try {
        val scale: Float = view.context.resources.displayMetrics.density
        // The camera distance grows with screen density, so a density of 2.0 gives 16000. This
        // keeps the 3D perspective similar across screens.
        view.cameraDistance = 8000 * scale
        view.animate().withLayer()
            .rotationX(90f)
            .setDuration(300)
            .withEndAction { finishFlip(view) }
            .start()
    } catch (e: Exception) {
        Logger.tag("Error").log(Log.getStackTraceString(e))
    }
}

fun Pair<View, View>.startFlipPair() {
    try {
        val scale: Float = this.first.context.resources.displayMetrics.density
        first.cameraDistance = 8000 * scale
        second.cameraDistance = 8000 * scale
        // The second view starts at -90° so that, once the first view has turned edge-on at 90°,
        // it can rotate in to 0° and complete the motion.
        second.rotationX = -90f
        first.animate().withLayer()
            .rotationX(90f)
            .setDuration(300)
            .withEndAction { this.finishFlipPair() }
            .start()
    } catch (e: Exception) {
        Logger.tag("Error").log(Log.getStackTraceString(e))
    }
}

private fun finishFlip(view: View) {
    // Jumping from 90° to -90° happens while the view is edge-on, so the jump is invisible. The
    // view then rotates back to its face-up position at 0°.
    view.rotationX = -90f
    view.animate().withLayer()
        .rotationX(0f)
        .setDuration(300)
        .start()
}

private fun Pair<View, View>.finishFlipPair() {
    // Visibility is swapped only after the first view is edge-on, so the change cannot be seen.
    first.setVisibleOrGone(false)
    second.setVisibleOrGone(true)
    second.animate().withLayer()
        .rotationX(0f)
        .setDuration(300)
        .start()
}

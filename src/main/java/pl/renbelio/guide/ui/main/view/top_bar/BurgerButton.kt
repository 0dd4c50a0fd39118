/*
 * A menu toggle whose icon changes between two states: firstFrame and secondFrame fade, thirdFrame
 * and fourthFrame turn in opposite directions, and the label changes text. Calling
 * animateToState(false) in init starts the view in the closed state. Each call starts two fresh
 * ValueAnimators and does not cancel those already running.
 */
package pl.renbelio.guide.ui.main.view.top_bar

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ui.binding.LinearFrameBinding
import app.ui.extensions.setVisibleOrGone
import repository.ItemRepository

class BurgerButton(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {

    private val binding = LinearFrameBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.titleText.setVisibleOrGone(ItemRepository.showBurgerTitle)
        animateToState(false)
    }

    /**
     * Both frames share one alpha, so they fade together.
     */
    private fun updateIconAlpha(binding: LinearFrameBinding, animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        binding.secondFrame.alpha = value
        binding.firstFrame.alpha = value
    }

    /**
     * Opposite signs make the two frames turn apart: at 45 one sits at 45° and the other at −45°,
     * so they cross.
     */
    private fun updateIconRotation(binding: LinearFrameBinding, animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        binding.thirdFrame.rotation = value
        binding.fourthFrame.rotation = -value
    }

    /**
     * For isOpen = true, alpha runs from 1 to 0 over 100 ms and rotation from 0 to 45 over 150 ms.
     * For false, both run in reverse.
     */
    fun animateToState(isOpen: Boolean) {
        val finalAlpha = if (isOpen) 0f else 1f
        val startAlpha = if (isOpen) 1f else 0f
        ValueAnimator.ofFloat(startAlpha, finalAlpha).apply {
            duration = 100L
            start()
        }.addUpdateListener { updateIconAlpha(binding, it) }

        val finalRotation = if (isOpen) 45f else 0f
        val startRotation = if (isOpen) 0f else 45f
        ValueAnimator.ofFloat(startRotation, finalRotation).apply {
            duration = 150L
            start()
        }.addUpdateListener { updateIconRotation(binding, it) }

        // The label changes at once rather than following the animation.
        binding.titleText.text = if (isOpen) "Zamknij" else "Menu"
    }
}

/*
 * Inflates a three-image layout into this frame at construction; startLogoAnimation passes each
 * image view, paired with its own OnboardingLogo constant, to playAnimatorSet.
 */
package pl.renbelio.guide.ui.onboarding.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ui.binding.ThreeImageBinding
import app.ui.extensions.OnboardingLogo
import app.ui.extensions.playAnimatorSet

class AnimateLogo @JvmOverloads constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding = ThreeImageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Nothing in this class calls it, so the animation runs only when a caller invokes it after
     * the view is built.
     */
    fun startLogoAnimation() {
        binding.apply {
            playAnimatorSet(firstImageView, OnboardingLogo.AT_ONBOARDING_HEADER_FRAME_TOP_LOGO)
            playAnimatorSet(secondImageView, OnboardingLogo.AT_ONBOARDING_HEADER_FRAME_CENTER_UPPER_LOGO)
            playAnimatorSet(thirdImageView, OnboardingLogo.AT_ONBOARDING_HEADER_FRAME_CENTER_BOTTOM_LOGO)
        }
    }
}

/*
 * Shows a bar with a contrast toggle and two font-size buttons, and passes each change to the
 * owner through two callback properties. The font size moves in steps from 0 to 4, starting at 2.
 * When it is built, the view reads Preferences to decide whether the button container and the
 * extra layout are shown. The extra layout is also hidden when the device is in night mode.
 */
package pl.renbelio.guide.ui.main.dialogs.detail.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import ui.binding.ToggleBarBinding
import app.ui.extensions.setVisibleOrGone
import pl.renbelio.guide.utils.Preferences

class DetailAccessibilityView(context: Context, attrs: AttributeSet) : LinearLayoutCompat(context, attrs) {
    private val binding = ToggleBarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Kept within 0..4 by changeFontScale. The value set here is replaced by 2 at the end of init.
     */
    private var fontScaleStep: Int = 0
    private var contrastModeEnabled = false
    private val preferences = Preferences(context)
    /**
     * Called with the toggle's checked state each time the toggle is clicked.
     */
    var actionOnSetContrast: ((Boolean) -> Unit)? = null
    /**
     * Called with the new step only when the step actually changes. It is not called when a click
     * is already at 0 or 4.
     */
    var actionOnSetFontScale: ((Int) -> Unit)? = null


    init {
        // default setup
        setVisibleOrGone(binding.buttonsContainer, !preferences.isAccessibilityConfigured)
        setVisibleOrGone(binding.extraLayout, true)

        // if contrast mode is enabled
        if (preferences.isContrastModeEnabled) {
            setVisibleOrGone(binding.extraLayout, false)
        }
        // if device is in night mode
        else if (context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            setVisibleOrGone(binding.extraLayout, false)
        }

        binding.toggle.setOnClickListener(::onContrastToggled)
        binding.secondButton.setOnClickListener(::onFontIncreaseClick)
        binding.firstButton.setOnClickListener(::onFontDecreaseClick)

        fontScaleStep = 2
    }

    private fun onContrastToggled(view: View) {
        contrastModeEnabled = binding.toggle.isChecked
        actionOnSetContrast?.invoke(contrastModeEnabled)
    }

    private fun onFontIncreaseClick(view: View) {
        changeFontScale(true)
    }

    private fun onFontDecreaseClick(view: View) {
        changeFontScale(false)
    }

    /**
     * Example: at step 4 an increase matches no branch, so no callback runs, but the increase
     * button is still disabled and dimmed to 0.4. At step 1 a decrease moves to 0, calls the
     * callback with 0, and disables the decrease button.
     */
    private fun changeFontScale(increase: Boolean) {
        when {
            increase && fontScaleStep < 4 -> {
                fontScaleStep++
                actionOnSetFontScale?.invoke(fontScaleStep)
            }
            (increase.not() && fontScaleStep > 0) -> {
                fontScaleStep--
                actionOnSetFontScale?.invoke(fontScaleStep)
            }
        }

        // The enabled state and alpha of both buttons are refreshed after every click, even when
        // the step did not change.
        binding.secondButton.isEnabled = this.fontScaleStep != 4
        binding.secondButton.alpha = if (this.fontScaleStep != 4) 1f else 0.4f

        binding.firstButton.isEnabled = this.fontScaleStep != 0
        binding.firstButton.alpha = if (this.fontScaleStep != 0) 1f else 0.4f
    }

    /**
     * Only stores the flag. It does not change the toggle's checked state or call
     * actionOnSetContrast.
     */
    fun setContrastModeEnable(enabled: Boolean) {
        contrastModeEnabled = enabled
    }
}

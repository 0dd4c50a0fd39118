/*
 * A flag button for choosing a language that shows a progress spinner once tapped. A tap calls
 * onSelectButton and then shows the progress bar. setup hides the spinner, restores clickability
 * and full alpha, and picks a flag background from the language code. disable dims the button and
 * stops clicks.
 */
package app.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.resources2.DrawableIds
import app.ui.extensions.setVisibleOrGone
import pl.renbelio.guide.data.database.model.Language
import ui.binding.ButtonProgressBinding
import java.util.Locale

class LanguageButton(context: Context) : FrameLayout(context) {
    /**
     * Inflated with attachToParent set to true, so the layout becomes this frame's child.
     */
    private val binding: ButtonProgressBinding = ButtonProgressBinding.inflate(
            LayoutInflater.from(getContext()), this, true)

    var onSelectButton: (() -> Unit)? = null

    init {
        binding.button.setOnClickListener { view -> onSelectClicked(this, binding, view) }
    }

    private fun onSelectClicked(lb: LanguageButton, binding: ButtonProgressBinding, view: View?) {
        // The callback runs before the spinner appears; with no callback set, a tap still shows
        // the spinner.
        lb.onSelectButton?.invoke()
        binding.progressBar.setVisibleOrGone(true)
    }

    fun disable() {
        binding.button.setAlpha(0.5f)
        binding.button.setClickable(false)
    }

    fun setup(language: Language) {
        binding.progressBar.setVisibleOrGone(false)
        // The separate text view always shows the uppercased code, e.g. "de" becomes "DE".
        binding.textView.setText(language.flag.uppercase(Locale.ROOT))

        val button = binding.button
        button.setClickable(true)
        button.setAlpha(1f)
        // Text is cleared so a known flag shows only its drawable; only the else branch puts the
        // code back on the button.
        button.setText("")

        // Matching is exact and case-sensitive, so "DE" or "fr" falls to the else branch.
        when (language.flag) {
            "ad" -> button.setBackgroundResource(DrawableIds.flagAd)
            "cz" -> button.setBackgroundResource(DrawableIds.flagCz)
            "de" -> button.setBackgroundResource(DrawableIds.flagDe)
            "en" -> button.setBackgroundResource(DrawableIds.flagEn)
            "pl" -> button.setBackgroundResource(DrawableIds.flagPl)
            "sk" -> button.setBackgroundResource(DrawableIds.flagSk)
            "uk" -> button.setBackgroundResource(DrawableIds.flagUk)
            else -> {
                // No flag drawable for this language: generic background with the code as text
                button.setBackgroundResource(DrawableIds.flagOther)
                button.setText(language.flag.uppercase(Locale.ROOT))
            }
        }
    }
}

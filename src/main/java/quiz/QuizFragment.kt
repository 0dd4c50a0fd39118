/*
 * Shows a quiz inside a dialog that ignores the back button, acting as the QuizView that a
 * QuizPresenter drives. Once the binding is ready, the fragment attaches itself to the presenter
 * and asks it to load questions. The presenter then pushes question text, option text, colors and
 * enablement, score, progress and the final result back through the overridden setters. Input
 * flows the other way: each answer button reports its tag as an option index, and the next button
 * calls nextQuestion only while it is fully opaque.
 */
package quiz

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.resources2.ColorResources
import app.resources2.DrawableIds
import app.resources2.StringResources
import app.resources2.StyleIds
import app.ui.extensions.setVisibleOrGone
import pl.renbelio.guide.data.database.model.Content
import ui.binding.PlayerOverlayBinding

class QuizFragment(
    private val categories: List<Content.Cetegory.Categories>?
) : ComponentFragment<PlayerOverlayBinding>(),
    QuizView {

    /**
     * Must be assigned before onBindingReady runs, because that method calls it first.
     */
    lateinit var presenter: QuizPresenter

    /**
     * Lazy, so the three buttons are read from the binding on first use; a button's position in
     * this list is the index the presenter's per-option setters use.
     */
    private val answerButtons by lazy { answerButtonsOf(this) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return QuizDialog(requireActivity(), theme)
    }

    override fun onAfterBinding() {
        setListeners()
    }

    override fun setQuestion(q: String?) {
        binding.channelName.text = q
    }

    override fun onBindingReady() {
        presenter.attachView(this)
        presenter.loadQuestions()
    }

    /**
     * Resets the option to enabled with the default background and text color, which clears any
     * marking left from a previous question.
     */
    override fun setOptionText(i: Int, text: String) {
        answerButtons[i].run {
            this.text = text
            isEnabled = true
            setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    DrawableIds.optionBackground
                )
            )
            setTextColor(
                ContextCompat.getColor(
                    requireContext(), StringResources.menuStrings
                )
            )
        }
    }

    override fun setOptionEnabled(i: Int, b: Boolean) {
        answerButtons[i].isEnabled = b
    }

    override fun setOptionTextColor(i: Int, color: Int) {
        answerButtons[i]
            .setTextColor(ContextCompat.getColor(requireContext(),color))
    }

    override fun setOptionBackground(i: Int, color: Int) {
        answerButtons[i]
            .setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), color))
    }

    override fun markOptionSelected(selIdx: Int) {
        val anim = AnimationUtils.loadAnimation(
            context,
            ColorResources.colorHint
        )
        answerButtons[selIdx].startAnimation(anim)
    }

    override fun showResult(correct: Int, total: Int) {

        // Fades the result panel in from fully transparent over 400 ms.
        binding.metaLayout.apply {
            setVisibleOrGone(true)
            alpha = 0f
            animate()
                .alpha(1f)
                .setDuration(400)
                .start()
        }

        when {
            // total / 2 uses integer division, and the perfect check comes first. With total 5,
            // half is 2, so 5 is perfect, 3 or 4 is good, and 0 or 1 is poor; exactly 2 falls
            // through to else and also counts as good. With total 0 and correct 0, the result is
            // perfect.
            correct == total -> {
                binding.youtubeLogo.setImageResource(DrawableIds.resultPerfect)
                binding.youtubeLogoText.text = requireContext()
                    .getString(StyleIds.perfectResult)
            }
            correct > total / 2 -> {
                binding.youtubeLogo.setImageResource(DrawableIds.resultGood)
                binding.youtubeLogoText.text = requireContext()
                    .getString(StyleIds.goodResult)
            }
            correct < total / 2 -> {
                binding.youtubeLogo.setImageResource(DrawableIds.resultPoor)
                binding.youtubeLogoText.text = requireContext()
                    .getString(StyleIds.poorResult)
            }
            else -> {
                binding.youtubeLogo.setImageResource(DrawableIds.resultGood)
                binding.youtubeLogoText.text = requireContext()
                    .getString(StyleIds.goodResult)
            }
        }
    }


    override fun setScore(score: String) {
        // Joins the localized label and the score with a single space.
        binding.youtubeScreen.text = requireContext().getString(StyleIds.scoreLabel) + " " + score
    }

    override fun setNextButtonEnabled(enabled: Boolean) {
        // Only dims the button; clicks are filtered by the alpha check in setListeners, not by
        // isEnabled.
        binding.actionSkipForward.alpha = if (enabled) 1f else 0.4f
    }

    override fun setProgress(progress: String) = with(binding) {
        actionSkipBackward.text = progress
    }

    override fun setContentVisible(visible: Boolean) {
        binding.channelNameLayout.setVisibleOrGone(visible)
    }

    override fun getCategories(): List<Content.Cetegory.Categories>? {
        return categories
    }

    /**
     * Overriding onBackPressed without calling super keeps the dialog open when back is pressed.
     */
    class QuizDialog(context: FragmentActivity, theme: Int) : Dialog(context, theme) {
        override fun onBackPressed() {
            // Disable
        }
    }

    private fun setListeners() {

        binding.run {
            actionSettings.setOnClickListener(::onCloseClicked)
            for (btn in answerButtons) {
                btn.setOnClickListener(::onAnswerClicked)
            }
            actionSkipForward.setOnClickListener {
                // The next button only reacts while shown as enabled (fully opaque)
                if (actionSkipForward.alpha == 1f) presenter.nextQuestion()
            }
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onAnswerClicked(view: View) {
        // Views without a tag are ignored; otherwise the tag's string form must parse as an
        // integer option index.
        val tag = view.tag ?: return

        val selected = tag.toString().toInt()

        presenter.onAnswerSelected(selected)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PlayerOverlayBinding {
        return PlayerOverlayBinding.inflate(inflater, container, false)
    }

    companion object {
        private fun answerButtonsOf(
            fragment: QuizFragment
        ) : List<AppCompatButton> {
            return fragment.binding.let {
                listOf(it.actionBoost, it.actionDetach, it.actionReport)
            }
        }
    }
}

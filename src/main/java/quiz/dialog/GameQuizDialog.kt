/*
 * Shows a quiz item in a bottom sheet and acts as the QuizView that a QuizPresenter drives.
 * onContentReady creates the presenter, attaches this dialog and calls loadContent, which fills
 * the title, description, gallery, question and answers through the setter overrides. An answer
 * click reads the index from the button tag and passes it to presenter.applyAnswer. The presenter
 * answers with per-index calls that colour, enable and animate the buttons and hide the blurred
 * image. onStart and onStop are forwarded to the presenter, and the optional close listener runs
 * after each answer click and on each onStop.
 */
package quiz.dialog

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.base.BaseBindingFragment
import app.base.BaseBottomSheetDialog
import app.resources2.ColorResources
import app.ui.extensions.AnimationType
import app.ui.extensions.playAnimation
import app.ui.extensions.setVisibleOrGone
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import pl.renbelio.guide.data.database.model.Content.Cetegory.Categories.Item
import pl.renbelio.guide.data.database.model.Content.Cetegory.Categories.Item.Gallery
import pl.renbelio.guide.ui.MainActivity
import ui.binding.ToolbarGalleryBinding

class GameQuizDialog(private val activity: Activity, private var item: Item) : BaseBottomSheetDialog<ToolbarGalleryBinding>(activity), QuizView {
    /**
     * Index 0, 1 and 2 in every index-taking override map to the primary, secondary and tertiary
     * buttons, and any other index throws IndexOutOfBoundsException. The list is lazy, so binding
     * is first read on first use.
     */
    private val answerButtons by lazy {
        with(binding) {
            listOf(primaryButton, secondaryButton, tertiaryButton)
        }
    }

    /**
     * Runs after every answer click and on every onStop, so one dialog can call it more than once.
     */
    private var onCloseListener: (() -> Unit)? = null

    override val quizItem: Item
        get() = item

    override fun onContentReady() {
        presenter = QuizPresenter()
        presenter.attachView(this)
        presenter.loadContent()
    }

    /**
     * Assigned only in onContentReady, yet onStart, onStop and the click handlers read it, so none
     * of them may run earlier or the lateinit access throws.
     */
    lateinit var presenter: QuizPresenter

    override fun createBinding(inflater: LayoutInflater) = ToolbarGalleryBinding.inflate(inflater)

    override fun setupContent() {
        bindListeners()
    }

    private fun bindListeners() {
        binding.closeButton.setOnClickListener(::onCloseClick)

        answerButtons.forEach {
            it.setOnClickListener(::onAnswerClick)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onAnswerClick(view: View) {
        // The button's tag holds the answer index
        view.tag?.toString()?.toInt()?.also {
            // For example, a tag of "2" calls applyAnswer(2) for the tertiary button. A null tag
            // does nothing, and a non-numeric tag throws NumberFormatException from toInt.
            presenter.applyAnswer(it)
            onCloseListener?.invoke()
        }
    }

    override fun setAnswerEnabled(index: Int, enabled: Boolean) {
        answerButtons[index].isEnabled = enabled
    }

    override fun showDialog(dialog: BaseBindingFragment<*>) {
        // The hosting activity must be MainActivity, or the cast throws ClassCastException.
        dialog.show((activity as MainActivity).supportFragmentManager, "")
    }

    override fun setAnswerTextColor(index: Int, resources: Int) {
        answerButtons[index].setTextColor(ContextCompat.getColor(context, resources))
    }

    override fun setTitle(name: String) {
        binding.descriptionView.text = name
    }

    override fun showGallery(gallery: List<Gallery>) = with(binding.galleryView) {
        setUp(gallery)
        // The maximized position is passed to the presenter, which wraps it in an ItemDialog and
        // hands it back through showDialog.
        actionOnMaximizeGallery = {
            selectGalleryItem(it)
        }
    }

    private fun selectGalleryItem(position: Int) {
        presenter.showItemDialog(position)
    }

    override fun setAnswerBackground(index: Int, resources: Int) {
        answerButtons[index].setBackgroundDrawable(context.getDrawable(resources))
    }

    override fun animateAnswer(index: Int) {
        val animation = AnimationUtils.loadAnimation(context, ColorResources.colorHint)
        answerButtons[index].startAnimation(animation)
    }


    override fun setQuizVisible(visible: Boolean) {
        binding.contentLayout.setVisibleOrGone(visible)
    }

    override fun setAnswerText(index: Int, text: String) {
        answerButtons[index].text = text
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewStarted()
    }

    override fun onStop() {
        super.onStop()
        presenter.onViewStopped()
        // Runs after presenter.onViewStopped, so the presenter has already seen the stop when the
        // listener fires.
        onCloseListener?.invoke()
    }

    override fun setDescription(htmlString: String) {
        // Renders item.description as HTML in legacy mode. A null description shows empty text.
        binding.titleView.text = HtmlCompat.fromHtml(item.description.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun setOnCloseListener(listener: (() -> Unit)?) {
        onCloseListener = listener
    }

    override fun setBlurGalleryVisible(visible: Boolean) {
        // Both branches end with imageView gone; true only adds a fade-out animation before hiding
        // it.
        if (visible) {
            playAnimation(binding.imageView, AnimationType.FADE_OUT) {
                hideBlurGallery()
            }
        } else {
            binding.imageView.setVisibleOrGone(false)
        }
    }

    private fun hideBlurGallery() {
        binding.imageView.setVisibleOrGone(false)
    }

    override fun loadBlurImage(url: String) = with(binding.imageView) {
        try {
            // The source is the url of the first entry in item.gallery, blurred with
            // BlurTransformation using radius 10 and sampling 5.
            Glide
                    .with(context)
                    .load(item.gallery.firstOrNull()?.url)
                    .apply(
                            RequestOptions.bitmapTransform(
                                    BlurTransformation(10, 5))
                    )
                    .into(binding.imageView)
        } catch (e: Exception) {
            // Only exceptions thrown while the request is being built reach this block, and the
            // click listener below is attached either way.
            Log.e(e.toString(), "Could not load image")
        }
        setOnClickListener(::onBlurGalleryClick)
    }

    // Consumes clicks on the blurred image without any action
    private fun onBlurGalleryClick(view: View) {

    }

    override fun setQuestion(question: String?) {
        binding.subtitleView.text = question
    }
}

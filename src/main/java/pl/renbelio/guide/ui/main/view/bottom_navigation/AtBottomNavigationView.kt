/*
 * Builds a bottom card with one clickable ContentItemView for each entry from
 * ItemRepository.contents(), plus a media button. Clicks on an entry go to pressedButton. The
 * media button flips a local flag, swaps its icon and reports the new flag through
 * toggleMediaPlayerView. The host calls updateSelectedContent to move the highlight, and must call
 * setupInsetsListener before the card pads itself above the navigation bar. Unset callbacks are
 * skipped.
 */
package pl.renbelio.guide.ui.main.view.bottom_navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.view.updatePadding
import ui.binding.MaterialCardBinding
import app.ui.extensions.fillWeightedLayout
import app.ui.extensions.setVisibleOrGone
import pl.renbelio.guide.data.database.model.Content
import repository.ItemRepository
import app.resources2.DrawableIds
import views.ContentItemView

class AtBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {

    private val binding: MaterialCardBinding =
        MaterialCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * True means the pause icon is showing. It starts false, so the first press sets it true,
     * shows pause and reports true.
     */
    private var mediaButtonToggled = false
    var toggleMediaPlayerView: ((Boolean) -> Unit)? = null
    var pressedButton: ((Content) -> Unit)? = null

    init {
        binding.apply {
            imageButton.setOnClickListener(::onMediaButtonClick)
            // Clears any children the inflated layout already holds, so the container ends up with
            // only the repository entries.
            container.removeAllViews()
            val items = ItemRepository.contents()
            // Only a list of exactly one entry hides the card. Any other size fills the container,
            // and zero entries leaves it empty but visible.
            if (items.size == 1) {
                materialCardView.setVisibleOrGone(false)
            } else {
                items.forEach { content ->
                    ContentItemView(context).apply {
                        fillWeightedLayout()
                        setup(content)
                        setOnClick { onContentClick(content) }
                    }.also {
                        container.addView(it)
                    }
                }
            }
        }
    }

    /**
     * Uses only the navigation bar's bottom inset; an inset of 48 px gives 48 px of bottom padding
     * and keeps the other sides. The insets are returned unchanged rather than consumed.
     */
    private fun applyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val inset =
            windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).run { bottom }
        v.updatePadding(bottom = inset)
        return windowInsets
    }

    private fun onMediaButtonClick(v: View) {
        mediaButtonToggled = !mediaButtonToggled
        setMediaButton(mediaButtonToggled)
        toggleMediaPlayerView?.invoke(mediaButtonToggled)
    }

    private fun onContentClick(content: Content) = pressedButton?.invoke(content)

    private fun setMediaButton(isPause: Boolean) = binding.imageButton.setImageResource(
        if (isPause) DrawableIds.MEDIA_PAUSE else DrawableIds.MEDIA_PLAY,
    )

    fun setupInsetsListener() = ViewCompat.setOnApplyWindowInsetsListener(binding.materialCardView, ::applyWindowInsets)

    /**
     * A child that is not a ContentItemView, or whose content is null, is left as it is. Every
     * other child is set to highlighted or not, so the previous selection is cleared in the same
     * pass.
     */
    fun updateSelectedContent(content: Content) {
        binding.container.children.forEach { child ->
            (child as? ContentItemView)?.apply {
                this.content?.let { itemContent ->
                    val isThisContentSelected = itemContent.isEqual(content)
                    setHighlighted(isThisContentSelected)
                }
            }
        }
    }

    /**
     * Changing visibility does not reset mediaButtonToggled, so the icon and flag carry over when
     * the button is shown again.
     */
    fun setMediaButtonVisible(visible: Boolean) {
        binding.imageButton.setVisibleOrGone(visible)
    }
}

/*
 * Shows one content as a selectable view: setup stores it, sets the title and an icon composed
 * from its fontAwesome value, and resets the view to dimmed. Callers then mark the current item
 * with setHighlighted and react to taps through setOnClick.
 */
package views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.fontawesome.IconFontAwesome
import pl.renbelio.guide.data.database.model.Content
import ui.binding.ComposeItemBinding

/**
 * One bottom navigation item: the content's icon and title. The highlighted item is drawn at full
 * opacity, the others dimmed.
 */
class ContentItemView(context: Context) : FrameLayout(context) {
    private val binding = ComposeItemBinding.inflate(LayoutInflater.from(context), this, true)

    var content: Content? = null
        private set

    fun setup(content: Content) {
        this.content = content
        binding.title.text = content.title
        binding.composeView.setContent {
            content.fontAwesome?.let { IconFontAwesome(it) }
        }
        setHighlighted(false)
    }

    /**
     * The same action goes on both the root and the button, so a tap on either one fires it.
     */
    fun setOnClick(action: () -> Unit) {
        binding.root.setOnClickListener { action() }
        binding.button.setOnClickListener { action() }
    }

    fun setHighlighted(highlighted: Boolean) {
        binding.root.isSelected = highlighted
        binding.root.alpha = if (highlighted) 1f else 0.5f
    }
}

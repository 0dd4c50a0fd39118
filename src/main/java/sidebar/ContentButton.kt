/*
 * Builds one drawer row from a Content and reports taps through a callback; getContent returns
 * null until setup has run, and selection is set from outside through setPressedState.
 */
package sidebar

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.fontawesome.IconFontAwesome
import pl.renbelio.guide.data.database.model.Content
import ui.binding.ComposeTextBinding

/**
 * One drawer entry: the content's icon and title. The pressed entry is bold and at full opacity.
 */
class ContentButton(context: Context) : FrameLayout(context) {
    private val binding = ComposeTextBinding.inflate(LayoutInflater.from(context), this, true)
    private var content: Content? = null

    var pressedButton: (() -> Unit)? = null

    init {
        // Taps go to whatever callback is set when the tap happens; while pressedButton is null, a
        // tap does nothing.
        binding.root.setOnClickListener { pressedButton?.invoke() }
    }

    fun setup(content: Content) {
        this.content = content
        binding.titleText.text = content.title
        binding.composeView.setContent {
            // A content without an icon leaves the compose area empty.
            content.fontAwesome?.let { IconFontAwesome(it) }
        }
        // Setting up again clears any earlier selection, so a reused button starts unpressed.
        setPressedState(false)
    }

    fun getContent(): Content? = content

    fun setPressedState(pressed: Boolean) {
        binding.root.isSelected = pressed
        binding.root.alpha = if (pressed) 1f else 0.7f
        binding.titleText.setTypeface(null, if (pressed) Typeface.BOLD else Typeface.NORMAL)
    }
}

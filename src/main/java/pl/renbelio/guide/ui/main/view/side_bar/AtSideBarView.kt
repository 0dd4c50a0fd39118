/*
 * Builds the side menu: the back and accessibility frames are shown or hidden from ItemRepository
 * flags, and leftPanel gets one ContentButton for each entry of
 * ContentCache.getSideMenuContents(), in that order. Clicks go out through the nullable callback
 * properties, which the owner assigns after construction; while a callback is unset, its click
 * does nothing. selectContent later walks the panel's children to update which button looks
 * pressed. firstFrame receives the bottom system-bar inset as padding.
 */
package pl.renbelio.guide.ui.main.view.side_bar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import ui.binding.GameMenuBinding
import app.ui.extensions.setVisibleOrGone
import androidx.core.view.updatePadding
import pl.renbelio.guide.data.database.model.Content
import repository.ItemRepository
import app.resources2.ContentCache
import sidebar.ContentButton

class AtSideBarView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding = GameMenuBinding.inflate(LayoutInflater.from(context), this, true)
    private var buttons = ArrayList<ContentButton>()
    /**
     * The callbacks are read when a click happens, not at setup, so assigning them after init
     * still takes effect.
     */
    var pressedButton: ((content: Content) -> Unit)? = null
    var pressedBackButton: (() -> Unit)? = null
    var pressedAccessibilitySettingsButton: (() -> Unit)? = null

    init {
        binding.secondFrame.setVisibleOrGone(ItemRepository.showSideBarBackButton)
        binding.secondButton.setOnClickListener { invokeBackButton() }
        binding.firstFrame.setVisibleOrGone(ItemRepository.showSideBarAccessibilityButton)
        binding.firstButton.setOnClickListener { invokeAccessibilityButton() }

        buttons = ArrayList()

        // Clearing first leaves the panel holding only the buttons added below.
        binding.leftPanel.removeAllViews()
        ContentCache.getSideMenuContents().forEach { content ->
            val button = ContentButton(context)

            button.setup(content)
            // Each lambda captures its own content, so a click reports exactly that button's entry
            // to pressedButton.
            button.pressedButton = { invokePressedButton(content) }
            binding.leftPanel.addView(button)
            buttons.add(button)
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.firstFrame, ::applyBottomInsets)
    }

    /**
     * Copies the bottom system-bar inset into the view's bottom padding, e.g. a 48 px navigation
     * bar gives 48 px padding. The insets are returned unconsumed, so other views still receive
     * them.
     */
    private fun applyBottomInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val bottomInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

        view.updatePadding(bottom = bottomInset)
        return windowInsets
    }

    private fun invokeBackButton() {
        pressedBackButton?.invoke()
    }

    private fun invokeAccessibilityButton() {
        pressedAccessibilitySettingsButton?.invoke()
    }

    private fun invokePressedButton(content: Content) {
        pressedButton?.invoke(content)
    }

    // Marks the button showing the given content as pressed and releases the others.
    fun selectContent(content: Content) {
        val children = binding.leftPanel.children
        children.forEach { child ->
            if (child is ContentButton) {
                val buttonContent = child.getContent()
                // A button with no content keeps its current state. Every button whose content
                // matches under isEqual is pressed, and all others are released.
                if (buttonContent != null) {
                    val isPressed = buttonContent.isEqual(content)
                    child.setPressedState(isPressed)
                }
            }
        }
    }
}

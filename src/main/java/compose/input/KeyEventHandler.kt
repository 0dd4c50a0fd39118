package compose.input

import android.view.KeyEvent
import compose.key.KeyInput
import compose.rotary.RotaryEvent

interface KeyEventHandler : KeyInputBase {

    fun setFocus(focus: androidx.compose.ui.focus.l_2)

    val focusState: a0.g_2

    fun setTargetFocusListener(listener: FocusListener)

    /**
     * The result is nullable, so null is a third outcome besides true and false.
     */
    fun onKeyInput(
        keyCode: Int,
        event: KeyInput,
        block: (FocusTarget) -> Boolean
    ): Boolean?

    fun onRotaryEvent(event: RotaryEvent): Boolean

    fun moveFocus(
        focusToMove: Boolean,
        forward: Boolean,
        requestFocus: Boolean,
        operation: Int
    ): Boolean

    fun setFocusTarget(target: FocusTarget)

    fun getFocusManager(): FocusController

    fun onFocusRequest(
        source: androidx.compose.ui.focus.b_2,
        event: KeyInput
    ): Boolean

    fun getRootFocus(): FocusRoot
    fun getKeyInput(): KeyInput

    fun onPreKeyEvent(event: KeyEvent): Boolean

    /**
     * onKeyEvent defaults to a lambda that returns false, so callers with no fallback can leave it
     * out.
     */
    fun dispatchKeyEvent(
        keyEvent: KeyEvent,
        onKeyEvent: () -> Boolean = { false }
    ): Boolean

    fun releaseFocus()
}

/*
 * Declares a focus and key-input contract on top of Compose's FocusManager, covering key and
 * rotary events, focus moves and requests, focus targets, focus rects and a Modifier for attaching
 * it. The suppressions let these public signatures name Compose declarations that normal
 * visibility rules would otherwise hide or forbid exposing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package compose.input

import android.view.KeyEvent
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusListener
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.FocusTransactionManager
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.rotary.RotaryScrollEvent

interface KeyEventHandler : FocusManager {

    fun setFocus(focus: FocusEventModifierNode)

    val modifier: Modifier

    fun setTargetFocusListener(listener: FocusListener)

    /**
     * The result is a nullable Boolean, so an implementation has a third outcome besides true and
     * false.
     */
    fun onKeyInput(
        keyCode: Int,
        focusedRect: Rect,
        block: (FocusTargetNode) -> Boolean
    ): Boolean?

    fun onRotaryEvent(event: RotaryScrollEvent): Boolean

    fun moveFocus(
        focusToMove: Boolean,
        forward: Boolean,
        requestFocus: Boolean,
        operation: Int
    ): Boolean

    fun setFocusTarget(target: FocusTargetNode)

    fun getFocusManager(): FocusTransactionManager

    fun onFocusRequest(
        source: FocusDirection,
        previouslyFocusedRect: Rect
    ): Boolean

    fun getRootFocus(): FocusState
    fun getFocusRect(): Rect

    fun onPreKeyEvent(event: KeyEvent): Boolean

    /**
     * If no onKeyEvent is given, the fallback lambda reports the event as unhandled by returning
     * false.
     */
    fun dispatchKeyEvent(
        keyEvent: KeyEvent,
        onKeyEvent: () -> Boolean = { false }
    ): Boolean

    fun releaseFocus()
}

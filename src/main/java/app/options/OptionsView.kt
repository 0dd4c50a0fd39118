/*
 * Options screen contract: sets the accessibility and contrast switches, enables the increment and
 * decrement controls, and restarts the activity.
 */
package app.options

interface OptionsView {
    fun setAccessibilityState(isChecked: Boolean)
    fun setContrastModeChecked(isChecked: Boolean)
    fun setIncrementEnabled(isEnabled: Boolean)
    fun setDecrementEnabled(isEnabled: Boolean)
    fun restartActivity()
}

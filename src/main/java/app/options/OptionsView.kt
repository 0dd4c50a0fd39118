package app.options

interface OptionsView {
    fun setPrimaryState(isChecked: Boolean)
    fun setSecondaryChecked(isChecked: Boolean)
    fun setIncrementEnabled(isEnabled: Boolean)
    fun setDecrementEnabled(isEnabled: Boolean)
    fun restartActivity()
}

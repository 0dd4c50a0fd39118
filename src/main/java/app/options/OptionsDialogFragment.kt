package app.options

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding.SettingsBinding

class OptionsDialogFragment :
    BaseDialogFragment<SettingsBinding>(),
    OptionsView {

    lateinit var presenter: OptionsPresenter

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsBinding {
        return SettingsBinding.inflate(inflater, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses go through closeDialog, the same path as actionButton.
        return object : Dialog(E2(), a3()) {
            override fun onBackPressed() {
                closeDialog()
            }
        }
    }

    /**
     * After the superclass call, the presenter pushes the stored preferences into the controls
     * again.
     */
    override fun Z1() {
        super.Z1()

        presenter.refreshView()
    }

    override fun onBindingReady() {
        presenter.attachView(this)
    }

    override fun onAfterBinding() {
        bindListeners()
    }

    private fun closeDialog() {
        X2()
    }

    private fun bindListeners() {
        with(getBinding()) {
            actionButton.setOnClickListener {
                closeDialog()
            }

            // The switch has already toggled when the listener runs, so isChecked is the new
            // value.
            notifySwitch.setOnClickListener {
                presenter.setPrimaryChoice(notifySwitch.isChecked)
            }

            enableSwitch.setOnClickListener {
                presenter.setSecondaryChoice(enableSwitch.isChecked)
            }

            secondButton.setOnClickListener { presenter.changeCount(true) }

            firstButton.setOnClickListener { presenter.changeCount(false) }
        }
    }

    override fun setPrimaryState(isChecked: Boolean) {
        // While primary is off, the options dim to 0.4 and enableSwitch ignores clicks but keeps
        // its checked state.
        getBinding().optionsLayout.alpha = if (isChecked) 1F else 0.4F
        getBinding().notifySwitch.isChecked = isChecked
        getBinding().enableSwitch.isClickable = isChecked
    }

    override fun setSecondaryChecked(isChecked: Boolean) {
        getBinding().enableSwitch.isChecked = isChecked
    }

    /**
     * Disabled buttons are also dimmed to 0.4 so the limit is visible.
     */
    override fun setIncrementEnabled(isEnabled: Boolean) {
        getBinding().apply {
            secondButton.isEnabled = isEnabled
            secondButton.alpha = if (isEnabled) 1F else 0.4F
        }
    }

    override fun setDecrementEnabled(isEnabled: Boolean) {
        getBinding().apply {
            firstButton.isEnabled = isEnabled
            firstButton.alpha = if (isEnabled) 1F else 0.4F
        }
    }

    /**
     * The presenter calls this after changing font scale or contrast.
     */
    override fun restartActivity() {
        E2().recreate()
    }
}

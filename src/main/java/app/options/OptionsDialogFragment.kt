/*
 * Shows the accessibility options as a dialog fragment and serves as the passive view for
 * OptionsPresenter. Taps on the switches and font-scale buttons go to the presenter, which stores
 * the choice. The presenter then calls back through the OptionsView methods to update checks,
 * dimming and button enablement, or it recreates the activity. Once the binding exists, the
 * presenter is attached and loads its preferences from this fragment's context, and every resume
 * asks it to redraw from stored values.
 */
package app.options

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseBindingFragment
import ui.binding.SettingsBinding

class OptionsDialogFragment :
    BaseBindingFragment<SettingsBinding>(),
    OptionsView {

    /**
     * Never set by the shown code, so it must be assigned from outside before onBindingReady or
     * onResume runs, or the lateinit access throws.
     */
    lateinit var presenter: OptionsPresenter

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsBinding {
        return SettingsBinding.inflate(inflater, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses go through closeDialog, the same path as the close button.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                closeDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        presenter.refreshView()
    }

    override fun onBindingReady() {
        // Attach first, because initPreferences reads the context through the attached view.
        presenter.attachView(this)
        presenter.initPreferences()
    }

    override fun onAfterBinding() {
        bindListeners()
    }

    private fun closeDialog() {
        dismiss()
    }

    private fun bindListeners() {
        with(binding) {
            button.setOnClickListener {
                closeDialog()
            }

            // Click listeners fire only on user taps, so the isChecked writes from
            // setAccessibilityState don't loop back into the presenter. By the time the listener
            // runs, the switch already holds its new state.
            switch2.setOnClickListener {
                presenter.setAccessibilityEnabled(switch2.isChecked)
            }

            switch3.setOnClickListener {
                presenter.setContrastModeEnabled(switch3.isChecked)
            }

            subscriptions.setOnClickListener { presenter.changeFontScale(true) }

            unsubscriptions.setOnClickListener { presenter.changeFontScale(false) }
        }
    }

    override fun setAccessibilityState(isChecked: Boolean) {
        // While primary is off, the options dim to 0.4 and the contrast switch ignores clicks but
        // keeps its checked state.
        binding.layout.alpha = if (isChecked) 1F else 0.4F
        binding.switch2.isChecked = isChecked
        binding.switch3.isClickable = isChecked
    }

    override fun setContrastModeChecked(isChecked: Boolean) {
        binding.switch3.isChecked = isChecked
    }

    /**
     * The presenter disables this at scale 4 and decrement at scale 0, dimming them to the same
     * 0.4 as the options layout.
     */
    override fun setIncrementEnabled(isEnabled: Boolean) {
        binding.apply {
            subscriptions.isEnabled = isEnabled
            subscriptions.alpha = if (isEnabled) 1F else 0.4F
        }
    }

    override fun setDecrementEnabled(isEnabled: Boolean) {
        binding.apply {
            unsubscriptions.isEnabled = isEnabled
            unsubscriptions.alpha = if (isEnabled) 1F else 0.4F
        }
    }

    override fun restartActivity() {
        requireActivity().recreate()
    }
}

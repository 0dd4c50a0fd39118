package nfc

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.extensions.setVisibleOrGone
import pl.renbelio.guide.R
import ui.binding.ButtonProgressBinding

/**
 * Asks to hold the phone to a tag while the activity reads NFC; the spinner shows while it waits
 * for a tag.
 */
class NfcDialog(activity: Activity) : Dialog(activity) {
    private val binding = ButtonProgressBinding.inflate(LayoutInflater.from(activity), null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.textView.setText(R.string.nfc_hold_to_tag)
        binding.button.setText(R.string.cancel)
        // The layout's button is sized for a language flag; here it fits its text.
        binding.button.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.button.setOnClickListener { dismiss() }
    }

    fun setOnDismissAction(action: () -> Unit) {
        setOnDismissListener { action() }
    }

    fun pauseScanning() {
        binding.progressBar.setVisibleOrGone(false)
    }

    fun resumeScanning() {
        binding.progressBar.setVisibleOrGone(true)
    }
}

/*
 * Provides a panel whose only button asks the host to open the NFC scanner panel through
 * toggleNfcScannerPanel, and holds onSuccess and onError callbacks for the host to set.
 */
package pl.renbelio.guide.ui.main.view.nfc

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import pl.renbelio.guide.data.database.model.Content
import ui.binding.ButtonTextLayoutBinding

class NfcScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : LinearLayoutCompat(context, attrs) {

    private val binding: ButtonTextLayoutBinding =
        ButtonTextLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    var toggleNfcScannerPanel: ((Boolean) -> Unit)? = null
    var onSuccess: ((Content.Cetegory.Categories.Item) -> Unit)? = null
    var onError: (() -> Unit)? = null

    init {
        setupClickListeners()
    }

    private fun setupClickListeners() = binding.button.setOnClickListener(::onButtonClick)
    /**
     * Always passes true and does nothing if the callback is unset; closing the panel is left to
     * the host.
     */
    private fun onButtonClick(v: View) = toggleNfcScannerPanel?.invoke(true)
}

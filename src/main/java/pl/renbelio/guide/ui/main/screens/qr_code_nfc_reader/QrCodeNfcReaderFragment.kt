/*
 * Runs a QR scanner and, when the activity reports NFC support, shows an NFC control that opens an
 * NFC dialog. Opening the NFC panel pauses QR scanning, and dismissing the dialog resumes it.
 * Items found by the QR scanner, by the NFC control, or through the activity's item listener while
 * the dialog is open each open a detail sheet through the MainFragment two parents up. As on the
 * planner screen, navigateTo stores content in the companion, shared by all instances, and
 * onResume forwards it.
 */
package pl.renbelio.guide.ui.main.screens.qr_code_nfc_reader

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavController
import ui.binding.ScannerBinding
import detail.ItemDetailSheet
import app.ui.extensions.applyOptionalStyle
import app.ui.extensions.setVisibleOrGone
import nfc.NfcDialog
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.ui.MainActivity
import app.resources2.ViewIds
import app.base.BaseMainChildFragment

/**
 * Screen containing QR code scanner and if nfc is supported, allows NFC scanning
 */
class QrCodeNfcReaderFragment : BaseMainChildFragment<ScannerBinding>() {

    /**
     * Built on first use, which needs the fragment to be attached to an activity at that point.
     */
    private val nfcDialog: NfcDialog by lazy {
        NfcDialog(requireActivity())
    }

    /**
     * Pausing the screen pauses the QR scanner; onResume resumes it after forwarding the pending
     * content.
     */
    override fun onPause() {
        super.onPause()
        binding.qrScanner.pauseScanner()
    }

    override fun onBindingReady() {
        // The NFC control is hidden unless the host is a MainActivity that reports NFC as
        // available.
        binding.nfcScanner.setVisibleOrGone((requireActivity() as? MainActivity)?.isNfcAvailable ?: false)
        bindListeners()
    }

    override fun onResume() {
        super.onResume()
        mainFragment?.updateSelectedContent(pendingContent)
        binding.qrScanner.resumeScanner()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ScannerBinding {
        return ScannerBinding.inflate(inflater, container, false)
    }

    private fun bindListeners() {
        binding.nfcScanner.apply {
            toggleNfcScannerPanel = { load ->
                if (load) {
                    binding.qrScanner.pauseScanner()
                    nfcDialog.show()
                    (requireActivity() as? MainActivity)?.setItemListener(object : MainActivity.ItemListener {
                        // A null item keeps the NFC dialog scanning; a found item pauses the
                        // dialog's scanning and opens the detail sheet.
                        override fun onItemSelected(item: Content.Cetegory.Categories.Item?) {
                            if (item == null) {
                                nfcDialog.resumeScanning()
                            } else {
                                nfcDialog.pauseScanning()
                                openItemDialog(item)
                            }
                        }
                    })
                } else {
                    binding.qrScanner.resumeScanner()
                    nfcDialog.dismiss()
                }
            }

            onSuccess = { item ->
                openItemDialog(item)
            }

            onError = {
                nfcDialog.dismiss()
            }
        }

        // Dismissing the dialog detaches the listener so later NFC reads no longer reach this
        // fragment, and the QR scanner runs again.
        nfcDialog.setOnDismissAction {
            (requireActivity() as? MainActivity)?.setItemListener(null)
            binding.qrScanner.resumeScanner()
        }

        binding.qrScanner.onOpenDetailDialog = { selectedItem ->
            openItemDialog(selectedItem)
        }
    }

    /**
     * Open item detail
     *
     * @param selectedItem item to display
     */
    fun openItemDialog(selectedItem: Content.Cetegory.Categories.Item) {
        mainFragment?.openCategoryItem(
            item = selectedItem,
            detailSheetListener = object : ItemDetailSheet.DetailSheetListener {
                override fun onPrimaryAction() = Unit

                // Closing through the secondary sheet action resumes QR scanning; the primary
                // action does nothing.
                override fun onSecondaryAction() {
                    binding.qrScanner.resumeScanner()
                }
            }
        )
    }

    companion object {

        private val TAG = QrCodeNfcReaderFragment::class.java.simpleName

        private var pendingContent: Content? = null

        fun storePendingContent(content: Content?) {
            pendingContent = content
        }

        fun navigateTo(navController: NavController, content: Content) {
            storePendingContent(content)
            navController.applyOptionalStyle(ViewIds.qrCodeNfcReaderFragment, content.isInitialFragment)
        }
    }
}

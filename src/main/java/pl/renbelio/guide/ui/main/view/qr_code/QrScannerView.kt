/*
 * Provides a QR scanner panel that requests camera permission through Dexter when the start button
 * is pressed. Five views switch among three states: the initial state shows only the start button,
 * the permission-required state shows status2 and a button to the app settings, and the scanning
 * state shows statusText and the camera frame. A decoded Item goes to onOpenDetailDialog and
 * pauses decoding. The scanning flag, set only after the scanner is set up, makes pauseScanner and
 * resumeScanner do nothing before that point.
 */
package pl.renbelio.guide.ui.main.view.qr_code

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import ui.binding.ScannerBinding2
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import app.ui.extensions.AnimationType
import app.ui.extensions.playAnimation
import app.ui.extensions.setVisibleOrGone
import pl.renbelio.guide.data.database.model.Content.Cetegory.Categories.Item
import pl.renbelio.guide.utils.QrCodeSearchCallback
import app.resources2.DrawableIds

class QrScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : LinearLayoutCompat(context, attrs) {

    private val binding: ScannerBinding2 =
        ScannerBinding2.inflate(LayoutInflater.from(context), this, true)
    var onOpenDetailDialog: ((Item) -> Unit)? = null
    /**
     * It is never set back to false, so once scanning has started, pause and resume calls always
     * reach the scanner.
     */
    private var scanning = false

    /**
     * Initial state: only the start button is visible until a permission result arrives.
     */
    init {
        binding.apply {
            statusText.setVisibleOrGone(false)
            status2.setVisibleOrGone(false)
            submitButton.setVisibleOrGone(true)
            cancelButton.setVisibleOrGone(false)
            frameLayout.setVisibleOrGone(false)
        }
        setupListeners()
    }

    private fun setupListeners() {
        binding.apply {
            submitButton.setOnClickListener(::onStartClick)
            // The cancel button is visible only in the permission-required state, and there it
            // opens the app's system settings page.
            cancelButton.setOnClickListener(::onSettingsClick)
            toggleFlashlightButton.setOnClickListener { v -> onFlashClick(toggleFlashlightButton, v) }
        }
    }

    private fun onStartClick(v: View) {
        requestCameraPermission()
    }

    private fun onSettingsClick(v: View) {
        openAppSettings()
    }

    private fun onFlashClick(button: ImageButton, v: View) {
        // The icon is chosen from the tag before the tag changes. A null tag therefore shows
        // FLASH_ON and turns the torch on, which keeps the icon and torch state in agreement.
        button.setImageDrawable(
            ContextCompat.getDrawable(
                button.context,
                if (v.tag != "on") DrawableIds.FLASH_ON else DrawableIds.FLASH_OFF,
            ),
        )
        // The torch state is kept in v.tag. Any tag other than "on", including null before the
        // first press, counts as off, so such a press turns the torch on.
        if (v.tag != "on") {
            binding.zxingBarcodeScanner.setTorchOn()
            v.tag = "on"
        } else {
            binding.zxingBarcodeScanner.setTorchOff()
            v.tag = "off"
        }
    }

    private fun showPermissionRequired() {
        binding.apply {
            statusText.setVisibleOrGone(false)
            status2.setVisibleOrGone(true)
            submitButton.setVisibleOrGone(false)
            cancelButton.setVisibleOrGone(true)
            frameLayout.setVisibleOrGone(false)
        }
    }

    private fun showScannerView() {
        binding.apply {
            root.playAnimation(AnimationType.SLIDE_FROM_DOWN)
            statusText.setVisibleOrGone(true)
            status2.setVisibleOrGone(false)
            submitButton.setVisibleOrGone(false)
            cancelButton.setVisibleOrGone(false)
            frameLayout.setVisibleOrGone(true)
        }
        setupScanner()
    }

    private fun requestCameraPermission() {
        // If granted, the scanner is shown. If denied, the settings prompt appears instead. When a
        // rationale is due, the request simply continues, and a null token means no call is made.
        Dexter.withContext(
            context,
        ).withPermission(android.Manifest.permission.CAMERA).withListener(object : PermissionListener {
            override fun onPermissionGranted(response: PermissionGrantedResponse) =
                showScannerView()

            override fun onPermissionDenied(response: PermissionDeniedResponse) =
                showPermissionRequired()

            override fun onPermissionRationaleShouldBeShown(
                permission: PermissionRequest?,
                token: PermissionToken?,
            ) = token?.continuePermissionRequest() ?: Unit
        }).check()
    }

    private fun setupScanner() {
        // Any exception is swallowed and scanning stays false, so the frame is visible but
        // pauseScanner and resumeScanner remain no-ops.
        try {
            val scannerView = binding.zxingBarcodeScanner
            scannerView.setOnClickListener(::onScannerClick)
            scannerView.barcodeView.cameraSettings.apply {
                setRequestedCameraId(0)
            }
            // Hides the scanner's own viewfinder and status overlays so that only the camera
            // preview shows inside the frame.
            scannerView.viewFinder.setVisibleOrGone(false)
            scannerView.statusView.setVisibleOrGone(false)
            scannerView.resume()
            // Every decoded code is matched; a match pauses the scanner in handleBarcodeResult and
            // resumeScanner starts decoding again.
            scannerView.decodeContinuous(QrCodeSearchCallback { result -> handleBarcodeResult(this, scannerView, result) })
            scanning = true
        } catch (e: Exception) {
        }
    }

    private fun onScannerClick(v: View) {
    }

    /**
     * The view parameter is always this QrScannerView, as passed by the decode callback.
     */
    private fun handleBarcodeResult(
        view: QrScannerView,
        scannerView: DecoratedBarcodeView,
        result: Item?,
    ) {
        // A null result returns before both the callback and pause(), so scanning goes on.
        view.onOpenDetailDialog?.invoke(result ?: return)
        // Runs only after a non-null match. Decoding then stays paused until resumeScanner is
        // called.
        scannerView.pause()
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package URI selects this app's details page within the system settings.
            data = Uri.fromParts("package", context.packageName, null)
        }
        context.startActivity(intent, null)
    }

    /**
     * Does nothing before the first successful setupScanner.
     */
    fun pauseScanner() {
        if (scanning) {
            binding.zxingBarcodeScanner.pause()
        }
    }

    fun resumeScanner() {
        if (scanning) {
            binding.zxingBarcodeScanner.resume()
        }
    }
}

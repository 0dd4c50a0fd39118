/*
 * Tests the QR code and NFC reader screen. Each test reaches the main screen and opens the scanner
 * through the bottom bar. Input is fed through two paths. A scanned code is injected by calling
 * the barcode view's private callback through reflection. An NFC tag is delivered as a
 * tag-discovered intent to the activity. Robolectric shadows grant the camera permission and add a
 * camera before scanning. A denial is simulated by building Dexter's permission activity and
 * answering it. The last test calls the search logic directly, QrCodeSearchCallback for codes and
 * the activity's item listener for tags, to show that only exact values match.
 */
package pl.renbelio.guide.ui.main.screens.qr_code_nfc_reader

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.provider.Settings
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.karumi.dexter.DexterActivity
import detail.ItemDetailSheet
import detail.find
import nfc.NfcDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import pl.renbelio.guide.AppHost
import pl.renbelio.guide.AppHost.contentHost
import pl.renbelio.guide.R
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.ui.MainActivity
import pl.renbelio.guide.ui.main.MainFragment
import pl.renbelio.guide.utils.QrCodeSearchCallback
import views.ContentItemView

@RunWith(RobolectricTestRunner::class)
class QrCodeNfcReaderFragmentTest {

    /**
     * Application from Robolectric, whose shadow grants permissions and records started
     * activities.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Taps the QR code entry of the bottom bar. */
    private fun MainFragment.openScanner(): QrCodeNfcReaderFragment {
        // Walks the view tree depth first and collects every ContentItemView, because the bottom
        // bar nests them in groups. A view that is neither an item nor a group yields nothing.
        fun items(v: View): List<ContentItemView> =
            if (v is ContentItemView) listOf(v) else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { items(g.getChildAt(it)) } }.orEmpty()
        // The entry whose category type is "qr_code" opens the scanner. The click goes to its
        // first child view.
        items(binding.bottomNavigation).first { it.content?.category?.type == "qr_code" }.getChildAt(0).performClick()
        // Waits a second so the navigation finishes before the current fragment is read.
        AppHost.idle(1000)
        return AppHost.current(contentHost) as QrCodeNfcReaderFragment
    }

    /**
     * Feeds a result as if the camera had decoded it. The private "callback" field of the inner
     * barcode view is read and called with a QR_CODE result that has no raw bytes and no points,
     * then pending work is run.
     */
    private fun scan(scanner: DecoratedBarcodeView, text: String) {
        ReflectionHelpers.getField<BarcodeCallback>(scanner.barcodeView, "callback")
            .barcodeResult(BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null))
        AppHost.idle()
    }

    /**
     * Builds a mock tag whose id is the given ints cut to bytes, with no technologies. For
     * example, 0xa1 (161) becomes the byte -95.
     */
    private fun tag(vararg id: Int) = Tag.createMockTag(id.map { it.toByte() }.toByteArray(), intArrayOf(), arrayOf(), 0L)

    /**
     * Hands the tag to the activity through onNewIntent, using the tag-discovered action with the
     * tag as the extra.
     */
    private fun MainActivity.read(tag: Tag) {
        InstrumentationRegistry.getInstrumentation()
            .callActivityOnNewIntent(this, Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag))
        AppHost.idle()
    }

    @Test
    fun aScannedCodeOfAnItemOpensItsDetailAndScanningGoesOnAfterIt() {
        val main = AppHost.toMain(AppHost.start(grantLocation = true))
        // The granted camera permission and the single registered camera let the scanner open
        // without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        val screen = main.openScanner().requireView()
        // The submit button starts scanning. Afterwards the scanner view shows and the button is
        // hidden.
        screen.findViewById<View>(R.id.submitButton)!!.performClick()
        AppHost.idle()
        val scanner = screen.findViewById<DecoratedBarcodeView>(R.id.zxingBarcodeScanner)!!
        assertTrue(scanner.isShown)
        assertFalse(screen.findViewById<View>(R.id.submitButton)!!.isShown)

        val torch = screen.findViewById<ImageButton>(R.id.toggleFlashlightButton)!!
        torch.performClick()
        // The torch state is read from the barcode view's private "torchOn" field. The button's
        // drawable switches to flash_on while it is on.
        assertTrue(ReflectionHelpers.getField(scanner.barcodeView, "torchOn"))
        assertEquals(R.drawable.flash_on, shadowOf(torch.drawable).createdFromResId)
        torch.performClick()
        assertFalse(ReflectionHelpers.getField(scanner.barcodeView, "torchOn"))

        // A code that matches no item opens no detail sheet and leaves the camera instance in
        // place, so scanning goes on.
        scan(scanner, "QR-999")
        assertFalse(ShadowDialog.getLatestDialog() is ItemDetailSheet)
        assertNotNull(scanner.barcodeView.cameraInstance)

        scan(scanner, "QR-202")
        val sheet = ShadowDialog.getLatestDialog() as ItemDetailSheet
        assertEquals("Cathedral", sheet.find<TextView>(R.id.detailDescriptionText).text.toString())
        // While the detail sheet shows, the camera instance is null. Closing the sheet brings it
        // back.
        assertNull(scanner.barcodeView.cameraInstance)
        sheet.find<View>(R.id.detailCloseButton).performClick()
        AppHost.idle()
        assertNotNull(scanner.barcodeView.cameraInstance)
    }

    @Test
    fun aDeniedCameraShowsThePermissionTextAndTheSettingsButton() {
        val main = AppHost.toMain(AppHost.start(grantLocation = true))
        val screen = main.openScanner().requireView()
        screen.findViewById<View>(R.id.submitButton)!!.performClick()
        AppHost.idle()
        // Without a granted camera, Dexter starts its own activity to ask. The test builds that
        // activity from the captured intent and answers the request with a denial.
        val request = shadowOf(app).nextStartedActivity
        assertEquals(DexterActivity::class.java.name, request.component!!.className)
        val dexter: Activity = Robolectric.buildActivity(DexterActivity::class.java, request).setup().get()
        val asked = shadowOf(dexter).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        AppHost.idle()

        // After the denial the permission text (status2) shows and the scanner stays hidden.
        // cancelButton then opens the app details settings for this package.
        assertTrue(screen.findViewById<View>(R.id.status2)!!.isShown)
        assertFalse(screen.findViewById<View>(R.id.zxingBarcodeScanner)!!.isShown)
        screen.findViewById<View>(R.id.cancelButton)!!.performClick()
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:pl.renbelio.guide", settings.dataString)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text metrics: the button's text fits on one line
    fun anNfcTagOfAnItemOpensItsDetail() {
        // The NFC panel is expected to show once the package manager reports the NFC feature.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val activity = AppHost.start(grantLocation = true)
        val main = AppHost.toMain(activity)
        val panel = main.openScanner().requireView().findViewById<View>(R.id.nfc_scanner)!!
        assertTrue(panel.isShown)
        panel.findViewById<View>(R.id.textButton)!!.performClick()
        AppHost.idle()
        val dialog = ShadowDialog.getLatestDialog() as NfcDialog
        assertEquals(1, dialog.findViewById<TextView>(R.id.progressButton)!!.lineCount)

        // A tag id that matches no item keeps the NFC dialog open with its progress bar and opens
        // no detail sheet.
        activity.read(tag(1, 2, 3))
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<View>(R.id.progressBar)!!.isShown)
        assertFalse(ShadowDialog.getLatestDialog() is ItemDetailSheet)

        activity.read(tag(0x04, 0xa1, 0xb2, 0xc3, 0xd1))
        val sheet = ShadowDialog.getLatestDialog() as ItemDetailSheet
        assertEquals("Cathedral", sheet.find<TextView>(R.id.detailDescriptionText).text.toString())
    }

    @Test
    fun aCodeOrTagMatchesOnlyTheItemWithThatExactValue() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val activity = AppHost.start()
        // Waiting only for the language screen is enough here, since the search needs the loaded
        // contents but not the main screen.
        AppHost.waitFor("contents loaded") { AppHost.rootNav(activity).currentDestination?.id == R.id.languageSelectionFragment }

        // Returns the id of the item the callback reports, or null when the callback reports null
        // or is never called.
        fun scanned(text: String): Int? {
            var found: Content.Cetegory.Categories.Item? = null
            QrCodeSearchCallback { found = it }.barcodeResult(BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null))
            return found?.id
        }
        assertEquals(203, scanned("QR-203"))
        // Lower case, a shorter prefix and a longer string all miss, so code matching is exact and
        // case-sensitive.
        assertEquals(listOf(null, null, null), listOf("qr-203", "QR-20", "QR-2030").map { scanned(it) })

        val read = mutableListOf<Int?>()
        activity.setItemListener(object : MainActivity.ItemListener {
            override fun onItemSelected(item: Content.Cetegory.Categories.Item?) {
                read += item?.id
            }
        })
        // The exact id reports 203, while shorter and longer ids report null. The tagless
        // ACTION_VIEW intent calls the listener not at all, which is why four intents give three
        // entries.
        activity.read(tag(0x04, 0xa1, 0xb2, 0xc3, 0xd2))
        activity.read(tag(0x04, 0xa1, 0xb2, 0xc3))
        activity.read(tag(0x04, 0xa1, 0xb2, 0xc3, 0xd2, 0x00))
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, Intent(Intent.ACTION_VIEW))
        assertEquals(listOf(203, null, null), read)
    }
}

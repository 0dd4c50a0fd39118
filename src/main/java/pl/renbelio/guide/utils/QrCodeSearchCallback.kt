package pl.renbelio.guide.utils

import pl.renbelio.guide.data.database.model.Content
import app.resources2.ContentCache
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult

/**
 * Passes the content item whose QR code matches the scanned code to [result], or null if none matches.
 */
class QrCodeSearchCallback(
        private val result: (Content.Cetegory.Categories.Item?) -> Unit
) : BarcodeCallback {
    /**
     * The list is ignored; only barcodeResult searches.
     */
    override fun possibleResultPoints(list: List<ResultPoint>) {
    }

    override fun barcodeResult(barcode: BarcodeResult?) {
        // Only visible contents are searched. The first item whose QR code matches wins, and
        // result is called exactly once per call.
        for (content in ContentCache.visibleContents) {
            // Categories or item lists that are null are skipped.
            val subcategories = content.category?.categories ?: continue

            for (subcat in subcategories) {
                val contentItems = subcat.items ?: continue

                for (item in contentItems) {
                    if (item.options?.qrCode == barcode?.text) {
                        result(item)
                        return
                    }
                }
            }
        }

        result(null)
    }
}

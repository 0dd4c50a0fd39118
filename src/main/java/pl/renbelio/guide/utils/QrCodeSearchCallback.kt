package pl.renbelio.guide.utils

import pl.renbelio.guide.data.database.model.Content
import app.resources2.ContentCache

/**
 * Passes the content item whose QR code matches the scanned code to [result], or null if none matches.
 */
class QrCodeSearchCallback(
        private val result: (Content.Cetegory.Categories.Item?) -> Unit
) : t6.a_2 {
    /**
     * The list is ignored; only b searches.
     */
    override fun a(list: List<*>?) {
    }

    override fun b(cr: t6.b_2?) {
        // Only visible contents are searched. The first item whose QR code matches wins, and
        // result is called exactly once per call.
        for (content in ContentCache.instance.getVisibleContents()) {
            // Categories or item lists that are null are skipped.
            val subcategories = content.category?.categories ?: continue

            for (subcat in subcategories) {
                val contentItems = subcat.items ?: continue

                for (item in contentItems) {
                    if (item.options?.qrCode == cr?.e()) {
                        result(item)
                        return
                    }
                }
            }
        }

        result(null)
    }
}

package embeddedhtml

import app.base.BasePresenter

/**
 * Loads the page file named in the shown content's settings.
 */
class EmbeddedHtmlPresenter : BasePresenter<EmbeddedHtmlView>() {
    fun resume() {
        val filename = view?.getContent()?.settings?.filename ?: return
        view?.loadFile(filename)
    }
}

package appinfo

import app.base.BasePresenter
import app.resources2.ContentCache

/**
 * Shows the HTML of the "info" content.
 */
class AppInfoPresenter : BasePresenter<AppInfoView>() {
    fun resume() {
        view?.showHtml(ContentCache.infoHtml)
    }
}

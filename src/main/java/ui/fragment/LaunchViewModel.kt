package ui.fragment

import app.base.BasePresenter
import app.callback.ContentDataSource
import app.callback.ItemsListener
import app.resources2.ContentCache

/**
 * Loads the languages and the contents in ContentCache.language, then hands on: to the language
 * selection when there are several languages, else to the trip type selection.
 */
class LaunchViewModel(private val contentDataSource: ContentDataSource) : BasePresenter<LaunchCallbacks>() {

    fun onResume() {
        contentDataSource.loadLanguages(ItemsListener {
            contentDataSource.loadContents(ItemsListener {
                if (ContentCache.languages.size > 1) {
                    view?.onClose()
                } else {
                    view?.onReady()
                }
            })
        })
    }
}

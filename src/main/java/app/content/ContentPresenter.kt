/*
 * Handles the content list delivered through its ItemsListener callback and picks the next screen
 * for the view. The full list goes into ContentCache, and items that carry a trip type name decide
 * the route. Changing language stores the language flag in ContentCache and asks the data source
 * to load contents again, passing this presenter as the listener. The view is always read through
 * getView(), so when no view is attached no navigation or button work happens.
 */
package app.content

import app.base.BasePresenter
import app.callback.ContentDataSource
import app.callback.ItemsListener
import app.resources2.ContentCache
import app.widget.LanguageButton
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.data.database.model.Language
import ui.fragment.FeatureFlags

class ContentPresenter(
        private val contentDataSource: ContentDataSource
) : BasePresenter<ContentView>(), ItemsListener {

    private val languageButtons = ArrayList<LanguageButton>()

    override fun onItemsReceived(items: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val data = items as List<Content>
        // The unfiltered list is cached before filtering, so the cache holds items with or without
        // a trip type.
        ContentCache.setContents(data)
        val contents = ArrayList<Content>()
        for (item in data) {
            // An item is kept only when tripType and its name are both non-null; for three items
            // where one has a null name, two are kept, and only whether the list is empty is used
            // afterwards.
            if (item.tripType?.name != null) {
                contents.add(item)
            }
        }

        // With no typed items the trip-type screen is never offered, whatever the feature flag
        // says.
        if (contents.isEmpty()) {
            // filter by title
            ContentCache.filterByTitle()

            getView()?.let {
                if (it.hasLocationPermission()) {
                    it.navigateToMain()
                } else {
                    it.navigateToLocalization()
                }
            }
        } else {
            updateView()
        }

    }

    fun onLanguageChanged(language: Language) {
        ContentCache.language = language.flag
        contentDataSource.loadContents(this)
    }

    fun updateView() {
        getView()?.let {
            // The flag is checked before the permission, so when it is on the location permission
            // does not matter here.
            if (FeatureFlags.isEnabled()) {
                it.navigateToTripType()
            } else if (it.hasLocationPermission()) {
                it.navigateToMain()
            } else {
                it.navigateToLocalization()
            }
        }
    }

    fun loadLanguages() {
        getView()?.apply {
            clearLanguageButtons()
            ContentCache.languages.forEach {
                languageButtons.add(createLanguageButton(it))
            }
        }
    }

    fun switchLanguage(language: Language) {
        // Every button collected by loadLanguages is disabled before the reload is requested.
        languageButtons.forEach { it.disable() }
        onLanguageChanged(language)
    }
}

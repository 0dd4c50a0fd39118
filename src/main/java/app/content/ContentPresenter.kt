package app.content

import app.base.BasePresenter
import app.callback.ContentDataSource
import app.callback.ItemsListener
import app.items.ItemRepository
import app.resources2.ContentCache
import app.widget.LanguageButton
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.data.database.model.Language

class ContentPresenter(
        private val contentDataSource: ContentDataSource
) : BasePresenter(), ItemsListener {

    private val presenters = ArrayList<LanguageButton>()

    override fun onItemsReceived(data: List<Content>) {
        ContentCache.setContents(data)
        val contents = ArrayList<Content>()
        for (item in data) {
            if (item.tripType?.name != null) {
                contents.add(item)
            }
        }

        if (contents.isEmpty()) {
            // filter by title
            ContentCache.filterByTitle()

            getView<ContentView>()?.let {
                if (it.hasItems()) {
                    it.showItems()
                } else {
                    it.showEmpty()
                }
            }
        } else {
            updateView()
        }

    }

    fun onLanguageChanged(language: Language) {
        ContentCache.setLanguage(language.flag)
        contentDataSource.addListener(this)
    }

    fun updateView() {
        getView<ContentView>()?.let {
            if (ItemRepository.instance.isEnabled()) {
                it.showFilteredEmpty()
            } else if (it.hasItems()) {
                it.showItems()
            } else {
                it.showEmpty()
            }
        }
    }

    fun loadLanguages() {
        getView<ContentView>()?.apply {
            clearLanguages()
            ContentCache.getFilters().forEach {
                val languageButton = addLanguageButton(it)
                presenters.add(languageButton)
            }
        }
    }

    fun switchLanguage(language: Language) {
        presenters.forEach { it.disable() }
        onLanguageChanged(language)
    }
}

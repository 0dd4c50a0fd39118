package app.callback

import app.network.CmsService
import app.resources2.ContentCache
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads contents and languages from the CMS into the database and ContentCache, and hands them to
 * the listener on the main thread. When the CMS can't be reached, the database copy is used.
 */
class ContentDataSource(
    private val repository: ContentRepository,
    private val cmsService: CmsService
) {

    /**
     * Contents in ContentCache.language.
     */
    fun loadContents(listener: ItemsListener) {
        cmsService.getContents(ContentCache.language)
            .doOnSuccess { repository.saveContents(it) }
            .onErrorReturn { repository.getContents() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { contents ->
                ContentCache.setContents(contents)
                listener.onItemsReceived(contents)
            }
    }

    fun loadLanguages(listener: ItemsListener) {
        cmsService.getLanguages()
            .doOnSuccess { repository.saveLanguages(it) }
            .onErrorReturn { repository.getLanguages() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { languages ->
                ContentCache.languages = languages
                listener.onItemsReceived(languages)
            }
    }
}

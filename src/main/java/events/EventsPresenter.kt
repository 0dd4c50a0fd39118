package events

import app.base.BasePresenter
import app.resources2.ContentCache
import category.CategoryType

/**
 * Lists the items of every visible events content, in content and category order.
 */
class EventsPresenter : BasePresenter<EventsView>() {
    fun resume() {
        val items = ContentCache.visibleContents
            .filter { it.category?.type == CategoryType.EVENTS.key() }
            .flatMap { it.category?.categories.orEmpty() }
            .flatMap { it.items.orEmpty() }
        view?.showItems(items)
    }
}

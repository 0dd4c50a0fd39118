/*
 * Plays back videos from one app-wide playlist, reached through getInstance. start builds the list
 * from every cached content: the items of the categories whose id equals the item's idCategory,
 * kept only when their player mode is video. The current item is then tracked by id, and isFirst,
 * isLast and both skip methods find its position by searching the list again each time.
 */
package video

import app.resources2.ContentCache
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.ui.main.view.PlayerView

/**
 * The video playlist: the current item and the video items of its category, for the player's
 * previous and next buttons.
 */
class VideoPlaylist private constructor() {
    private var playlist: List<Content.Cetegory.Categories.Item> = emptyList()
    private var currentItem: Content.Cetegory.Categories.Item? = null

    fun start(item: Content.Cetegory.Categories.Item) {
        // ifEmpty keeps at least the started item, so the list never ends up empty and isLast
        // compares against 0 or more.
        playlist = ContentCache.getAllContents()
            .flatMap { it.category?.categories.orEmpty() }
            .filter { it.id == item.idCategory }
            .flatMap { it.items.orEmpty() }
            .filter { it.playerMode() == PlayerView.PlayerMode.VIDEO }
            .ifEmpty { listOf(item) }
        currentItem = item
    }

    fun stop() {
        currentItem = null
    }

    fun getCurrentItem(): Content.Cetegory.Categories.Item? = currentItem

    fun isFirst(): Boolean = index() <= 0

    fun isLast(): Boolean = index() >= playlist.size - 1

    fun skipToPrevious() {
        if (!isFirst()) currentItem = playlist[index() - 1]
    }

    fun skipToNext() {
        if (!isLast()) currentItem = playlist[index() + 1]
    }

    private fun index(): Int = playlist.indexOfFirst { it.id == currentItem?.id }

    companion object {
        private val instance = VideoPlaylist()

        fun getInstance(): VideoPlaylist = instance
    }
}

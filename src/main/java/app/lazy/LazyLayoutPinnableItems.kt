/*
 * Wraps an item's content so that content sees the item as its pinnable container. The item object
 * is kept across recompositions, while its index and parent container are refreshed on every pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lazy

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.LocalPinnableContainer

@Composable
internal fun PinnableItemContent(
    key: Any,
    index: Int,
    pinnableItems: LazyLayoutPinnedItemList,
    content: @Composable () -> Unit
) {
    // A new pinnable item is made only when the key or the pinned list changes.
    val pinnableItem = remember(key, pinnableItems) {
        LazyLayoutPinnableItem(key, pinnableItems)
    }
    // These writes run on every recomposition, so the item follows index moves and the parent
    // container.
    pinnableItem.index = index
    pinnableItem.parentPinnableContainer = LocalPinnableContainer.current
    // onDisposed runs when the content leaves composition or the remembered item is replaced.
    DisposableEffect(pinnableItem) {
        onDispose {
            pinnableItem.onDisposed()
        }
    }
    CompositionLocalProvider(
        LocalPinnableContainer provides pinnableItem,
        content = content
    )
}

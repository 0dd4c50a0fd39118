package app.lazy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.LocalPinnableContainer

@Composable
internal fun PinnableItemContent(
    key: Any,
    index: Int,
    pinnableItems: PinnableItemsHolder,
    content: @Composable () -> Unit
) {
    val pinnableItem = remember(key, pinnableItems) {
        PinnableItem(key, pinnableItems)
    }
    pinnableItem.update(index)
    pinnableItem.setPinnableContainer(LocalPinnableContainer.current)
    DisposableEffect(pinnableItem) {
        onDispose {
            pinnableItem.dispose()
        }
    }
    CompositionLocalProvider(
        LocalPinnableContainer provides pinnableItem,
        content = content
    )
}

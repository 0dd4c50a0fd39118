/*
 * Gives lazy content a saveable state holder that also acts as its state registry. The holder is
 * saved and restored through the parent registry. Values that the content saves are therefore kept
 * per item and survive recreation of the parent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lazy

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder

@Composable
internal fun ProvideSaveableState(
    content: @Composable (saveableStateHolder: SaveableStateHolder) -> Unit
) {
    val registry = LocalSaveableStateRegistry.current
    val wrappedHolder = rememberSaveableStateHolder()
    // The holder is kept through saveable state, keyed on the parent registry, and its saver
    // writes its contents into that registry.
    val saveableStateHolder = rememberSaveable(
        registry,
        saver = LazySaveableStateHolder.saver(registry, wrappedHolder)
    ) {
        // A fresh holder starts with no restored values.
        LazySaveableStateHolder(registry, emptyMap(), wrappedHolder)
    }

    // Inside content, saveable calls register with this holder, not the parent registry.
    CompositionLocalProvider(LocalSaveableStateRegistry provides saveableStateHolder) {
        content(saveableStateHolder)
    }
}

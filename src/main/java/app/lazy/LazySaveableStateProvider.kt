package app.lazy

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
    val saveableStateHolder = rememberSaveable(
        registry,
        saver = SaveableStateHolderImpl.saver(registry)
    ) {
        SaveableStateHolderImpl(registry, emptyMap())
    }

    CompositionLocalProvider(LocalSaveableStateRegistry provides saveableStateHolder) {
        saveableStateHolder.wrappedHolder = rememberSaveableStateHolder()
        content(saveableStateHolder)
    }
}

package app.lazy

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy

/**
 * Reads [state] so that the current scope observes it.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun readState(state: MutableState<Unit>) {
    state.value
}

/**
 * Returns [state]; by default a new state that treats every write as a change.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun wrapState(
    state: MutableState<Unit> = mutableStateOf(Unit, neverEqualPolicy())
): MutableState<Unit> {
    return state
}

/**
 * Writes [state] so that its readers are invalidated.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun resetState(state: MutableState<Unit>) {
    state.value = Unit
}

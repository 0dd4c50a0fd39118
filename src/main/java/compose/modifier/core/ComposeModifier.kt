/*
 * Turns modifier chains that hold ComposedElement entries into plain chains by running each
 * entry's factory within the current Composer. composedWith appends such an entry. composed and
 * composeWithRemember resolve a chain, and the second does so inside an extra replace group.
 */
package compose.modifier.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

@Suppress("ModifierFactoryExtensionFunction", "ModifierFactoryReturnType")
fun Composer.composed(modifier: Modifier): Modifier = composeInternal(modifier)

@Suppress("ModifierFactoryExtensionFunction", "ModifierFactoryReturnType")
fun Modifier.composedWith(
    inspector: InspectorInfo.() -> Unit = NoInspectorInfo,
    factory: @Composable Modifier.() -> Modifier
): Modifier = then(ComposedElement(inspector, factory))

@Suppress("ModifierFactoryExtensionFunction", "ModifierFactoryReturnType")
fun Composer.composeWithRemember(modifier: Modifier): Modifier {
    // The result is computed between the start and end calls, and the group is ended before
    // returning.
    startReplaceGroup(439770924)
    val result = composeInternal(modifier)
    endReplaceGroup()
    return result
}

// Replaces every ComposedElement in the chain with the modifier its factory builds.
private fun Composer.composeInternal(modifier: Modifier): Modifier {
    // A chain with no ComposedElement is returned unchanged, without opening a group.
    if (modifier.all { it !is ComposedElement }) {
        return modifier
    }
    startReplaceableGroup(1219399079)
    // Rebuilds the chain from the empty Modifier in fold order, so elements keep their order.
    val result = modifier.foldIn<Modifier>(Modifier) { acc, element ->
        val next = if (element is ComposedElement) {
            @Suppress("UNCHECKED_CAST")
            val factoryFn = element.factory as Modifier.(Composer, Int) -> Modifier
            // The factory's result is resolved again, so any ComposedElement it returns is
            // expanded too.
            composed(factoryFn(Modifier, this, 0))
        } else {
            element
        }
        acc.then(next)
    }
    endReplaceableGroup()
    return result
}

/*
 * Joins two modifiers into one chain where outer comes before inner. Queries check both parts,
 * folds visit outer then inner going in and the reverse going out, and equality compares the parts
 * pairwise.
 */
package compose.modifier.core

import androidx.compose.ui.Modifier

internal class CombinedModifier(
    val outer: Modifier,
    val inner: Modifier
) : Modifier {
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean =
        outer.all(predicate) && inner.all(predicate)

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean =
        outer.any(predicate) || inner.any(predicate)

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R =
        outer.foldOut(inner.foldOut(initial, operation), operation)

    override fun equals(other: Any?): Boolean =
        other is CombinedModifier && outer == other.outer && inner == other.inner

    override fun hashCode(): Int = outer.hashCode() + 31 * inner.hashCode()

    override fun toString(): String =
        "[" + foldIn("") { acc, element -> if (acc.isEmpty()) "$element" else "$acc, $element" } +
                "]"
}

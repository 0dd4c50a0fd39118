/*
 * Exposes an enum's entries array as a read-only EnumEntries list. Lookups index the array by the
 * element's ordinal and then confirm by identity, so searches need no scan.
 */
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package enums

import java.io.Serializable
import kotlin.enums.EnumEntries

internal class EnumEntryList<T : Enum<T>>(private val entries: Array<T>): AbstractList<T>(), EnumEntries<T>, Serializable {
    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        // For example, ordinal 2 gives 2 only if entries[2] is that very constant; otherwise the
        // result is -1.
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    override fun lastIndexOf(element: T): Int = indexOf(element)

    override fun contains(element: T): Boolean = entries.getOrNull(element.ordinal) === element

    override operator fun get(index: Int): T {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override val size: Int get() = entries.size
}

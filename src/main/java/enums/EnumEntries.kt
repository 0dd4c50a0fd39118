/*
 * Wraps an enum's entries array as an EnumEntries list view.
 */
package enums

import kotlin.enums.EnumEntries

public fun <T : Enum<T>> enumEntries(entries: Array<T>): EnumEntries<T> = EnumEntryList(entries)

/*
 * Four visibility levels that a callable reports through getVisibility.
 */
package app.reflect;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum KVisibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    private static final EnumEntries ENTRIES;

    static {
        // Entries list built once when the enum class initializes, in declaration order.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }

}

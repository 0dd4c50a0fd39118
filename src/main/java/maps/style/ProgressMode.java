/*
 * Enumerates three progress modes: enabled, increase-only, and disabled.
 */
package maps.style;

public enum ProgressMode {
    ENABLED,
    ONLY_INCREASE_PROGRESS,
    DISABLED
}

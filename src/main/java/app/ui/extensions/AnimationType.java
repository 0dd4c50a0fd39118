/*
 * Enumerates animation kinds, each bound at construction to an int from ColorResources that
 * getResourceId returns unchanged.
 */
package app.ui.extensions;

import app.resources2.ColorResources;

public enum AnimationType {
    MY_TOAST_VIEW_SHOW(ColorResources.colorError),
    MY_TOAST_VIEW_HIDE(ColorResources.colorOnSecondary),
    FADE_OUT(ColorResources.colorBackground),
    DIALOG_SHOW_CONTAINER(ColorResources.colorSecondary),
    DIALOG_ZOOM_IN_CLOSE_BUTTON(ColorResources.colorPrimary),
    AUDIO_PLAYER_SHOW(ColorResources.colorSurface),
    AUDIO_PLAYER_HIDE(ColorResources.colorOnPrimary),
    SLIDE_FROM_DOWN(ColorResources.colorLink),
    SHAKING(ColorResources.colorHint);

    /**
     * Kotlin entries list built from values(), so it keeps declaration order.
     */
    private static final kotlin.enums.EnumEntries LOOKUP = kotlin.enums.EnumEntriesKt.enumEntries(AnimationType.values());

    private final int resourceId;

    /**
     * Enum constructors run once per constant, when the enum class loads.
     */
    AnimationType(int resourceId) {
        this.resourceId = resourceId;
    }

    public final int getResourceId() {
        return resourceId;
    }
}

/*
 * Maps three onboarding header logo slots to drawable ids from DrawableResources, which
 * getResourceId returns.
 */
package app.ui.extensions;

import app.resources2.DrawableResources;

public enum OnboardingLogo {
    AT_ONBOARDING_HEADER_FRAME_TOP_LOGO(DrawableResources.iconInfo),
    AT_ONBOARDING_HEADER_FRAME_CENTER_UPPER_LOGO(DrawableResources.iconMap),
    AT_ONBOARDING_HEADER_FRAME_CENTER_BOTTOM_LOGO(DrawableResources.iconLaunch);

    /**
     * Kotlin entries list built from values(), in declaration order.
     */
    private static final kotlin.enums.EnumEntries LOOKUP = kotlin.enums.EnumEntriesKt.enumEntries(OnboardingLogo.values());

    private final int resourceId;

    OnboardingLogo(int resourceId) {
        this.resourceId = resourceId;
    }

    public final int getResourceId() {
        return resourceId;
    }
}

package ui.fragment;

import pl.renbelio.guide.ui.onboarding.fragments.launch_fragment.LaunchFragment;

/**
 * injectIfNeeded casts the result of y() to this interface.
 */
public interface LaunchInjector {
    void inject(LaunchFragment fragment);
}

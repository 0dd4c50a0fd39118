package ui.fragment;

import pl.renbelio.guide.ui.onboarding.fragments.launch_fragment.LaunchFragment;

/**
 * injectIfNeeded casts the result of generatedComponent() to this interface.
 */
public interface LaunchInjector {
    void inject(LaunchFragment fragment);
}

/*
 * Shows a single image screen and lets LaunchViewModel, attached as its callbacks target once the
 * binding exists and told of each resume, decide where onboarding goes. onReady moves to trip type
 * selection with animation, and onClose hands off to the language screen's routing as if the
 * language had changed.
 */
package pl.renbelio.guide.ui.onboarding.fragments.launch_fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import pl.renbelio.guide.ui.onboarding.fragments.language_selection_fragment.LanguageSelectionFragment
import pl.renbelio.guide.ui.onboarding.fragments.trip_type_selection_fragment.TripTypeSelectionFragment
import ui.binding.ImageBinding
import ui.fragment.BaseInjectFragment
import ui.fragment.LaunchCallbacks
import ui.fragment.LaunchViewModel

class LaunchFragment : BaseInjectFragment<ImageBinding>(), LaunchCallbacks {
    private val presenter: LaunchViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ImageBinding {
        return ImageBinding.inflate(inflater, container, false)
    }

    override fun onAfterBinding() {
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onReady() {
        // Passing animated = true sets TripTypeSelectionFragment.isLocationPromptShown, so a back
        // press on that screen finishes the activity instead of popping back here.
        TripTypeSelectionFragment.Navigator.navigateToNext(findNavController(), animated = true)
    }

    override fun onClose() {
        // The isLocationPromptShown flag is not touched here, so routing after close depends only
        // on the language screen's logic.
        LanguageSelectionFragment.navigateAfterLanguage(findNavController(), isLanguageChanged = true)
    }
}

/*
 * An onboarding screen for choosing the language, acting as a ContentView that a ContentPresenter
 * drives. The fragment attaches itself to the presenter and asks for languages on every resume.
 * The presenter calls back to create or clear language buttons and to choose the next screen. A
 * language tap calls switchLanguage and the next button calls updateView. The companion stores
 * whether the language changed in a static flag, which onResume and back handling read later.
 */
package pl.renbelio.guide.ui.onboarding.fragments.language_selection_fragment

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import ui.binding.LanguageSelectionBinding
import app.base.BaseMainChildFragment
import app.content.ContentPresenter
import app.content.ContentView
import dialog.DeclarationDialog
import app.ui.extensions.animateToMeasuredHeight
import app.ui.extensions.hasPermissions
import app.ui.extensions.openLinkSafely
import app.ui.extensions.setVisibleOrGone
import app.widget.LanguageButton
import pl.renbelio.guide.data.database.model.Language
import pl.renbelio.guide.ui.main.MainFragment
import pl.renbelio.guide.ui.onboarding.fragments.localization_permissions_fragment.LocalizationPermissionsFragment
import pl.renbelio.guide.ui.onboarding.fragments.trip_type_selection_fragment.TripTypeSelectionFragment
import repository.ItemRepository
import app.resources2.ContentCache
import app.resources2.ViewIds

class LanguageSelectionFragment : BaseMainChildFragment<LanguageSelectionBinding>(), ContentView {

    private val viewModel: ContentPresenter by viewModels()

    private fun onLanguageSelected(language: Language) {
        viewModel.switchLanguage(language)
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
    ): LanguageSelectionBinding {
        return LanguageSelectionBinding.inflate(layoutInflater, container, false)
    }

    /**
     * The click handlers take a View only so they fit setOnClickListener as method references.
     * They ignore it.
     */
    private fun bindClicks() = with(binding) {
        privacyPolicyButton.setOnClickListener(::openPrivacyPolicy)
        declarationOfAvailabilityButton.setOnClickListener(::showDeclarationDialog)
        nextButton.setOnClickListener(::onNextClick)
    }

    private fun openPrivacyPolicy(view: View) {
        requireContext().openLinkSafely("https://guide-app.example/prywatnosc/polityka-prywatnosci-2024-06-04")
    }

    private fun showDeclarationDialog(view: View) {
        DeclarationDialog(requireActivity()).show()
    }

    private fun onNextClick(view: View) {
        viewModel.updateView()
    }

    /**
     * Sets the bottomMargin spacer's height to the bottom system-bar inset, e.g. 48 px, so the
     * content stays above the navigation bar. The insets are returned unconsumed.
     */
    private fun applyBottomInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val bottomInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

        binding.bottomMargin.apply {
            updateLayoutParams { height = bottomInset }
        }.requestLayout()

        return windowInsets
    }

    /**
     * Each created button is set up, wired to report its own language, and appended to the
     * container, so buttons appear in the order the presenter creates them.
     */
    override fun createLanguageButton(language: Language): LanguageButton {
        return LanguageButton(requireContext())
            .also {
                it.setup(language)

                it.onSelectButton = {
                    onLanguageSelected(language)
                }
            }
            .also { binding.languageButtonsContainer.addView(it) }
    }

    /**
     * From here on, the presenter can call this fragment's ContentView methods.
     */
    override fun onAfterBinding() {
        viewModel.attachView(this)
    }

    override fun onBindingReady() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.container, ::applyBottomInsets)

        binding.privacyPolicyButton.setVisibleOrGone(ItemRepository.showPrivacyPolicy)
        binding.declarationOfAvailabilityButton.setVisibleOrGone(ItemRepository.showDeclarationOfAvailability)

        // With zero or one language the language list is hidden and the next button shown. With two
        // or more it is the reverse, so exactly one of them is visible.
        binding.nextButton.setVisibleOrGone(ContentCache.languages.size <= 1)
        binding.languageButtonsContainer
            .setVisibleOrGone(ContentCache.languages.size > 1)

        bindClicks()
    }

    override fun onResume() {
        super.onResume()

        // The logo animation plays only when the screen was reached after a language change.
        if (isLanguageChanged) {
            binding.loadingView.startLogoAnimation()
        }
        // Languages are requested again on each resume, not just once.
        viewModel.loadLanguages()
        binding.container.animateToMeasuredHeight()
    }

    override fun navigateToMain() {
        // Rather than navigating itself, this passes the controller to
        // MainFragment.registerNavController.
        MainFragment.registerNavController(findNavController())
    }

    override fun navigateToTripType() {
        TripTypeSelectionFragment.navigateToNext(findNavController())
    }

    override fun navigateToLocalization() {
        LocalizationPermissionsFragment.navigateToNext(findNavController())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().onBackPressedDispatcher.also {
            // Tied to viewLifecycleOwner, so the callback goes away with the view. It is enabled
            // from the start.
            it.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {

                override fun handleOnBackPressed() {
                    // After a language change, back closes the activity instead of returning to
                    // the previous screen.
                    if (isLanguageChanged) {
                        requireActivity().finish()
                    } else {
                        findNavController().popBackStack()
                    }
                }
            })
        }
    }

    override fun hasLocationPermission(): Boolean {
        // Only fine location counts. Coarse-only access returns false.
        return requireContext().hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun clearLanguageButtons() {
        binding.languageButtonsContainer.removeAllViews()
    }

    companion object {
        /**
         * The flag is set before navigating, so the destination's code can already read it. The
         * same value also chooses between the two destinations.
         */
        fun navigateAfterLanguage(navController: NavController, isLanguageChanged: Boolean) {
            LanguageSelectionFragment.isLanguageChanged = isLanguageChanged

            navController.navigate(
                when (isLanguageChanged) {
                    true -> ViewIds.afterLanguageChanged
                    else -> ViewIds.afterLanguageKept
                }
            )
        }

        /**
         * Shared by all instances and kept until the next navigateAfterLanguage call. It is false
         * until that method first runs.
         */
        var isLanguageChanged = false
    }
}

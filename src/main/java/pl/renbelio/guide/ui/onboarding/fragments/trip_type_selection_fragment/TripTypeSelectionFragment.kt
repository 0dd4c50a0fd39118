/*
 * Lists trip content as cards during onboarding and routes the chosen trip onward. The injected
 * presenter is attached after binding and told of each resume. It fills the footer through
 * removeTripCards and addTripCard, and each card's select button reports its own content back with
 * selectContent. The presenter can then check hasLocationPermission and choose navigateToMain or
 * navigateToLocalization. The companion flag isLocationPromptShown, set by navigateToNext, is
 * shared by all instances and decides both the logo animation and what a back press does.
 */
package pl.renbelio.guide.ui.onboarding.fragments.trip_type_selection_fragment

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.base.BaseMainChildFragment
import app.resources2.ViewIds
import app.ui.extensions.animateToMeasuredHeight
import app.ui.extensions.hasPermissions
import app.widget.TripCardView
import javax.inject.Inject
import pl.renbelio.guide.data.database.model.Content
import pl.renbelio.guide.ui.main.MainFragment
import pl.renbelio.guide.ui.onboarding.fragments.localization_permissions_fragment.LocalizationPermissionsFragment
import ui.binding.OnboardingPageBinding
import ui.triptype.TripTypeSelectionPresenter
import ui.triptype.TripTypeSelectionView

class TripTypeSelectionFragment : BaseMainChildFragment<OnboardingPageBinding>(),
    TripTypeSelectionView {
    @Inject
    lateinit var presenter: TripTypeSelectionPresenter

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OnboardingPageBinding {
        return OnboardingPageBinding.inflate(inflater, container, false)
    }

    override fun onAfterBinding() {
        presenter.attachView(this)
    }

    override fun onBindingReady() {
        val container = binding.compat
        // Same inset handling as the localization screen: the bottomMargin spacer takes the
        // inset's bottom value, and the insets pass on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(container) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.layout.updateLayoutParams<ViewGroup.LayoutParams> {
                this.height = insets.bottom
            }
            binding.layout.requestLayout()
            windowInsets
        }
    }

    override fun onResume() {
        super.onResume()
        // Reads the companion flag, so the result depends on the most recent navigateToNext call,
        // not on how this instance was created.
        if (isLocationPromptShown) binding.logo.startLogoAnimation()
        presenter.onResume()
        // Placed after presenter.onResume, so any cards the presenter adds synchronously count
        // toward the measured height. It runs again on every resume.
        binding.compat.animateToMeasuredHeight()
    }

    override fun removeTripCards() {
        // Clears every card first, so refilling the list does not stack new cards on top of
        // earlier ones.
        binding.footer.removeAllViews()
    }

    override fun addTripCard(content: Content): TripCardView {
        val view = TripCardView(requireContext()).also {
            it.setup(content)
            // The lambda captures this card's content, so each card selects its own item, and
            // removed cards' handlers are dropped with their views.
            it.onSelectButton = {
                presenter.selectContent(content)
            }
        }
        binding.footer.addView(view)
        return view
    }

    override fun hasLocationPermission(): Boolean {
        // Only checks the current grant state at call time and never triggers a permission
        // request.
        return requireContext().hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun navigateToMain() {
        MainFragment.registerNavController(findNavController())
    }

    override fun navigateToLocalization() {
        LocalizationPermissionsFragment.Navigator.navigateToNext(findNavController())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, the callback is removed when the view is destroyed. Because
        // it is enabled, it takes over default back handling while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // For example, arriving from LaunchFragment with animated = true leaves the
                    // flag true, so back closes the activity. Arriving through the plain action
                    // leaves it false, so back pops to the previous destination.
                    if (isLocationPromptShown) requireActivity().finish()
                    else findNavController().popBackStack()
                }
            }
        )
    }

    companion object Navigator {
        // When set, a back press closes the activity instead of popping the back stack.
        var isLocationPromptShown = false

        fun navigateToNext(navController: NavController, animated: Boolean = false) {
            // The value stays until the next call. A plain navigateToNext(navController) resets it
            // to false because of the default argument.
            isLocationPromptShown = animated
            // The animated path uses the root action and the other a separate one, and both must
            // exist on the calling destination.
            navController.navigate(
                if (animated) ViewIds.action_trip_type_selection_root else ViewIds.action_trip_type_selection
            )
        }
    }
}

package pl.renbelio.guide.ui.onboarding.fragments.localization_permissions_fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.resources2.StyleIds
import app.resources2.ViewIds
import app.ui.extensions.animateToMeasuredHeight
import javax.inject.Inject
import pl.renbelio.guide.ui.main.MainFragment
import ui.binding.AnimatedLogoBinding
import ui.mvp.BaseMvpFragment
import ui.mvp.LocalizationPermissionsPresenter
import ui.mvp.LocalizationPermissionsView

class LocalizationPermissionsFragment : BaseMvpFragment<AnimatedLogoBinding>(),
    LocalizationPermissionsView {
    @Inject
    lateinit var presenter: LocalizationPermissionsPresenter

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AnimatedLogoBinding {
        return AnimatedLogoBinding.inflate(inflater, container, false)
    }

    override fun attachView() {
        presenter.attachView(this)
    }

    override fun setupViews() {
        val container = binding.container
        // Sizes the bottomMargin spacer to the d value of the h() insets each time insets are
        // dispatched. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(container) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.h())
            binding.bottomMargin.updateLayoutParams<ViewGroup.LayoutParams> {
                this.height = insets.d
            }
            binding.bottomMargin.requestLayout()
            windowInsets
        }
        setupButtonClick()
    }

    override fun setupTexts() {
        binding.title.text = requireContext().getString(StyleIds.localization_permissions_title)
        binding.subtitle.text = requireContext().getString(StyleIds.localization_permissions_subtitle)
    }

    private fun setupButtonClick() {
        binding.actionButton.setOnClickListener {
            // The presenter decides what follows; navigateToMain is this view's route to the main
            // screen.
            presenter.onContinue()
        }
    }

    override fun navigateToMain() {
        MainFragment.Navigator.navigateTo(findNavController())
    }

    /**
     * Entry point used by TripTypeSelectionFragment.navigateToLocalization.
     */
    companion object Navigator {
        fun navigateToNext(navController: NavController) {
            navController.navigate(ViewIds.action_localization_permissions)
        }
    }

    override fun b2() {
        // The height animation runs after super.b2() and targets the container's measured height.
        super.b2()
        animateToMeasuredHeight(binding.container)
    }
}
